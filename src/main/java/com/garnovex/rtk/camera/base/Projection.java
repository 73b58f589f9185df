/*
 * Holds pinhole intrinsics and turns a geodetic target into pixel coordinates. getCameraLocation
 * shifts the vehicle position by the rotated mounting offset. getRotatedProjectionMatrix combines
 * vehicle Euler angles with the mounting rotation. project rotates the target's local offset from
 * the camera with that matrix and divides by depth.
 */
package com.garnovex.rtk.camera.base;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class Projection {

    private double fx, fy;
    private double u0, v0;
    private double w, h;

    public Projection(double fx, double fy, double u0, double v0, double w, double h) {
        this.fx = fx;
        this.fy = fy;
        this.u0 = u0;
        this.v0 = v0;
        this.w = w;
        this.h = h;
    }

    /**
     target: 目标定位
     fx,fy ：像素上的焦距
     uav2World: 变换矩阵
     *
     */
    public Vector2d project(Ellipsoid ecef, Coordinate camera, Coordinate targetLoc, Matrix3d uav2World) {

        // Both triples reach geodetic2ecef as x, y, z, read there as longitude, latitude, height,
        // giving the target offset from the camera in metres.
        double[] enu = Transformations3D.geodetic2enu(ecef, targetLoc.getX(), targetLoc.getY(), targetLoc.getZ(), camera.getX(), camera.getY(), camera.getZ());
        Vector3d v = new Vector3d(enu[0], enu[1], enu[2]);

        // JOML transform overwrites v in place with matrix times v.
        v = uav2World.transform(v);
        // 被摄点的相机坐标
        double Xc = v.x;
        double Yc = v.y;
        double Zc = v.z;
        //不在视野范围
        if (!(Zc < 0)) {
            return null;
        }

        // 被摄点的图象坐标
        double u = fx * Xc / Zc + u0;
        double v1 = fy * Yc / Zc + v0;
        return new Vector2d(u, v1);

    }

    public Matrix3d getRotatedProjectionMatrix(double[] gimbalAngle, Matrix3d imu2Camera) {
        // 无人机绕z,y,x的旋转矩阵M3
        Vector3d eulerAngles = new Vector3d(gimbalAngle[0], gimbalAngle[1], gimbalAngle[2]);
        Transformations3D.EulerAnglesType type = Transformations3D.EulerAnglesType.ZYX;
        // ZYX gives Rz(a[0])·Ry(a[1])·Rx(a[2]); mul then post-multiplies imu2Camera into this
        // matrix in place.
        Matrix3d matrix3d = Transformations3D.eulerAngle2Matrix3d(eulerAngles, type);

        //与相机坐标转换矩阵
        matrix3d = matrix3d.mul(imu2Camera);
        return matrix3d;
    }

    public Coordinate getCameraLocation(Ellipsoid ecef, Coordinate uavLoc, double[] cameraOffset, double[] nedAngle) {
        // With a zero camera origin, the result is the vehicle location moved by the offset after
        // rotation through nedAngle in degrees.
        double[] targetLocCamera = Transformations3D.vehicle2geodetic(ecef,uavLoc.getX(),uavLoc.getY(),uavLoc.getZ(),
                0,0,0,
                cameraOffset[0], cameraOffset[1], cameraOffset[2],
                nedAngle[0],nedAngle[1],nedAngle[2]);
        return new Coordinate(targetLocCamera[0], targetLocCamera[1], targetLocCamera[2]);
    }
}
