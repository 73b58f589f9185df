/*
 * Static helpers convert between geodetic coordinates, Earth-centred Cartesian (ECEF) coordinates,
 * local east-north-up frames and a vehicle body frame. They also build Euler-angle matrices,
 * measure great-circle distance and interpolate. Geodetic triples travel as longitude and latitude
 * in degrees plus height in metres. geodetic2ecef and ecef2geodetic wrap proj4j's
 * GeocentricConverter, and the ENU conversions build on them with a rotation fixed by the origin.
 * vehicle2geodetic chains the body-to-ENU rotation with enu2geodetic, and the static printLog flag
 * switches console tracing in every conversion.
 */
package com.garnovex.rtk.camera.base;

import org.joml.Matrix3d;
import org.joml.Matrix4d;
import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.joml.Vector4d;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.datum.GeocentricConverter;

public class Transformations3D {

    /**
     * While false, both printlnValues overloads return at once, so conversions print nothing.
     */
    private static boolean printLog = false;

    /**
     * Each constant lists axes by number, 1 for X, 2 for Y and 3 for Z, in the order
     * eulerAngle2Matrix3d multiplies their rotations.
     */
    public enum EulerAnglesType {
        XZX(1, 3, 1),
        XYX(1, 2, 1),
        YXY(2, 1, 2),
        YZY(2, 3, 2),
        ZYZ(3, 2, 3),
        ZXZ(3, 1, 3),
        XZY(1, 3, 2),
        XYZ(1, 2, 3),
        YXZ(2, 1, 3),
        YZX(2, 3, 1),
        ZYX(3, 2, 1),
        ZXY(3, 1, 2);

        private int[] order;

        EulerAnglesType(int i, int j, int k) {
            this.order = new int[]{i, j, k};
        }

        public int[] getOrder() {
            return order;
        }
    }

    /**
     * 输入无人机的原点位置的大地坐标
     * 输入相机的安装位置
     * 输入相机的姿态
     *
     * @param locUAVOrigin    无人机的原点大地坐标
     * @param locCameraOrigin 相机安装位置（安装偏移）
     * @param cameraAngle     相机姿态（相机瞄准时候ned坐标系的欧拉角）
     */
    public static double[] vehicle2geodetic(Ellipsoid ellipsoid,
                                            double locUAVOrigin_Latitude, double locUAVOrigin_Longitude, double locUAVOrigin_Height,
                                            double locCameraOrigin_x, double locCameraOrigin_y, double locCameraOrigin_z,
                                            double locMonitor_x, double locMonitor_y, double locMonitor_z,
                                            double cameraAngle_x, double cameraAngle_y, double cameraAngle_z
    ) {
        //相机安装起点的位置（由enu坐标系表示）
        double[] locCameraMonitorInVehicle = vehicle2enu(locCameraOrigin_x, locCameraOrigin_y, locCameraOrigin_z, cameraAngle_x, cameraAngle_y, cameraAngle_z);
        //目标的起点位置（由enu坐标系表示）
        double[] locMonitorInVehicle = vehicle2enu(locMonitor_x, locMonitor_y, locMonitor_z, cameraAngle_x, cameraAngle_y, cameraAngle_z);

        //目标的大地坐标
        double[] geodetic = enu2geodetic(ellipsoid,
                (locMonitorInVehicle[0] - locCameraMonitorInVehicle[0]), (locMonitorInVehicle[1] - locCameraMonitorInVehicle[1]), (locMonitorInVehicle[2] - locCameraMonitorInVehicle[2]),
                locUAVOrigin_Latitude, locUAVOrigin_Longitude, locUAVOrigin_Height);

        // The two rotated points are subtracted before enu2geodetic, so only the monitored point's
        // offset from the mounting point, rotated by the angles in degrees, moves the result away
        // from the vehicle origin.
        printlnValues("vehicle2geodetic");
        printlnValues(geodetic);
        return geodetic;

    }


    /**
     * 大地坐标转为空间直角坐标
     * X，Y，Z单位都是m
     * 目标点数据geoPosition  经度度、纬度度、高程m
     */
    public static double[] geodetic2ecef(Ellipsoid ellipsoid,
                                         double lon, double lat, double hei) {
        // GeocentricConverter works in radians and overwrites the coordinate it is given, so
        // degrees are converted first and the result is read back from valueOld.
        GeocentricConverter geocentricConverter = new GeocentricConverter(ellipsoid);
        ProjCoordinate projCoordinate = new ProjCoordinate(Math.toRadians(lon), Math.toRadians(lat), hei);
        ProjCoordinate valueOld = new ProjCoordinate();
        valueOld.setValue(projCoordinate);
        geocentricConverter.convertGeodeticToGeocentric(valueOld);
        double[] doubles = new double[3];
        doubles[0] = valueOld.x;
        doubles[1] = valueOld.y;
        doubles[2] = valueOld.z;

        printlnValues("geodetic2ecef");
        printlnValues(doubles);

        return doubles;
    }

    /**
     * 空间直角坐标转为大地坐标，X、Y、Z单位是 m
     * 空间直角坐标
     * 返回结构:经度度、纬度度、m
     */
    public static double[] ecef2geodetic(Ellipsoid ellipsoid, double X, double Y, double Z) {
        GeocentricConverter geocentricConverter = new GeocentricConverter(ellipsoid);
        ProjCoordinate projCoordinate = new ProjCoordinate(X, Y, Z);
        ProjCoordinate valueOld = new ProjCoordinate();
        valueOld.setValue(projCoordinate);
        geocentricConverter.convertGeocentricToGeodetic(valueOld);
        double[] doubles = new double[3];
        // The converter yields radians in x and y, turned back to degrees here; height stays in
        // metres.
        doubles[0] = Math.toDegrees(valueOld.x);
        doubles[1] = Math.toDegrees(valueOld.y);
        doubles[2] = valueOld.z;

        printlnValues("ecef2geodetic");
        printlnValues(doubles);
        return doubles;
    }


    /**
     * 大地转为东北天坐标，x东，y北，z天，单位是m
     * 前三个参数为目标点，后三个参数为坐标原点（经度度、纬度度、高程m）
     */
    public static double[] geodetic2enu(Ellipsoid ellipsoid,
                                        double pointWGSLongitude, double pointWGSLatitude, double pointHeight,
                                        double locOrignLat, double locOrignLon, double hei
    ) {
        // Both triples go to geodetic2ecef in the order given, which reads longitude, latitude,
        // height; the first origin argument also feeds val1 and val2 below.
        double[] originEcef = geodetic2ecef(ellipsoid, locOrignLat, locOrignLon, hei);
        double[] pointEcef = geodetic2ecef(ellipsoid, pointWGSLongitude, pointWGSLatitude, pointHeight);

        double val1 = Math.sin(Math.toRadians(locOrignLat));
        double val2 = Math.cos(Math.toRadians(locOrignLat));
        double val3 = Math.sin(Math.toRadians(locOrignLon));
        double val4 = Math.cos(Math.toRadians(locOrignLon));


        double dx = pointEcef[0] - originEcef[0],
                dy = pointEcef[1] - originEcef[1],
                dz = pointEcef[2] - originEcef[2];

        // JOML's set(double[]) reads the nine values column by column, so each written row becomes
        // a column; the inverted 4x4 form then maps the ECEF difference into the local frame.
        Matrix3d matrix3d = new Matrix3d();
        matrix3d.set(new double[]{
                -val1, val2, 0,
                -val3 * val2, -val3 * val1, val4,
                val4 * val2, val1 * val4, val3
        });
        Matrix4d matrix4d = new Matrix4d(matrix3d).invert();

        Vector4d pos = matrix4d.transform(new Vector4d(dx, dy, dz, 1));
        double[] doubles = new double[3];
        doubles[0] = pos.x;
        doubles[1] = pos.y;
        doubles[2] = pos.z;

        printlnValues("geodetic2enu");
        printlnValues(doubles);
        return doubles;
    }


    /**
     * 东北天坐标转为大地坐标
     * <p>
     * 目标经度tarLocation[0] 纬度tarLocation[1]  高度tarLocation[2]
     */
    public static double[] enu2geodetic(Ellipsoid ellipsoid,
                                        double eastangle, double northangle, double zenithangle,
                                        double locOrignLat, double locOrignLon, double hei) {
        double[] originEcef = geodetic2ecef(ellipsoid, locOrignLat, locOrignLon, hei);
        double val1 = Math.sin(Math.toRadians(locOrignLat));
        double val2 = Math.cos(Math.toRadians(locOrignLat));
        double val3 = Math.sin(Math.toRadians(locOrignLon));
        double val4 = Math.cos(Math.toRadians(locOrignLon));

        Matrix3d matrix3d = new Matrix3d();
        matrix3d.set(new double[]{
                -val1, val2, 0,
                -val3 * val2, -val3 * val1, val4,
                val4 * val2, val1 * val4, val3
        });

        // Uses the matrix itself, the inverse of the one used by geodetic2enu for the same origin,
        // to turn the local offset into an ECEF difference that is added to the origin.
        Vector4d pos = new Matrix4d(matrix3d).transform(new Vector4d(eastangle, northangle, zenithangle, 1));

        double[] doubles = ecef2geodetic(ellipsoid, pos.x + originEcef[0], pos.y + originEcef[1], pos.z + originEcef[2]);
        printlnValues("enu2geodetic");
        printlnValues(doubles);

        return doubles;

    }


    /**从机体系转到相机系下，即单次瞄准时候的瞄准系。 相机系一定是的nedPointInVehicle=0,0,0
     */

    public static double[] vehicle2enu(double nedPointInVehicle_x, double nedPointInVehicle_y, double nedPointInVehicle_z,
                                       double rotVehicle2Enu_X, double rotVehicle2Enu_Y, double rotVehicle2Enu_Z) {
        // Passes zero translation and zero origin to the twelve-argument overload, so this only
        // rotates the point by the angles in degrees.
        return vehicle2enu(0, 0, 0, nedPointInVehicle_x, nedPointInVehicle_y, nedPointInVehicle_z, rotVehicle2Enu_X, rotVehicle2Enu_Y, rotVehicle2Enu_Z);
    }


    public static double[] vehicle2enu(double locCameraOrigin_x, double locCameraOrigin_y, double locCameraOrigin_z,
                                       double nedPointInVehicle_x, double nedPointInVehicle_y, double nedPointInVehicle_z,
                                       double rotVehicle2Enu_X, double rotVehicle2Enu_Y, double rotVehicle2Enu_Z) {

        // locCameraOrigin becomes the translation applied after rotation, while the point is
        // measured from a zero origin.
        double[] doubles = vehicle2enu(locCameraOrigin_x, locCameraOrigin_y, locCameraOrigin_z,
                0, 0, 0,
                nedPointInVehicle_x, nedPointInVehicle_y, nedPointInVehicle_z,
                rotVehicle2Enu_X, rotVehicle2Enu_Y, rotVehicle2Enu_Z);
        printlnValues("vehicle2enu");
        printlnValues(doubles);
        return doubles;
    }


    /**
     * 机体系转换到东北天
     * 参数：平移量、原点位置、待变换的坐标，和对应的角度（度）
     */
    public static double[] vehicle2enu(double rotLocationOrigin_x, double rotLocationOrigin_y, double rotLocationOrigin_z,
                                       double locLocationOrigin_x, double locLocationOrigin_y, double locLocationOrigin_z,
                                       double nedPointInVehicle_x, double nedPointInVehicle_y, double nedPointInVehicle_z,
                                       double rotVehicle2Enu_X, double rotVehicle2Enu_Y, double rotVehicle2Enu_Z
    ) {
        double rx = Math.toRadians(rotVehicle2Enu_X);
        double ry = Math.toRadians(rotVehicle2Enu_Y);
        double rz = Math.toRadians(rotVehicle2Enu_Z);
        // The point is first taken relative to locLocationOrigin.
        Vector4d vehicleInEnuPos = new Vector4d(nedPointInVehicle_x - locLocationOrigin_x,
                nedPointInVehicle_y - locLocationOrigin_y,
                nedPointInVehicle_z - locLocationOrigin_z, 1);
        Matrix4d eulerRotation = new Matrix4d();
        // JOML post-multiplies, so the matrix is T·R and the result is R·(point − origin) +
        // translation. rotateXYZ(a, b, c) rotates about X by a, Y by b and Z by c, so the Z input
        // drives the X-axis rotation.
        eulerRotation.translate(rotLocationOrigin_x, rotLocationOrigin_y, rotLocationOrigin_z);
        // 角度按 Z、Y、X 的顺序传入
        eulerRotation.rotateXYZ(rz, ry, rx);

        vehicleInEnuPos = eulerRotation.transform(vehicleInEnuPos);

        double[] doubles = new double[]{vehicleInEnuPos.x, vehicleInEnuPos.y, vehicleInEnuPos.z};


        printlnValues("vehicle2enu");
        printlnValues(doubles);

        return doubles;
    }


    /**
     * 东北方转到机体系
     *
     * @param rotVehicle2Enu_X 欧拉角
     * @param rotVehicle2Enu_Y 欧拉角
     * @param rotVehicle2Enu_Z 欧拉角
     */
    public static double[] enu2vehicle(double eastangle, double northangle, double zenithangle,
                                       double rotVehicle2Enu_X, double rotVehicle2Enu_Y, double rotVehicle2Enu_Z,
                                       double locCameraOrigin_x, double locCameraOrigin_y, double locCameraOrigin_z) {

        double rx = Math.toRadians(rotVehicle2Enu_X);
        double ry = Math.toRadians(rotVehicle2Enu_Y);
        double rz = Math.toRadians(rotVehicle2Enu_Z);
        Vector4d vehicleInEnuPos = new Vector4d(eastangle,
                northangle,
                zenithangle, 1);
        // Builds the same T·R as vehicle2enu and inverts it, giving R⁻¹·(point − translation).
        Matrix4d eulerRotation = new Matrix4d();
        eulerRotation.translate(locCameraOrigin_x, locCameraOrigin_y, locCameraOrigin_z);
        // 角度按 Z、Y、X 的顺序传入
        eulerRotation.rotateXYZ(rz, ry, rx);
        eulerRotation.invert();

        // JOML's Vector4d.mul(matrix) computes matrix times vector and stores it in the vector.
        vehicleInEnuPos.mul(eulerRotation);

        double[] doubles = new double[]{vehicleInEnuPos.x, vehicleInEnuPos.y, vehicleInEnuPos.z};
        printlnValues("enu2vehicle");
        printlnValues(doubles);
        return doubles;
    }


    //统一的xyz北东天坐标系的，且由north east是垂直高度算起来的方向

    public static double[] enu2ground(double north, double east, double sky, double vHeight) {

        // val cancels, so pointVal equals vHeight / sky, and the direction is scaled until its
        // vertical part equals vHeight. For example, (1, 2, -4) with vHeight -100 gives (25, 50,
        // -100). A sky of zero yields infinite or NaN values.
        double val = Math.sqrt(north * north + east * east + sky * sky);
        double pointVal = val * vHeight / sky / val;
        return new double[]{
                pointVal * north,
                pointVal * east,
                vHeight
        };
    }


    private static void printlnValues(double[] values) {
        if (!printLog) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // With logging on, tiny entries are rewritten in the caller's array itself, so
            // returned coordinates change too; an exact zero becomes -0.
            if (Math.abs(values[i]) < 1.0e-9) {
                values[i] = values[i] > 0 ? 0f : -0f;
            }
            sb.append(values[i]);
            sb.append("  ");
        }
        System.out.println(sb.toString());
    }

    private static void printlnValues(String log) {
        if (!printLog) return;
        System.out.println(log);
    }

    /**
     * 计算此两地球面上两点之间的大圆距离。
     *
     * @param lon1 第一点的经度。
     * @param lat1 第一点的纬度。
     * @param lon2 第二点的经度。
     * @param lat2 第二点的纬度。
     * @return 此两地球面上两点之间的大圆距离，单位米。
     */
    public static double distanceGeodetic(double lon1, double lat1, double lon2, double lat2) {
        // Haversine formula on a sphere of radius 6378137 m; 1° of longitude along the equator
        // gives about 111319.5 m.
        double dRadiansLat1 = Math.toRadians(lat1);
        double dRadiansLat2 = Math.toRadians(lat2);

        //经度差值
        double dRadiansLon1 = Math.toRadians(lon1);
        double dRadiansLon2 = Math.toRadians(lon2);
        double result1 = dRadiansLon1 - dRadiansLon2;

        //纬度差值
        double result2 = dRadiansLat1 - dRadiansLat2;

        //计算平方和
        double temp = Math.pow(Math.sin(result2 / 2), 2)
                + Math.cos(dRadiansLat1) * Math.cos(dRadiansLat2) * Math.pow(Math.sin(result1 / 2), 2);

        //计算平方根
        double temp2 = Math.sqrt(temp);

        //反正玄
        double result = 2 * Math.asin(temp2);

        return 6378137.0 * result;
    }


    public static Matrix3d eulerAngle2Matrix3d(Vector3d eulerAngle, EulerAnglesType eulerAnglesType) {
        // Starts from identity and post-multiplies one rotation per order entry using component i;
        // ZYX gives Rz(x)·Ry(y)·Rx(z). JOML rotate methods read radians, and no degree conversion
        // happens here.
        int[] order = eulerAnglesType.getOrder();
        Matrix3d result = new Matrix3d();
        for (int i = 0; i < order.length; i++) {
            if (order[i] == 1) {
                result.mul(new Matrix3d().rotateX(eulerAngle.get(i)));
            } else if (order[i] == 2) {
                result.mul(new Matrix3d().rotateY(eulerAngle.get(i)));
            } else if (order[i] == 3) {
                result.mul(new Matrix3d().rotateZ(eulerAngle.get(i)));
            }
        }
        return result;
    }

    public static Quaterniond matrix3d2Quaterniond(Matrix3d m) {
        // setFromNormalized expects an orthonormal rotation matrix and does not normalize it.
        return new Quaterniond().setFromNormalized(m);
    }

    public static Vector3d slerp(Vector3d vectorA, Vector3d vectorB, double t) {
        // Linear interpolation: t 0 gives A, t 1 gives B, 0.5 the midpoint, and t outside [0, 1]
        // extrapolates.
        double d0 = vectorB.x() - vectorA.x();
        double d1 = vectorB.y() - vectorA.y();
        double d2 = vectorB.z() - vectorA.z();
        double x1 = vectorA.x + d0 * t;
        double y1 = vectorA.y + d1 * t;
        double z1 = vectorA.z + d2 * t;
        return new Vector3d(x1, y1, z1);
    }

    public static double[] slerpGeodetic(Vector3d vectorA, Vector3d vectorB, double t) {

        // Inputs are longitude, latitude, height on WGS84. Interpolating along the straight ECEF
        // chord puts intermediate points inside the ellipsoid, so the midpoint of two surface
        // points gets a negative height.
        double[] ecefA = geodetic2ecef(Ellipsoid.WGS84, vectorA.x, vectorA.y, vectorA.z);
        double[] ecefB = geodetic2ecef(Ellipsoid.WGS84, vectorB.x, vectorB.y, vectorB.z);

        double d0 = ecefB[0] - ecefA[0];
        double d1 = ecefB[1] - ecefA[1];
        double d2 = ecefB[2] - ecefA[2];
        double x1 = ecefA[0] + d0 * t;
        double y1 = ecefA[1] + d1 * t;
        double z1 = ecefA[2] + d2 * t;

        return ecef2geodetic(Ellipsoid.WGS84, x1, y1, z1);
    }

    public static Quaterniond slerp(Quaterniond eulerAngleA, Quaterniond eulerAngleB, double t) {
        // The returned value is the normalized linear blend, which agrees with spherical
        // interpolation at t 0 and 1.
        Quaterniond nlerp = eulerAngleA.nlerp(eulerAngleB, t, new Quaterniond());
        Quaterniond slerp = eulerAngleA.slerp(eulerAngleB, t, new Quaterniond());
        Quaterniond nlerpIterative = eulerAngleA.nlerpIterative(eulerAngleB, t, Math.toRadians(0.001), new Quaterniond());

        return nlerp;
    }
}
