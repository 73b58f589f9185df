/*
 * Maps a geodetic target point to pixel coordinates in the image of a camera mounted on a vehicle.
 * setCameraInfo builds the Projection from sensor size and focal length. setCameraAttitude stores
 * the mounting offset and builds the mounting rotation. Both must run before getTargetPosition,
 * which returns null until they have.
 */
package com.garnovex.rtk.camera;

import com.garnovex.rtk.camera.base.Projection;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class BaseCameraLocationConvert {

    /**
     * Mounting rotation, null until setCameraAttitude runs.
     */
    private Matrix3d imu2Camera;

    private double cameraOffsetX; //相机安装X偏移量
    private double cameraOffsetY; //相机安装Y偏移量
    private double cameraOffsetZ; //相机安装Z偏移量

    private double cameraRotateX; //相机安装绕X旋转角
    private double cameraRotateY; //相机安装绕Y旋转角
    private double cameraRotateZ; //相机安装绕Z旋转角

    private double CCD_W;  //m
    private double CCD_H;  //m
    private double CCD_W_P;  //pixel
    private double CCD_H_P;  //pixel
    private double focalLength; //焦距

    private Projection projection;

    private double[] cameraOffset;

    public void setCameraInfo(double CCD_W, double CCD_H, double CCD_W_P, double CCD_H_P, double u0, double v0, double focalLength)
    {
        this.CCD_W = CCD_W;
        this.CCD_H = CCD_H;

        this.CCD_W_P = CCD_W_P;
        this.CCD_H_P = CCD_H_P;

        this.focalLength = focalLength;

        // Converts the focal length from metres to pixels on each axis; e.g. 0.004 m focal length
        // on a 0.008 m sensor 4000 pixels wide gives fx = 2000.
        double fx = this.focalLength * CCD_W_P / CCD_W;
        double fy = this.focalLength * CCD_H_P / CCD_H;

        projection = new Projection(fx,fy,u0,v0,CCD_W_P, CCD_H_P);
    }

    public void setCameraAttitude(double cameraOffsetX, double cameraOffsetY, double cameraOffsetZ, double cameraRotateX, double cameraRotateY, double cameraRotateZ)
    {
        this.cameraOffsetX = cameraOffsetX;
        this.cameraOffsetY = cameraOffsetY;
        this.cameraOffsetZ = cameraOffsetZ;
        //1、相机坐标到IMU坐标，由旋转矩阵转换
        this.cameraRotateX = cameraRotateX;
        this.cameraRotateY = cameraRotateY;
        this.cameraRotateZ = cameraRotateZ;

        this.cameraOffset = new double[3];
        this.cameraOffset[0] = cameraOffsetX;
        this.cameraOffset[1] = cameraOffsetY;
        this.cameraOffset[2] = cameraOffsetZ;

        // JOML rotate calls post-multiply, so this is Rx·Ry·Rz with the angles in degrees; 180, 0,
        // 0 gives diag(1, -1, -1), flipping the Y and Z axes.
        imu2Camera = new Matrix3d();
        imu2Camera.rotateX(Math.toRadians(cameraRotateX));
        imu2Camera.rotateY(Math.toRadians(cameraRotateY));
        imu2Camera.rotateZ(Math.toRadians(cameraRotateZ));
    }

    //nedAngle是ned欧拉角。单位度。
    //ecef暂时指的是Ellipsoid
    //注意参数和返回值的单位！！！
    public Vector2d getTargetPosition(double[] nedAngle, Ellipsoid ecef, Coordinate uavLoc, Coordinate targetLoc)
    {

        // Callers get null here before both setters have run, and also from project when the
        // target is not in front of the camera.
        if (projection == null) return null;
        if (cameraOffset == null) return null;
        if (imu2Camera == null) return null;
        // Both steps read the same nedAngle array, so the rotation and the camera position come
        // from one attitude.
        Matrix3d rotatedProjectionMatrix = projection.getRotatedProjectionMatrix(nedAngle, imu2Camera);
        Coordinate camera = projection.getCameraLocation(ecef, uavLoc, cameraOffset, nedAngle);

        return projection.project(ecef, camera, targetLoc, rotatedProjectionMatrix);
    }

    public double getCCD_W_P() {
        return CCD_W_P;
    }

    public double getCCD_H_P() {
        return CCD_H_P;
    }
}
