/*
 * Projects points given in geodetic coordinates into camera pixel coordinates. Each projection
 * turns the target into a local offset from an origin with Transformations3D.geodetic2enu, rotates
 * it with a matrix or quaternion from the caller, and applies a pinhole model using the stored fx,
 * fy, cx, cy. The constructor or refreshCameraParam must run first: they store the intrinsics and
 * load distortion coefficients and the camInImu and phaseInImu offsets from the current GNSS
 * device content. distortPoints and undistortPoints apply and invert a radial-tangential lens
 * model on pixel points. The remaining helpers compose Euler-angle rotations with a matrix and
 * turn a GPS position, angles and offsets into a camera position.
 */
package com.garnovex.sdk4business.ar;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.rtk.camera.base.Transformations3D;

import org.joml.Matrix3d;
import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class TestProjection {
    private double[] cameraMatrix = new double[4]; // 内参矩阵参数 fx fy cx cy
    /**
     * The eight slots are read in the order k1, k2, p1, p2, k3, k4, k5, k6. This class writes only
     * indices 0 to 3, so k3 to k6 stay 0.0 and the rational radial factor reduces to 1 + k1*r2 +
     * k2*r2^2.
     */
    private double[] distortionCoeff = new double[8]; // 畸变系数 k1 k2 p1 p2
    private double fx,fy,cx,cy;

    /**
     * The cast throws ClassCastException if the device content is not a GpsDefaultContent.
     */
    public TestProjection(double fx, double fy, double cx, double cy) {
        this.fx = fx;
        this.fy = fy;
        this.cx = cx;
        this.cy = cy;
        cameraMatrix[0] = fx;
        cameraMatrix[1] = fy;
        cameraMatrix[2] = cx;
        cameraMatrix[3] = cy;
        GpsDefaultContent gpsContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        distortionCoeff[0] = gpsContent.getCameraCalibrationParaRadial1();
        distortionCoeff[1] = gpsContent.getCameraCalibrationParaRadial2();
        distortionCoeff[2] = gpsContent.getCameraCalibrationParaTangential1();
        distortionCoeff[3] = gpsContent.getCameraCalibrationParaTangential2();

        camInImu = new Vector3d(gpsContent.getCameraCalibrationI2cParaImuZOffsetX(),gpsContent.getCameraCalibrationI2cParaImuZOffsetY(),gpsContent.getCameraCalibrationI2cParaImuZOffsetZ());
        phaseInImu = new Vector3d(gpsContent.getCameraCalibrationI2pParaOffsetX(),gpsContent.getCameraCalibrationI2pParaOffsetY(),gpsContent.getCameraCalibrationI2pParaOffsetZ());
    }

    /**
     * Redoes the constructor's work, so new intrinsics and any recalibrated device values are
     * picked up together. The projection methods read only these stored copies.
     */
    public void refreshCameraParam(double fx, double fy, double cx, double cy) {
        this.fx = fx;
        this.fy = fy;
        this.cx = cx;
        this.cy = cy;
        cameraMatrix[0] = fx;
        cameraMatrix[1] = fy;
        cameraMatrix[2] = cx;
        cameraMatrix[3] = cy;
        GpsDefaultContent gpsContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        distortionCoeff[0] = gpsContent.getCameraCalibrationParaRadial1();
        distortionCoeff[1] = gpsContent.getCameraCalibrationParaRadial2();
        distortionCoeff[2] = gpsContent.getCameraCalibrationParaTangential1();
        distortionCoeff[3] = gpsContent.getCameraCalibrationParaTangential2();

        camInImu = new Vector3d(gpsContent.getCameraCalibrationI2cParaImuZOffsetX(),gpsContent.getCameraCalibrationI2cParaImuZOffsetY(),gpsContent.getCameraCalibrationI2cParaImuZOffsetZ());
        phaseInImu = new Vector3d(gpsContent.getCameraCalibrationI2pParaOffsetX(),gpsContent.getCameraCalibrationI2pParaOffsetY(),gpsContent.getCameraCalibrationI2pParaOffsetZ());
    }

    /**
     * Subtracts the constant relative_offset and adds relative_rotate before trans rotates the
     * offset. Only points whose camera z is below zero are projected; the rest give null.
     */
    public Vector2d project(Ellipsoid ell, Coordinate origin, Coordinate target, Matrix3d trans) {
        double[] ned = Transformations3D.geodetic2enu(ell, target.x,target.y,target.z,origin.x,origin.y,origin.z);

        Vector3d relative_offset = new  Vector3d(-0.028759,-0.015833,-0.027020);
        Vector3d relative_rotate = new  Vector3d(-0.029480,0.023477,0.025040);
        Vector3d phase = new Vector3d(ned[0],ned[1],ned[2]);

        // JOML sub, add and Matrix3d.transform change their vector in place and return it, so
        // phase, abs_phase and relative are one object.
        Vector3d abs_phase = phase.sub(relative_offset).add(relative_rotate);
        Vector3d relative = trans.transform(abs_phase);

        // Example with relative (1, 2, -4), fx = fy = 1000, cx = 640, cy = 360: x = 1000*1/-4 +
        // 640 = 390 and y = 1000*2/-4 + 360 = -140.
        if(relative.z < 0) {
            double x = fx * relative.x / relative.z;
            double y = fy * relative.y / relative.z;

            x = x + cx;
            y = y + cy;

            return new Vector2d(x, y);
        }
        return null;
    }

    /**
     * Rotates the local offset by q_imu_cam without projecting it; getTransform3d computes the
     * same value.
     */
    public Vector3d getPointInCamera(Ellipsoid ell, Coordinate origin, Coordinate target, Quaterniond q_imu_cam) {
        double[] ned = Transformations3D.geodetic2enu(ell, target.x,target.y,target.z,origin.x,origin.y,origin.z);
        return q_imu_cam.transform(new Vector3d(ned[0],ned[1],ned[2]));
    }
    public double[] getPointInENU(Ellipsoid ell, Coordinate origin, Coordinate target) {
        return Transformations3D.geodetic2enu(ell, target.x,target.y,target.z,origin.x,origin.y,origin.z);
    }

    /**
     * Returns pixel x and y plus the camera-frame z, so callers can tell a point in front (z > 0)
     * from one behind (z < 0). Any exception, or a NaN z that matches no branch, yields null.
     */
    public Vector3d BLH2Camera(Ellipsoid ell, Coordinate origin, Coordinate target, Quaterniond q_imu_cam) {
        try {
            double[] ned = Transformations3D.geodetic2enu(ell, target.x,target.y,target.z,origin.x,origin.y,origin.z);
            Vector3d relative = q_imu_cam.transform(new Vector3d(ned[0],ned[1],ned[2]));
            if(relative.z > 0) {
                double x = fx * relative.x / relative.z;
                double y = fy * relative.y / relative.z;

                x = x + cx;
                y = y + cy;

                return new Vector3d(x,y,relative.z);
            }else if(relative.z == 0) {
                return new Vector3d(cx, cy,relative.z);
            }else if(relative.z < 0) {
                double x = fx * relative.x / relative.z;
                double y = fy * relative.y / relative.z;

                x = -x + cx;
                y = -y + cy;

                return new Vector3d(x, y,relative.z);
            }
            return null;
        }catch (Exception ex) {

        }
        return null;
    }

    /**
     * Only z = 0 is excluded, so points on both sides of the camera are projected and then passed
     * through distortPoints. A z = 0 point gives the principal point only when the whole offset is
     * zero; otherwise the result is null. Exceptions are not caught here.
     */
    public Vector2d BLH2CameraAddDistort(Ellipsoid ell, Coordinate origin, Coordinate target, Quaterniond q_imu_cam) {
        double[] ned = Transformations3D.geodetic2enu(ell, target.x, target.y, target.z, origin.x, origin.y, origin.z);
        Vector3d relative = q_imu_cam.transform(new Vector3d(ned[0], ned[1], ned[2]));
        if (relative.z != 0) {
            double x = fx * relative.x / relative.z;
            double y = fy * relative.y / relative.z;

            x = x + cx;
            y = y + cy;

            return distortPoints(new Vector2d(x, y), cameraMatrix, distortionCoeff);
        } else if (relative.z == 0 && relative.x == 0 && relative.y == 0) {
            return new Vector2d(cx, cy);
        }
        return null;
    }

    public Vector2d BLH2CameraUnDistort(Ellipsoid ell, Coordinate origin, Coordinate target, Quaterniond q_imu_cam) {
        try {
            double[] ned = Transformations3D.geodetic2enu(ell, target.x, target.y, target.z, origin.x, origin.y, origin.z);
            Vector3d relative = q_imu_cam.transform(new Vector3d(ned[0], ned[1], ned[2]));
            if (relative.z != 0) {
                double x = fx * relative.x / relative.z;
                double y = fy * relative.y / relative.z;

                x = x + cx;
                y = y + cy;

                return undistortPoints(new Vector2d(x, y), cameraMatrix, distortionCoeff);

            } else if (relative.z == 0 && relative.x == 0 && relative.y == 0) {
                return new Vector2d(cx, cy);
            }
            return null;
        }catch (Exception ex) {

        }
        return null;
    }

    /**
     * Inverts the model of distortPoints by fixed-point iteration. Starting from the distorted
     * normalized point, each pass removes the tangential shift at the current estimate and divides
     * by the radial factor. Ten passes always run with no convergence test. camera_matrix needs
     * four entries and distCoeffs eight. With all coefficients zero the point comes back
     * unchanged.
     */
    public Vector2d undistortPoints(Vector2d src, double[] camera_matrix, double[] distCoeffs) {
        double fx = camera_matrix[0];
        double fy = camera_matrix[1];
        double cx = camera_matrix[2];
        double cy = camera_matrix[3];

        double k1 = distCoeffs[0];
        double k2 = distCoeffs[1];
        double p1 = distCoeffs[2];
        double p2 = distCoeffs[3];
        double k3 = distCoeffs[4];
        double k4 = distCoeffs[5];
        double k5 = distCoeffs[6];
        double k6 = distCoeffs[7];

        // 进行去畸变操作
        double xdtl = (src.x - cx) / fx;
        double ydtl = (src.y - cy) / fy;

        double x = xdtl;
        double y = ydtl;

        int max_iterations = 10; // 固定迭代次数

        for (int i = 0; i < max_iterations; i++) {
            double r2 = x * x + y * y;
            // kr is the reciprocal of the numerator of distortPoints' radial factor and k is its
            // denominator, so multiplying by kr*k divides by that factor.
            double kr = 1.0 / (1 + k1 * r2 + k2 * r2 * r2 + k3 * r2 * r2 * r2);
            // t1 + t2*p2 equals the x tangential term xt of distortPoints, and t3 equals yt.
            double t1 = 2 * p1 * x * y;
            double t2 = (r2 + 2 * x * x);
            double t3 = p1 * (r2 + 2 * y * y) + 2 * p2 * x * y;
            double k = 1 + k4 * r2 + k5 * r2 * r2 + k6 * r2 * r2 * r2; // 计算校正系数

            // 执行迭代
            x = (xdtl - (t1 + t2 * p2)) * kr * k;
            y = (ydtl - t3) * kr * k;
        }

        // 反变形后的像素坐标
        double undistortedX = x * fx + cx;
        double undistortedY = y * fy + cy;

        return new Vector2d(undistortedX, undistortedY);
    }

    /**
     * Applies the radial factor and tangential terms in normalized coordinates, then maps back to
     * pixels. Example with k1 = 0.1, other coefficients 0, fx = 1000, cx = 640: pixel (1140, cy)
     * gives x = 0.5, r2 = 0.25 and a factor of 1.025, so x becomes 0.5125 and the pixel x becomes
     * 1152.5.
     */
    private Vector2d distortPoints(Vector2d undistortedPoint, double[] intrinsic, double[] distortion) {
        double fx = intrinsic[0];
        double fy = intrinsic[1];
        double cx = intrinsic[2];
        double cy = intrinsic[3];

        double k1 = distortion[0];
        double k2 = distortion[1];
        double p1 = distortion[2];
        double p2 = distortion[3];
        double k3 = distortion[4];
        double k4 = distortion[5];
        double k5 = distortion[6];
        double k6 = distortion[7];

        Vector2d distortedPoint = new Vector2d();

        // 计算标准化坐标
        double x = (undistortedPoint.x - cx) / fx;
        double y = (undistortedPoint.y - cy) / fy;

        // 计算径向变形
        double r2 = x * x + y * y;
        double radialDistortion = (1 + k1 * r2 + k2 * r2 * r2 + k3 * r2 * r2 * r2) / (1 + k4 * r2 + k5 * r2 * r2 + k6 * r2 * r2 * r2);

        // 计算切向变形
        double xt = 2 * p1 * x * y + p2 * (r2 + 2 * x * x);
        double yt = p1 * (r2 + 2 * y * y) + 2 * p2 * x * y;

        // 应用径向和切向变形
        x = x * radialDistortion + xt;
        y = y * radialDistortion + yt;

        // 转换回像素坐标
        distortedPoint.x = x * fx + cx;
        distortedPoint.y = y * fy + cy;

        return distortedPoint;
    }

    public Vector3d getTransform3d(Ellipsoid ell, Coordinate origin, Coordinate target, Quaterniond q_imu_cam) {
        double[] ned = Transformations3D.geodetic2enu(ell, target.x,target.y,target.z,origin.x,origin.y,origin.z);
        return q_imu_cam.transform(new Vector3d(ned[0],ned[1],ned[2]));
    }
    /**
     * Each call of BLH2Camera2 rewrites r_imu_cam and pointInImu, and getPointInEnu also rewrites
     * pointInImu, so both fields hold only the last call's values.
     */
    private Quaterniond r_imu_cam = null;
    private Vector3d pointInImu = null;
    /**
     * Set by the constructor and refreshCameraParam; BLH2Camera2 and getPointInEnu read them.
     */
    private Vector3d camInImu = null;
    private Vector3d phaseInImu = null;
    /**
     * Projects a point on the IMU's negative z axis into pixels without distortion. The point is
     * shifted by -camInImu and +phaseInImu, then rotated by the conjugate of the calibration
     * quaternion.
     */
    public Vector2d BLH2Camera2() {
        GpsDefaultContent gpsContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();

        // JOML's Quaterniond constructor takes x, y, z, w in that order, matching the getters
        // here.
        r_imu_cam = new Quaterniond(gpsContent.getCameraCalibrationI2cParaImuX(), gpsContent.getCameraCalibrationI2cParaImuY(), gpsContent.getCameraCalibrationI2cParaImuZ(), gpsContent.getCameraCalibrationI2cParaImuW());

        // The first non-zero height is used: antennaHeight, then cameraHeight, then
        // getAntennaInfoHL1. For example, antennaHeight 0 and cameraHeight 1.8 give (0, 0, -1.8).
        if(nmea0183Data.antennaHeight != 0) {
            pointInImu = new Vector3d(0, 0, -nmea0183Data.antennaHeight);
        }else if(nmea0183Data.cameraHeight != 0) {
            pointInImu = new Vector3d(0, 0, -nmea0183Data.cameraHeight);
        }else {
            pointInImu = new Vector3d(0, 0, -gpsContent.getAntennaInfoHL1());
        }

        // sub mutates pointInImu, so pointInImu and relative end up as the same object.
        Vector3d relative = pointInImu.sub(camInImu).add(phaseInImu);
        // conjugate changes r_imu_cam in place, but the quaternion is rebuilt at the start of each
        // call, so the conjugated value is never reused. For a unit quaternion the conjugate
        // equals the inverse.
        Vector3d phase_camera = r_imu_cam.conjugate().transform(relative);
        // Both signs of z are projected. At z = 0 only a zero offset maps to the principal point;
        // any other offset gives null.
        if (phase_camera.z != 0) {
            double x = fx * phase_camera.x / phase_camera.z;
            double y = fy * phase_camera.y / phase_camera.z;

            x = x + cx;
            y = y + cy;

            return new Vector2d(x, y);
        } else if (phase_camera.x == 0 && phase_camera.y == 0) {
            return new Vector2d(cx, cy);
        }
        return null;
    }

    /**
     * Rotates the same offset as BLH2Camera2 by the calibration quaternion times the inverse of
     * r_enu_cam, so the inverse is applied to the vector first. Unlike BLH2Camera2, the height
     * skips cameraHeight and falls back straight to getAntennaInfoHL1.
     */
    public Vector3d getPointInEnu(Quaterniond r_enu_cam) {
        GpsDefaultContent gpsContent = (GpsDefaultContent) GnssDeviceUtils.getGnss().getContent();
        Nmea0183Data nmea0183Data = GnssDeviceUtils.getNmea0183Data();
        Quaterniond quaterniond = new Quaterniond(gpsContent.getCameraCalibrationI2cParaImuX(), gpsContent.getCameraCalibrationI2cParaImuY(), gpsContent.getCameraCalibrationI2cParaImuZ(), gpsContent.getCameraCalibrationI2cParaImuW());

        if(nmea0183Data.antennaHeight != 0) {
            pointInImu = new Vector3d(0, 0, -nmea0183Data.antennaHeight);
        }else {
            pointInImu = new Vector3d(0, 0, -gpsContent.getAntennaInfoHL1());
        }

        // The inverse goes into a new quaternion, so the caller's r_enu_cam is left as it was.
        Quaterniond arcoreInverse = r_enu_cam.invert(new Quaterniond());
        // mul stores the product in quaterniond itself.
        Quaterniond quaterniond2 = quaterniond.mul(arcoreInverse);
        Vector3d relative = pointInImu.sub(camInImu).add(phaseInImu);
        return quaterniond2.transform(relative);
    }


    /**
     * Builds a rotation from angles[0..2] in ZYX order and multiplies it on the left of oriMatrix.
     * JOML's mul writes the product into rMatrix, leaving oriMatrix untouched.
     */
    public Matrix3d getRotatedProjectionMatrixZYX(double[] angles,Matrix3d oriMatrix){
        double a = angles[0];   //azimuth
        double p = angles[1];   //pitch
        double r = angles[2];   //roll
        Vector3d angle =  new Vector3d(a, p, r);
        Matrix3d rMatrix = Transformations3D.eulerAngle2Matrix3d(angle, Transformations3D.EulerAnglesType.ZYX);
        return rMatrix.mul(oriMatrix);
    }

    /**
     * Same as getRotatedProjectionMatrixZYX but with ZXY order, which in general gives a different
     * matrix for the same angles.
     */
    public Matrix3d getRotatedProjectionMatrixZXY(double[] angles,Matrix3d oriMatrix){
        double a = angles[0];   //azimuth
        double p = angles[1];   //pitch
        double r = angles[2];   //roll
        Vector3d angle =  new Vector3d(a, p, r);
        //将角度转换为旋转矩阵
        Matrix3d rMatrix = Transformations3D.eulerAngle2Matrix3d(angle,Transformations3D.EulerAnglesType.ZXY);
        return rMatrix.mul(oriMatrix);
    }

    /**
     * Passes the GPS position, three zeros, the three ae angles and the three offsets to
     * vehicle2geodetic, then wraps the first three results as a Coordinate. ae and offset each
     * need at least three entries.
     */
    public Coordinate getCameraLocation(Ellipsoid ell, Coordinate gps, double[] ae, double offset[]){
        double x = gps.x;
        double y = gps.y;
        double z = gps.z;
        double[] cam_gps = Transformations3D.vehicle2geodetic(ell, x, y, z,
                0, 0, 0, ae[0], ae[1], ae[2],
                offset[0], offset[1], offset[2]);
        return new Coordinate(cam_gps[0], cam_gps[1], cam_gps[2]);
    }
}
