/*
 * Stand-in for the native Romanian Stereo70/Stereo30 library (com.garnovex.coordtransformext):
 * the common point type and the proj4j plumbing of CoordTransformStereo70 and CoordTransformStereo30.
 */
package com.garnovex.coordtransformext;

import org.locationtech.proj4j.BasicCoordinateTransform;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.ProjCoordinate;

public class CoordTransform3070 {
    /** Plane point (x east, y north) or geographic point (x longitude, y latitude), z height. */
    public static class Point {
        public double x, y, z;

        public Point(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    protected String parameterPath;
    private final CoordinateReferenceSystem plane;
    private final CoordinateReferenceSystem geographic;

    /** planeEpsg: the plane system through proj4j, or null where proj4j has none. */
    protected CoordTransform3070(String planeEpsg) {
        CRSFactory f = new CRSFactory();
        plane = planeEpsg == null ? null : f.createFromName(planeEpsg);
        geographic = f.createFromName("EPSG:4326");
    }

    public void setParameterFilePath(String path) {
        parameterPath = path;
    }

    public void setParameterFileFullPath(String path) {
        parameterPath = path;
    }

    public void initManage(String path) {
        parameterPath = path;
    }

    public void initManageWithFullPath(String path) {
        parameterPath = path;
    }

    /** Heights pass unchanged; without a plane system every value is NaN. */
    public Point xyhtoBLH(double x, double y, double h) {
        if (plane == null)
            return new Point(Double.NaN, Double.NaN, Double.NaN);
        ProjCoordinate o = new BasicCoordinateTransform(plane, geographic).transform(new ProjCoordinate(x, y), new ProjCoordinate());
        return new Point(o.x, o.y, h);
    }

    public Point BLHtoxyh(double lat, double lon, double h) {
        if (plane == null)
            return new Point(Double.NaN, Double.NaN, Double.NaN);
        ProjCoordinate o = new BasicCoordinateTransform(geographic, plane).transform(new ProjCoordinate(lon, lat), new ProjCoordinate());
        return new Point(o.x, o.y, h);
    }
}
