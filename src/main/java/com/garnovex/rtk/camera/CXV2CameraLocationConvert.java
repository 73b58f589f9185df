/*
 * Wraps BaseCameraLocationConvert with sensor and mounting values fixed in the constructor, and
 * forwards projection and pixel-size queries to it.
 */
package com.garnovex.rtk.camera;

import org.joml.Vector2d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class CXV2CameraLocationConvert {

    private BaseCameraLocationConvert convert = new BaseCameraLocationConvert();

    public CXV2CameraLocationConvert() {
        // These give fx = 0.0028·640/0.001493 ≈ 1200 and fy = 0.0028·960/0.00228 ≈ 1179 pixels.
        convert.setCameraInfo(0.001493,0.00228,640, 960, 320, 720, 0.0028);
        convert.setCameraAttitude(0.000721,0.023477,0.05206,180,0,0);
    }


    public Vector2d getTargetPosition(double[] imuAngle, Ellipsoid ecef, Coordinate uavLoc, Coordinate targetLoc) {
        return convert.getTargetPosition(imuAngle, ecef, uavLoc, targetLoc);
    }

    public double getCCD_W_P() {
        return convert.getCCD_W_P();
    }

    public double getCCD_H_P() {
        return convert.getCCD_H_P();
    }

}
