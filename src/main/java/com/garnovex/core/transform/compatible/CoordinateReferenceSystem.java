/*
 * Holds one coordinate reference system as eight parameter groups: ellipsoid, projection,
 * seven-parameter, geoid, four-parameter, correction, fit and vertical balance. Each group is a
 * small mutable bean with its own equals and hashCode, and the outer object creates one default
 * instance of each. XStream aliases give the outer class and its members short element names when
 * it is written as XML. Initializing the class first loads the CoordTfLib native library. Equality
 * is decided by the numeric code when either side has one, otherwise by all eight groups.
 * convertTo copies every field into the same-named class of the parent transform package,
 * remapping the two non-projected type codes on the way.
 */
package com.garnovex.core.transform.compatible;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

@XStreamAlias("CoordinateReferenceSystem")
class CoordinateReferenceSystem implements Serializable,Cloneable {

    static {
        // Runs once, when the class is first initialized. If the library cannot be found,
        // initialization fails with UnsatisfiedLinkError, and later uses of the class then fail
        // with NoClassDefFoundError.
        System.loadLibrary("CoordTfLib");
    }

    /**
     * Type codes as stored in Projection.projectType. Codes 0 to 17 are projected types, and the
     * two non-projected kinds jump to 998 and 999, so a code cannot be used as an ordinal or an
     * array index.
     */
    public enum ProjectType {
        PT_GAUSS(0),
        PT_UTM(1),
        PT_MKT_TANG(2),
        PT_MKT_CUT(3),
        PT_OBLIQUE_MERCATOR_RSO(4),//RSO斜轴墨卡托投影
        PT_STEREO_GRAPHIC_3070(5),// 亨利斜球投影
        PT_STEREO_GRAPHIC(6),//米氏斜球投影
        PT_DUAL_STEREO(7),//双斜立体投影
        PT_LAMBERT(8),//等面积正轴圆锥投影
        PT_LAMBERT_DUAL_LAT(9),//双纬度线正轴圆锥投影
        PT_OBLIQUE_MERCATOR_TWO(10),//双称一点劳亚式投影
        PT_CASSINI(11),//卡氏投影
        PT_MERCATOR(12),//正轴墨卡托投影
        PT_UTM_MERCATOR(13),//UTM墨卡托投影
        PT_STEREO_GRAPHIC_70(14),//米氏(70°)斜球投影
        PT_STEREO_GRAPHIC_30(15),//米氏(30°)斜球投影
        PT_CZECH_REPUBLIC(16),//捷克平面投影
        PT_HT_MKT(17),//恒泰MKT
        /**
         * The numbering jumps from 17 straight to 998, so valueOf below must list every code
         * explicitly; a code added here but not there reads back as Gauss.
         */
        PT_LONLAT(998),//经纬度坐标系
        PT_GEOCENT(999);//地心坐标系

        /**
         * The integer code written into Projection.projectType. It is set once by the constructor
         * and read through value().
         */
        private int value=0;
        private ProjectType(int value) {
            this.value = value;
        }

        /**
         * This overloads the built-in valueOf, which takes a constant name, with one that takes
         * the stored code. Codes not listed fall back to PT_GAUSS instead of failing: valueOf(998)
         * gives PT_LONLAT, but valueOf(18) or valueOf(-1) also gives PT_GAUSS. So an unknown code
         * cannot be told apart from a genuine Gauss code 0.
         */
        public static ProjectType valueOf(int value) {    //    手写的从int到enum的转换函数
            switch (value) {
                case 0:
                    return PT_GAUSS;
                case 1:
                    return PT_UTM;
                case 2:
                    return PT_MKT_TANG;
                case 3:
                    return PT_MKT_CUT;
                case 4:
                    return PT_OBLIQUE_MERCATOR_RSO;
                case 5:
                    return PT_STEREO_GRAPHIC_3070;
                case 6:
                    return PT_STEREO_GRAPHIC;
                case 7:
                    return PT_DUAL_STEREO;
                case 8:
                    return PT_LAMBERT;
                case 9:
                    return PT_LAMBERT_DUAL_LAT;
                case 10:
                    return PT_OBLIQUE_MERCATOR_TWO;
                case 11:
                    return PT_CASSINI;
                case 12:
                    return PT_MERCATOR;
                case 13:
                    return PT_UTM_MERCATOR;
                case 14:
                    return PT_STEREO_GRAPHIC_70;
                case 15:
                    return PT_STEREO_GRAPHIC_30;
                case 16:
                    return PT_CZECH_REPUBLIC;
                case 17:
                    return PT_HT_MKT;
                case 998:
                    return PT_LONLAT;
                case 999:
                    return PT_GEOCENT;
                // The fallback matches the default type that Projection starts with.
                default:
                    return PT_GAUSS;
            }
        }

        /**
         * Returns the stored code, which is not the ordinal: PT_LONLAT.value() is 998 while its
         * ordinal is 18.
         */
        public int value() {
            return this.value;
        }
    }

    /**
     * Geoid model settings: a file path, a calculation method code and a description, plus a valid
     * flag that says whether the group is configured. Path and name start as empty strings, method
     * at 0 and valid at false.
     */
    public static class Geoid implements Serializable {

        public Geoid() {
        }

        @Override
        public boolean equals(Object obj) {
            // Two geoids are equal only when all four fields match. Objects.equals lets path or
            // name be null on either side without throwing.
            if (obj != null && obj instanceof Geoid) {
                Geoid item = (Geoid) obj;
                if (valid == item.valid && method == item.method && Objects.equals(name, item.name)
                        && Objects.equals(path, item.path)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal geoids always hash alike.
            return Objects.hash(path, method, name, valid);
        }

        private String path = "";//; // 大地水准面文件路径
        /**
         * Held as a plain int code, with no range check in this class.
         */
        private int method;//; // 计算方式, 双线性、双三次、MOSS法
        private String name = "";//;       // 大地水准面文件描述信息。

        private boolean valid;//; // bool值， 是否已配置

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    /**
     * Plane four-parameter transform: an x and y shift, a rotation R, a scale k and a centre
     * point, plus the configured flag. k starts at 1.0, so a new group has unit scale; every other
     * number starts at 0.
     */
    public static class FourParam implements Serializable {


        public FourParam() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof FourParam) {
                FourParam item = (FourParam) obj;
                // Each double is compared with ==, so values must match exactly. Two groups that
                // differ only by rounding in the last bit are not equal.
                if (valid == item.valid && dx == item.dx && dy == item.dy && R == item.R && x0 == item.x0
                        && y0 == item.y0 && k == item.k) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields that equals compares.
            return Objects.hash(valid, dx, dy, R, x0, y0, k);
        }

        private double dx;//; // X轴上的平移量，单位m
        private double dy;//; // y轴上的平移量，单位m
        /**
         * Stored and compared exactly as given; no unit conversion happens in this class.
         */
        private double R;//; // 旋转角，单位°
        private boolean valid;//; // bool值， 是否已配置
        private double x0;//; // 目标坐标系中心点X坐标
        private double y0;//; // 目标坐标系中心点Y坐标
        /**
         * The only numeric default that is not zero in this group. A freshly built group therefore
         * compares unequal to one whose k was set to 0.
         */
        private double k=1.0;//; // 尺度因子

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public double getR() {
            return R;
        }

        public void setR(double r) {
            R = r;
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
        }
    }

    /**
     * Correction shifts in x, y and height, with a configured flag. The shifts start at 0 and the
     * flag at false.
     */
    public static class CorrectParam implements Serializable {


        public CorrectParam() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof CorrectParam) {
                CorrectParam item = (CorrectParam) obj;
                // All four fields must match exactly for two groups to be equal.
                if (valid == item.valid && dx == item.dx && dy == item.dy && dh == item.dh) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Lists the fields in a different order from the declarations, but it is the same set
            // that equals compares, so equal groups still hash alike.
            return Objects.hash(valid, dh, dx, dy);
        }

        private double dh;//; // 偏移量DH
        private double dx;//; // 平移量DX
        private double dy;//; // 平移量DY
        private boolean valid;//; // bool值， 是否已配置

        public double getDh() {
            return dh;
        }

        public void setDh(double dh) {
            this.dh = dh;
        }

        public double getDx() {
            return dx;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public double getDy() {
            return dy;
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    /**
     * Six fit coefficients, a0 to a5, with the source centre point and a configured flag. This
     * class only stores and compares them; it does not evaluate them.
     */
    public static class FitParam implements Serializable {


        public FitParam() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof FitParam) {
                FitParam item = (FitParam) obj;
                // All nine fields, the six coefficients included, are compared exactly.
                if (valid == item.valid && a0 == item.a0 && a1 == item.a1 && a2 == item.a2 && a3 == item.a3
                        && a4 == item.a4 && a5 == item.a5 && x0 == item.x0 && y0 == item.y0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, a0, a1, a2, a3, a4, a5, x0, y0);
        }

        private double a0;//; // 四参数向外拟合参数
        private double a1;//; // 四参数向外拟合参数
        private double a2;//; // 四参数向外拟合参数
        private double a3;//; // 四参数向外拟合参数
        private double a4;//; // 四参数向外拟合参数
        private double a5;//; // 四参数向外拟合参数
        /**
         * This centre point belongs to the source system, while FourParam and SevenParam hold a
         * centre point in the target system.
         */
        private double x0;//; // 源坐标系中心点X坐标
        private double y0;//; // 源坐标系中心点Y坐标
        private boolean valid;//; // bool值， 是否已配置

        public double getA1() {
            return a1;
        }

        public void setA1(double a1) {
            this.a1 = a1;
        }

        public double getA2() {
            return a2;
        }

        public void setA2(double a2) {
            this.a2 = a2;
        }

        public double getA3() {
            return a3;
        }

        public void setA3(double a3) {
            this.a3 = a3;
        }

        public double getA4() {
            return a4;
        }

        public void setA4(double a4) {
            this.a4 = a4;
        }

        public double getA5() {
            return a5;
        }

        public void setA5(double a5) {
            this.a5 = a5;
        }

        public double getX0() {
            return x0;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public double getY0() {
            return y0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public double getA0() {
            return a0;
        }

        public void setA0(double a0) {
            this.a0 = a0;
        }
    }

    /**
     * Vertical balance settings: a reference point given by orgN, orgE and height h, slopes to the
     * north and east, a mode code and a configured flag.
     */
    public static class VerBalanParm implements Serializable {


        public VerBalanParm() {
        }

        @Override
        public boolean equals(Object obj) {

            if (obj != null && obj instanceof VerBalanParm) {
                VerBalanParm item = (VerBalanParm) obj;
                // All seven fields must match exactly, mode included. Two groups with the same
                // numbers but different modes are not equal.
                if (valid == item.valid && mode == item.mode && orgN == item.orgN && orgE == item.orgE
                        && h == item.h && northSlope == item.northSlope && eastSlope == item.eastSlope) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, mode, orgN, orgE, h, northSlope, eastSlope);
        }

        private double northSlope;//; // 南北方向Northward坡度
        private double eastSlope;//; // 东西方向Eastward坡度
        private double h;//; // 中心零点高程（椭球高）
        private double orgE;//; // 中心零点E坐标
        private double orgN;//; // 中心零点N坐标
        private boolean valid;//; // bool值， 是否已配置。
        /**
         * A plain int; nothing here checks that it holds one of the two modes the field comment
         * names.
         */
        private int mode;//; // 线形（balance）/分块（block）

        public double getEastSlope() {
            return eastSlope;
        }

        public void setEastSlope(double eastSlope) {
            this.eastSlope = eastSlope;
        }

        public double getNorthSlope() {
            return northSlope;
        }

        public void setNorthSlope(double northSlope) {
            this.northSlope = northSlope;
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
        }

        public double getOrgE() {
            return orgE;
        }

        public void setOrgE(double orgE) {
            this.orgE = orgE;
        }

        public double getOrgN() {
            return orgN;
        }

        public void setOrgN(double orgN) {
            this.orgN = orgN;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }

    /**
     * Three shifts, three rotations, a scale k, a centre point, a type code and a configured flag.
     * Unlike FourParam, k starts at 0 here, so an unconfigured group carries a zero scale.
     */
    public static class SevenParam implements Serializable {


        public SevenParam() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof SevenParam) {
                SevenParam item = (SevenParam) obj;
                // All twelve fields are compared exactly. type takes part, so the same numbers
                // under two different type codes are not equal.
                if (valid == item.valid && type == item.type && Dx == item.Dx && Dy == item.Dy && Dz == item.Dz
                        && Rx == item.Rx && Ry == item.Ry && Rz == item.Rz && k == item.k && X0 == item.X0
                        && Y0 == item.Y0 && Z0 == item.Z0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same twelve fields that equals compares.
            return Objects.hash(valid, type, Dx, Dy, Dz, Rx, Ry, Rz, k, X0, Y0, Z0);
        }

        private double Dx;//; // X轴上的平移量，单位m
        private double Dy;//; // Y轴上的平移量，单位m
        private double Dz;//; // Z轴上的平移量，单位m
        private double Rx;//; // X轴上的旋转量，单位°
        private double Ry;//; // Y轴上的旋转量，单位°
        private double Rz;//; // Z轴上的旋转量，单位°
        private double k;//; // 尺度因子
        private double X0;//; // 目标坐标系中心点X坐标
        private double Y0;//; // 目标坐标系中心点Y坐标
        private double Z0;//; // 目标坐标系中心点Z坐标

        private boolean valid;//; // bool值， 是否已配置
        private int type;//; // 七参数类型

        public double getDx() {
            return Dx;
        }

        public void setDx(double dx) {
            Dx = dx;
        }

        public double getDz() {
            return Dz;
        }

        public void setDz(double dz) {
            Dz = dz;
        }

        public double getRx() {
            return Rx;
        }

        public void setRx(double rx) {
            Rx = rx;
        }

        public double getRy() {
            return Ry;
        }

        public void setRy(double ry) {
            Ry = ry;
        }

        public double getDy() {
            return Dy;
        }

        public void setDy(double dy) {
            Dy = dy;
        }

        public double getRz() {
            return Rz;
        }

        public void setRz(double rz) {
            Rz = rz;
        }

        public double getK() {
            return k;
        }

        public void setK(double k) {
            this.k = k;
        }

        public double getX0() {
            return X0;
        }

        public void setX0(double x0) {
            X0 = x0;
        }

        public double getY0() {
            return Y0;
        }

        public void setY0(double y0) {
            Y0 = y0;
        }

        public double getZ0() {
            return Z0;
        }

        public void setZ0(double z0) {
            Z0 = z0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Projection parameters selected by projectType. Which extra fields matter depends on the
     * type: lat1 and lat2 serve the two-parallel kind, and lon1, lon2, alpha and gridAngle serve
     * the oblique kind named in their comments. The defaults describe a Gauss projection with
     * central meridian 114°, false easting 500000 m and scale factor 1.
     */
    public static class Projection implements Serializable {


        public Projection() {
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof Projection) {
                Projection item = (Projection) obj;
                // All fourteen fields take part, including those the current type does not use. So
                // two Gauss projections that differ only in a leftover lat1 are not equal.
                if (projectType == item.projectType && lon0 == item.lon0 && lat0 == item.lat0 && falseEast == item.falseEast
                        && falseNorth == item.falseNorth && k0 == item.k0 && projectHeight == item.projectHeight && cuttingRadius == item.cuttingRadius
                        && lat1 == item.lat1 && lat2 == item.lat2 && lon1 == item.lon1 && lon2 == item.lon2 && alpha == item.alpha
                        && gridAngle == item.gridAngle) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(projectType, lon0, lat0, falseEast, falseNorth, k0,
                    projectHeight, cuttingRadius, lat1, lat2, lon1, lon2, alpha, gridAngle);
        }

        /**
         * Stored as the raw int code, not the enum, so any int can be held here. Reading it back
         * through ProjectType.valueOf turns an unknown code into Gauss.
         */
        private int projectType=ProjectType.PT_GAUSS.value();;//; // 投影类型码，见ProjectType定义
        private double lon0=114.0;//; // 投影带中央经线，单位°
        private double lat0;//; // 投影带中央纬线，单位°
        /**
         * A 500000 m false easting is the usual offset that keeps eastings positive across a Gauss
         * or UTM zone.
         */
        private double falseEast =500000;//; // 相对投影中心的东偏移，单位m
        private double falseNorth=0;//;  // 相对投影中心的北偏移，单位m
        /**
         * Defaults to 1 so that a new projection applies no extra scaling, unlike SevenParam.k,
         * which starts at 0.
         */
        private double k0=1;//; // 尺度因子
        private double projectHeight=0;//; // 目标高程
        private double cuttingRadius = 0;//; // 切半径

        private double lat1=0;//; // 双纬线投影用
        private double lat2=0;//; // 双纬线投影用
        private double lon1=0;//; // 双称一点劳亚式投影使用
        private double lon2=0;//; // 双称一点劳亚式投影使用
        private double alpha=0;//; // 双称一点劳亚式投影使用
        private double gridAngle=0;//; // 双称一点劳亚式投影使用

        public double getGridAngle() {
            return gridAngle;
        }

        public void setGridAngle(double gridAngle) {
            this.gridAngle = gridAngle;
        }

        public double getLat0() {
            return lat0;
        }

        public void setLat0(double lat0) {
            this.lat0 = lat0;
        }

        public double getLon0() {
            return lon0;
        }

        public void setLon0(double lon0) {
            this.lon0 = lon0;
        }

        public double getFalseEast() {
            return falseEast;
        }

        public void setFalseEast(double falseEast) {
            this.falseEast = falseEast;
        }

        public double getFalseNorth() {
            return falseNorth;
        }

        public void setFalseNorth(double falseNorth) {
            this.falseNorth = falseNorth;
        }

        public double getK0() {
            return k0;
        }

        public void setK0(double k0) {
            this.k0 = k0;
        }

        public double getProjectHeight() {
            return projectHeight;
        }

        public void setProjectHeight(double projectHeight) {
            this.projectHeight = projectHeight;
        }

        public double getCuttingRadius() {
            return cuttingRadius;
        }

        public void setCuttingRadius(double cuttingRadius) {
            this.cuttingRadius = cuttingRadius;
        }

        public double getLat1() {
            return lat1;
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
        }

        public double getLat2() {
            return lat2;
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
        }

        public double getLon1() {
            return lon1;
        }

        public void setLon1(double lon1) {
            this.lon1 = lon1;
        }

        public double getLon2() {
            return lon2;
        }

        public void setLon2(double lon2) {
            this.lon2 = lon2;
        }

        public double getAlpha() {
            return alpha;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }
    }

    /**
     * Reference ellipsoid given by its semi-major axis a and semi-minor axis b. f holds the
     * inverse flattening a/(a-b), derived from the two axes. The constructor and setB keep f in
     * step with a and b, and setF keeps b in step with a and f. A sphere, where a equals b, is
     * marked by f being NaN.
     */
    public static class Ellipsoid implements Serializable {
        public Ellipsoid(String n,double ma,double mb)
        {
            name = n;
            a = ma;
            b = mb;
            // Worked example with the default CGCS2000 values: a = 6378137.0 and b =
            // 6356752.3141403561 give a-b = 21384.6858596439, so f = 6378137.0 / 21384.6858596439
            // ≈ 298.257222. When a equals b the division would give infinity, so NaN is stored
            // instead.
            if(a!=b)
                f = (a/(a-b));
            else
                f = Double.NaN;
        }

        public boolean equals(Object obj) {
            if (obj != null && obj instanceof Ellipsoid) {
                Ellipsoid item = (Ellipsoid) obj;
                if (a == item.a && b == item.b)
                    return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so a renamed ellipsoid keeps its hash.
            return Objects.hash(a, b);
        }

        /**
         * Both branches of the constructor overwrite this initial value, so it never survives
         * construction through that constructor.
         */
        @XStreamAlias("f")
        private double f = 298.2572236;
        @XStreamAlias("name")
        private String name;
        @XStreamAlias("a")
        private double a;
        @XStreamAlias("b")
        private double b;

        public double getA() {
            return a;
        }

        public double getF() {
            return f;
        }

        public String getName() {
            return name;
        }

        public double getB() {
            return b;
        }

        public void setName(String n) {
            name = n;
        }

        /**
         * Changes a only, leaving b and f as they were. Call setB or setF afterwards to bring f
         * back in step with the new a.
         */
        public void setA(double _a) {
            a = _a;
        }

        /**
         * Recomputes f from the current a, so a must already hold its final value. With a =
         * 6378137 and b = 6378137 the result is NaN, the sphere marker.
         */
        public void setB(double _b) {
            b = _b;
            if (a != b)
                f = (a / (a - b));
            else
                f = Double.NaN;
        }

        /**
         * The inverse of setB: it derives b = a - a/f from the current a. With a = 6378137 and f =
         * 298.257222, a/f ≈ 21384.686, so b ≈ 6356752.314. Passing NaN sets b equal to a, matching
         * the sphere case of setB. Passing 0 makes a/f infinite, so b becomes negative infinity.
         */
        public void setF(double _f){
            f = _f;
            if(!Double.isNaN(f))
                b = a - (a/f);
            else
                b = a;
        }

    }

    public CoordinateReferenceSystem() {
    }

    /**
     * Starts as an empty string, and convertTo copies it unchanged.
     */
    @XStreamAlias("country")
    private String country="";  //大地椭球基准
    /**
     * Starts as the string default, and convertTo copies it unchanged.
     */
    @XStreamAlias("coordinateSysName")
    private String coordinateSysName="default";
    /**
     * Zero is the no-code value. Any nonzero code outweighs every parameter group for equality, so
     * two systems that both have code 7 are equal even when their ellipsoids differ.
     */
    @XStreamAlias("code")
    private long code;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getCode() {return code;}
    public void setCode(long code) {this.code = code;}

    // 椭球参数
    @XStreamAlias("ellipsoid")
    private Ellipsoid ellipsoid = new Ellipsoid("CGCS2000",6378137.000,6356752.3141403561);

    // 投影参数
    @XStreamAlias("projection")
    private Projection projection = new Projection();


    // 七参数
    @XStreamAlias("sevenParam")
    private SevenParam sevenParam = new SevenParam();

    // 大地水准面
    @XStreamAlias("geoid")
    private Geoid geoid = new Geoid();


    // 四参数
    @XStreamAlias("fourParam")
    private FourParam fourParam = new FourParam();


    // 校正参数
    @XStreamAlias("correctParam")
    private CorrectParam correctParam = new CorrectParam();


    // 拟合参数
    @XStreamAlias("fitParam")
    private FitParam fitParam =  new FitParam();


    // 高程平差参数
    @XStreamAlias("verBalanParm")
    private VerBalanParm verBalanParm = new VerBalanParm();


    /**
     * Returns the held group itself, not a copy. Changes made through it alter this system's
     * equality and hash, and the same holds for every group getter below.
     */
    public Ellipsoid getEllipsoid() {
        return ellipsoid;
    }
    /**
     * Accepts null. With a null group and both codes 0, equals returns false even against the same
     * object, and convertTo throws.
     */
    public void setEllipsoid(Ellipsoid ellipsoid) {
        this.ellipsoid = ellipsoid;
    }

    public Projection getProjection() {
        return projection;
    }

    public SevenParam getSevenParam() {
        return sevenParam;
    }

    public Geoid getGeoid() {
        return geoid;
    }

    public FourParam getFourParam() {
        return fourParam;
    }

    public CorrectParam getCorrectParam() {
        return correctParam;
    }

    public FitParam getFitParam() {
        return fitParam;
    }

    public VerBalanParm getVerBalanParm() {
        return verBalanParm;
    }


    public String getCoordinateSysName() {
        return coordinateSysName;
    }

    public void setCoordinateSysName(String coordinateSysName) {
        this.coordinateSysName = coordinateSysName;
    }


    /**
     * Replaces the group by reference, so later changes to the passed object show through in this
     * system.
     */
    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public void setSevenParam(SevenParam sevenParam) {
        this.sevenParam = sevenParam;
    }

    public void setGeoid(Geoid geoid) {
        this.geoid = geoid;
    }

    public void setFourParam(FourParam fourParam) {
        this.fourParam = fourParam;
    }

    public void setCorrectParam(CorrectParam correctParam) {
        this.correctParam = correctParam;
    }

    public void setFitParam(FitParam fitParam) {
        this.fitParam = fitParam;
    }

    public void setVerBalanParm(VerBalanParm verBalanParm) {
        this.verBalanParm = verBalanParm;
    }

    /**
     * Worked example: if this system has code 0 and the other has code 5, the first branch runs
     * and returns false because 0 differs from 5. Only when both codes are 0 do the nested group
     * checks decide.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CoordinateReferenceSystem) {
            CoordinateReferenceSystem CRS = (CoordinateReferenceSystem) obj;
                // When either side has a code, only the codes are compared.
                if(code != 0 || CRS.getCode() != 0){
                    return code == CRS.getCode();
                }
                else
                {
                    // Without any code, every parameter group must be non-null on this side and
                    // equal to the other side's group. country and coordinateSysName do not take
                    // part, so two systems that differ only by name are equal.
                    if(projection != null && projection.equals(CRS.projection))
                        if(ellipsoid != null && ellipsoid.equals(CRS.ellipsoid))
                            if(sevenParam != null && sevenParam.equals(CRS.sevenParam))
                                if(fitParam != null && fitParam.equals(CRS.fitParam))
                                    if(fourParam != null && fourParam.equals(CRS.fourParam))
                                        if(correctParam != null && correctParam.equals(CRS.correctParam))
                                            if(verBalanParm != null && verBalanParm.equals(CRS.verBalanParm))
                                                if(geoid != null && geoid.equals(CRS.geoid))
                                                    return true;
                }
        }

        // Reached when obj is null or of another class, or when any group check fails.
        return false;
    }

    /**
     * Equal systems always get equal hashes. If the codes match and are nonzero, both hash to that
     * code alone; if both codes are 0, all eight groups are equal, and those groups hash alike.
     */
    @Override
    public int hashCode() {

        // With a nonzero code, only the code is hashed. This matches equals, which compares only
        // codes when either side has one.
        if(code != 0){
            return Objects.hashCode(code);
        }

        // code is always 0 at this point, so it adds only a constant. Objects.hash accepts null
        // groups, so hashing does not throw even when equals would return false for a null group.
        return Objects.hash(code, ellipsoid, projection, sevenParam, geoid, fourParam,
                correctParam, fitParam, verBalanParm);
    }


    /**
     * This builds a new object of the same-named class in com.garnovex.core.transform by copying
     * each field through setters. Every parameter group of origin must be non-null, or a
     * NullPointerException is thrown partway through. The origin is never modified.
     */
    public static com.garnovex.core.transform.CoordinateReferenceSystem convertTo(
            CoordinateReferenceSystem origin){
        // A null origin yields null rather than an exception.
        if(origin == null) return null;
        // The new object's groups are reached through its getters and filled in place, one field
        // at a time.
        com.garnovex.core.transform.CoordinateReferenceSystem crs =
                new com.garnovex.core.transform.CoordinateReferenceSystem();
        crs.setCoordinateSysName(origin.getCoordinateSysName());
        crs.setCode(origin.getCode());
        crs.setCountry(origin.getCountry());

        // The seven-parameter group is copied field by field, valid flag and type included.
        crs.getSevenParam().setValid(origin.getSevenParam().isValid());
        crs.getSevenParam().setType(origin.getSevenParam().getType());
        crs.getSevenParam().setDx(origin.getSevenParam().getDx());
        crs.getSevenParam().setDy(origin.getSevenParam().getDy());
        crs.getSevenParam().setDz(origin.getSevenParam().getDz());
        crs.getSevenParam().setRx(origin.getSevenParam().getRx());
        crs.getSevenParam().setRy(origin.getSevenParam().getRy());
        crs.getSevenParam().setRz(origin.getSevenParam().getRz());
        crs.getSevenParam().setK(origin.getSevenParam().getK());
        crs.getSevenParam().setX0(origin.getSevenParam().getX0());
        crs.getSevenParam().setY0(origin.getSevenParam().getY0());
        crs.getSevenParam().setZ0(origin.getSevenParam().getZ0());
        // There is no matching field in this class, so the target's type2 is always set to 0.
        crs.getSevenParam().setType2(0);

        // The raw code is copied first and kept for ordinary projected types. Only 998 and 999 are
        // then replaced by the target enum's values for the same kinds. For example, an origin
        // type of 1 arrives as 1, while 998 arrives as whatever the target's PT_LONLAT.value()
        // returns.
        crs.getProjection().setProjectType(origin.getProjection().getProjectType());
        if(origin.getProjection().getProjectType() ==
                ProjectType.PT_LONLAT.value())
            crs.getProjection().setProjectType(
                    com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType.PT_LONLAT.value());
        else if(origin.getProjection().getProjectType() ==
                ProjectType.PT_GEOCENT.value())
            crs.getProjection().setProjectType(
                    com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType.PT_GEOCENT.value());

        // Every projection field other than projectType is copied straight across, including
        // fields the current type does not use.
        crs.getProjection().setProjectHeight(origin.getProjection().getProjectHeight());
        crs.getProjection().setLon0(origin.getProjection().getLon0());
        crs.getProjection().setLon1(origin.getProjection().getLon1());
        crs.getProjection().setLon2(origin.getProjection().getLon2());
        crs.getProjection().setLat0(origin.getProjection().getLat0());
        crs.getProjection().setLat1(origin.getProjection().getLat1());
        crs.getProjection().setLat2(origin.getProjection().getLat2());
        crs.getProjection().setK0(origin.getProjection().getK0());
        crs.getProjection().setFalseNorth(origin.getProjection().getFalseNorth());
        crs.getProjection().setFalseEast(origin.getProjection().getFalseEast());
        crs.getProjection().setCuttingRadius(origin.getProjection().getCuttingRadius());
        crs.getProjection().setAlpha(origin.getProjection().getAlpha());
        crs.getProjection().setGridAngle(origin.getProjection().getGridAngle());

        // Only name, a and b are passed on; f is not copied.
        crs.getEllipsoid().setName(origin.getEllipsoid().getName());
        crs.getEllipsoid().setA(origin.getEllipsoid().getA());
        crs.getEllipsoid().setB(origin.getEllipsoid().getB());

        // Each remaining group is copied field by field with its valid flag, so a group that was
        // unconfigured here stays unconfigured in the result.
        crs.getFourParam().setValid(origin.getFourParam().isValid());
        crs.getFourParam().setX0(origin.getFourParam().getX0());
        crs.getFourParam().setY0(origin.getFourParam().getY0());
        crs.getFourParam().setDx(origin.getFourParam().getDx());
        crs.getFourParam().setDy(origin.getFourParam().getDy());
        crs.getFourParam().setR(origin.getFourParam().getR());
        crs.getFourParam().setK(origin.getFourParam().getK());

        crs.getCorrectParam().setValid(origin.getCorrectParam().isValid());
        crs.getCorrectParam().setDx(origin.getCorrectParam().getDx());
        crs.getCorrectParam().setDy(origin.getCorrectParam().getDy());
        crs.getCorrectParam().setDh(origin.getCorrectParam().getDh());

        crs.getFitParam().setValid(origin.getFitParam().isValid());
        crs.getFitParam().setA0(origin.getFitParam().getA0());
        crs.getFitParam().setA1(origin.getFitParam().getA1());
        crs.getFitParam().setA2(origin.getFitParam().getA2());
        crs.getFitParam().setA3(origin.getFitParam().getA3());
        crs.getFitParam().setA4(origin.getFitParam().getA4());
        crs.getFitParam().setA5(origin.getFitParam().getA5());
        crs.getFitParam().setX0(origin.getFitParam().getX0());
        crs.getFitParam().setY0(origin.getFitParam().getY0());

        // The geoid path and name strings are passed as they are, and a null in the origin stays
        // null.
        crs.getGeoid().setValid(origin.getGeoid().isValid());
        crs.getGeoid().setMethod(origin.getGeoid().getMethod());
        crs.getGeoid().setName(origin.getGeoid().getName());
        crs.getGeoid().setPath(origin.getGeoid().getPath());

        // Mode is copied as its raw int, with no check on its value.
        crs.getVerBalanParm().setValid(origin.getVerBalanParm().isValid());
        crs.getVerBalanParm().setEastSlope(origin.getVerBalanParm().getEastSlope());
        crs.getVerBalanParm().setNorthSlope(origin.getVerBalanParm().getNorthSlope());
        crs.getVerBalanParm().setMode(origin.getVerBalanParm().getMode());
        crs.getVerBalanParm().setH(origin.getVerBalanParm().getH());
        crs.getVerBalanParm().setOrgE(origin.getVerBalanParm().getOrgE());
        crs.getVerBalanParm().setOrgN(origin.getVerBalanParm().getOrgN());

        // The target also has a plane grid group, which has no counterpart in this class; it is
        // always marked as not configured.
        crs.getPlaneGrid().setValid(false);
        return crs;
    }
}
