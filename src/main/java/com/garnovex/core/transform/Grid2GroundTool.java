/*
 * Computes grid-to-ground correction factors for the project coordinate system in Proj.ProjectCrs
 * and applies them to lengths and plane coordinates. calGrid2Ground, or calGrid2Ground2 for plane
 * input, picks a formula by projection type. It returns a Grid2GroundParas holding the point scale
 * factor, the height factor and their product. The length and coordinate conversions then divide
 * or multiply by that product. The calculation and coordinate methods read the shared static
 * Proj.ProjectCrs, so it must be set before they are called, and the factors fit only the system
 * that was set when they were computed.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.SGCoordSysType;

import org.locationtech.jts.geom.Coordinate;

public class Grid2GroundTool {
    /**
     * Result of one factor calculation. All three factors start at 1.0, so an object built only
     * from a point (an unsupported projection or a type mismatch) leaves lengths and coordinates
     * unchanged. The stored point is where the factors were computed, and the coordinate
     * conversions use it as their origin.
     */
    public static class Grid2GroundParas{
        double scaleFactor = 1.0;   //距离改正系数
        double heightFactor = 1.0;  //高程改正系数
        double combinedFactor = 1.0;
        double referenceLat;
        double referenceLon;
        double alt;
        public Grid2GroundParas(){

        }
        public Grid2GroundParas(double referenceLat, double referenceLon, double alt) {
            this.referenceLat = referenceLat;
            this.referenceLon = referenceLon;
            this.alt = alt;
        }
    }

    /**
     * 计算格网2大地校验参数
     *
     * @param convert 是否将坐标从WGS84坐标系转到当前工程坐标系（使用椭球同空间基准）
     * @param lat 纬度，deg
     * @param lon 经度，deg
     * @param alt 大地高，m
     * @return
     */
    public static Grid2GroundParas calGrid2Ground(boolean convert,double lat, double lon, double alt){
        // When convert is true, the WGS84 latitude, longitude and height are first taken to the
        // project datum (BLH to BLH); JTS x holds longitude and y holds latitude.
        if (convert){
            Coordinate coordinate = new Coordinate();
            coordinate.setX(lon);
            coordinate.setY(lat);
            coordinate.setZ(alt);
            CoordinateTransform tf = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
            tf.transform(CoordinateTransform.TransformMethod.SRC2DST, SGCoordSysType.SG_BLH,SGCoordSysType.SG_BLH, coordinate);
            lat = coordinate.getY();
            lon = coordinate.getX();
            alt = coordinate.getZ();
        }
        // valueOf takes the integer type code of the project projection; any type not listed falls
        // to the default, which returns neutral factors of 1.0.
        CoordinateReferenceSystem.ProjectType projectType = CoordinateReferenceSystem.ProjectType.valueOf(Proj.ProjectCrs.getProjection().getProjectType());
        Grid2GroundParas grid2GroundParas = null;
        switch (projectType){
            case PT_GAUSS:
            case PT_TMERCATOR:
            case PT_TMERCATOR_SOUTH:
            case PT_UTM:                    //横轴墨卡托（抄的gauss投影）
                grid2GroundParas = calGaussFamilyParas(lat,lon,alt);                   //计算(横轴)高斯投影改正系数
                break;
            case PT_LAMBERT:            //Lambert投影
                grid2GroundParas = calLambertConformalConicSP1Paras(lat,lon,alt);
                break;
            case PT_LAMBERT_DUAL_LAT:            //双基准纬线Lambert投影
                grid2GroundParas = calLambertConformalConicSP1AndSP2Paras(lat,lon,alt);
                break;
            default:
                grid2GroundParas = new Grid2GroundParas(lat,lon,alt);
                break;
        }
        return grid2GroundParas;
    }

    /**
     * 高斯投影正形投影长度比计算
     *
     * @param lat 纬度，deg
     * @param lon 经度，deg
     * @param alt 大地高，m
     * @return 计算参数
     */
    private static Grid2GroundParas calGaussFamilyParas(double lat, double lon, double alt){
        // The projection is checked again so that a direct call under another projection type gets
        // neutral factors rather than Gauss ones.
        int projectType = Proj.ProjectCrs.getProjection().getProjectType();
        if (projectType != CoordinateReferenceSystem.ProjectType.PT_GAUSS.value() &&
                projectType != CoordinateReferenceSystem.ProjectType.PT_UTM.value() &&
                projectType != CoordinateReferenceSystem.ProjectType.PT_TMERCATOR.value() &&
                projectType != CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.value()){
            return new Grid2GroundParas(lat,lon,alt);
        }
        // Both longitudes are moved into 0..360 before differencing, and the difference is brought
        // to at most 180 in size; for example lon = -170 becomes 190, and with lon0 = 175 that
        // gives l = 15. Only even powers of l are used below, so its sign has no effect, and the
        // shifted lon is what the result stores as referenceLon.
        if (lon < 0)
            lon += 360;
        double lon0 = Proj.ProjectCrs.getProjection().getLon0();
        if (lon0 < 0){
            lon0 += 360;
        }

        double l = lon - lon0;

        if (l > 180)
            l = 360 - l;
        else if (l < -180)
            l += 360;

        double radLat = Proj.Ddd2Rad(lat);

        double a = Proj.ProjectCrs.getEllipsoid().getA();
        double b = Proj.ProjectCrs.getEllipsoid().getB();
        // E is the linear eccentricity, e the first and ee the second eccentricity of the project
        // ellipsoid.
        double E = Math.sqrt(a * a - b * b);
        double e = E / a;
        double ee = E / b;

        //纬度的正切
        double t = Math.tan(radLat);
        //纬度的余弦
        double cosB = Math.cos(radLat);

        // n2 is η² = e'²·cos²B, used in the second-order term of the scale series.
        double n2 = ee * cosB;
        n2 *= n2;

        //卯酉圈曲率半径
        double v = Math.sqrt(1 - e * e * Math.sin(radLat) * Math.sin(radLat));
        double N = a / v;

        // v is now V = sqrt(1 + η²), and a²/b/V³ is the meridian radius; multiplying by N and
        // taking the square root gives the mean radius used for the height reduction.
        v = Math.sqrt(ee * ee * cosB * cosB + 1);
        double M = a*a / b / (v*v*v) * N;
        M = Math.pow(M, 0.5);

        double k0 = Proj.ProjectCrs.getProjection().getK0();
        double lPi = Proj.Ddd2Rad(l);

        // Point scale of the Gauss/transverse Mercator projection as a series in l (radians): 1 +
        // l²cos²B(1+η²)/2 + l⁴cos⁴B(5−4t²)/24. For example, on the equator 3° from the central
        // meridian, l = 0.05236 gives about 1.0014.
        double K = 1 + 0.5 * lPi * lPi * cosB * cosB * (1 + n2) + (1.0/24.0) * Math.pow(lPi, 4) * Math.pow(cosB, 4) * (5 - 4 * t * t);

        Grid2GroundParas bean = new Grid2GroundParas(lat,lon,alt);
        // With k0 = 0.9996, the equator example above becomes about 1.0010.
        bean.scaleFactor = K * k0;
        // R/(R+h) reduces a ground length to the ellipsoid; with R near 6,371,000 m and alt = 100
        // m it is about 0.9999843, and a negative alt gives a value above 1.
        bean.heightFactor = M / (M + alt);
        // This product is the only factor the conversion methods use.
        bean.combinedFactor = bean.scaleFactor * bean.heightFactor;
        return bean;
    }

    /**
     * Lambert 单基准纬线正形投影长度比计算
     *
     * @param lat 纬度，deg
     * @param lon 经度，deg
     * @param alt 大地高，m
     * @return 计算参数
     */
    private static Grid2GroundParas calLambertConformalConicSP1Paras(double lat, double lon, double alt){
        // A direct call under any type other than single-parallel Lambert gets neutral factors.
        if (Proj.ProjectCrs.getProjection().getProjectType() != CoordinateReferenceSystem.ProjectType.PT_LAMBERT.value())
            return new Grid2GroundParas(lat,lon,alt);
        double lon0 = Proj.ProjectCrs.getProjection().getLon0();
        double radLat1 = Proj.Ddd2Rad(Proj.ProjectCrs.getProjection().getLat1());

        if (lon0 < 0){
            lon0 += 360;
        }
        double l = lon - lon0;

        if (l > 180)
            l = 360 - l;
        else if (l < -180)
            l += 360;
        double a = Proj.ProjectCrs.getEllipsoid().getA();
        double b = Proj.ProjectCrs.getEllipsoid().getB();
        double E = Math.sqrt(a * a - b * b);
        double e = E / a;
        double ee = E / b;

        double radLat = Proj.Ddd2Rad(lat);
        double radL = Proj.Ddd2Rad(l);

        double cosB1 = Math.cos(radLat1);
        double sinB1 = Math.sin(radLat1);
        double N1 = a / Math.sqrt(1 - e * e * sinB1 * sinB1);
        //基准纬线的等量纬度
        double q1 = Math.log((sinB1 + 1) / (1 - sinB1)) * 0.5 - Math.log((e * sinB1 + 1) / (1 - e * sinB1)) * (e / 2);
        //当前纬度的等量纬度
        double q = Math.log((Math.sin(radLat) + 1) / (1 - Math.sin(radLat))) * 0.5
                - (e / 2) * Math.log((Math.sin(radLat) * e + 1) / (1 - e * Math.sin(radLat)));
        // r = N1·cotB1·exp(−sinB1·(q − q1)) is the cone radius at the point, with cone constant
        // sinB1; at B = B1 it is N1·cosB1/sinB1.
        double r = Math.pow(Math.E, -sinB1 * (q - q1)) * (N1 * (cosB1 / sinB1));
        double k0 = Proj.ProjectCrs.getProjection().getK0();

        // The same mean radius as in the Gauss case, used for the height factor.
        double v = Math.sqrt(1 - e * e * Math.sin(radLat) * Math.sin(radLat));
        double N = a / v;
        v = Math.sqrt(ee * ee * Math.cos(radLat) * Math.cos(radLat) + 1);
        double M = a*a / b / (v*v*v) * N;
        M = Math.pow(M, 0.5);

        double sigma = Math.sin(radLat1);
        Grid2GroundParas bean = new Grid2GroundParas(lat,lon,alt);
        // scale = k0·sinB1·r/(N·cosB); at B = B1 the terms cancel and the scale is exactly k0.
        bean.scaleFactor = k0 * (sigma * r / (N * Math.cos(radLat)));

        bean.heightFactor = M / (M + alt);
        bean.combinedFactor = bean.scaleFactor * bean.heightFactor;

        return bean;
    }

    /**
     * Lambert 双基准纬线正形投影长度比计算
     *
     * @param lat 纬度，deg
     * @param lon 经度，deg
     * @param alt 大地高，m
     * @return 计算参数
     */
    private static Grid2GroundParas calLambertConformalConicSP1AndSP2Paras(double lat, double lon, double alt){
        // A direct call under any type other than two-parallel Lambert gets neutral factors.
        if (Proj.ProjectCrs.getProjection().getProjectType() != CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT.value())
            return new Grid2GroundParas(lat,lon,alt);
        double lon0 = Proj.ProjectCrs.getProjection().getLon0();
        double lat1 = Proj.ProjectCrs.getProjection().getLat1();
        double lat2 = Proj.ProjectCrs.getProjection().getLat2();
        double radLat1 = Proj.Ddd2Rad(lat1);
        double radLat2 = Proj.Ddd2Rad(lat2);
        if (lon0 < 0){
            lon0 += 360;
        }
        double l = lon - lon0;

        if (l > 180)
            l = 360 - l;
        else if (l < -180)
            l += 360;

        double a = Proj.ProjectCrs.getEllipsoid().getA();
        double b = Proj.ProjectCrs.getEllipsoid().getB();
        double E = Math.sqrt(a * a - b * b);
        double e = E / a;
        double ee = E / b;

        double radLat = Proj.Ddd2Rad(lat);
        double radL = Proj.Ddd2Rad(l);

        double cosB2 = Math.cos(radLat2);
        double sinB2 = Math.sin(radLat2);

        //Lat2的卯酉圈曲率半径
        double N2 = a / Math.sqrt(1 - e * e * sinB2 * sinB2);
        //Lat1的卯酉圈曲率半径
        double N1 = a / Math.sqrt(1 - e * e * Math.sin(radLat1) * Math.sin(radLat1));

        // The following lines compute the isometric latitudes t2, t1 and tB for lat2, lat1 and the
        // point, each ½ln((1+sinφ)/(1−sinφ)) − (e/2)ln((1+e·sinφ)/(1−e·sinφ)); v1 and v2 are
        // scratch values reused between them.
        double v2 = 1 - Math.sin(radLat2);
        double v1 = 1 + Math.sin(radLat2);
        double t2 = Math.log(v1 / v2);
        v1 = e * sinB2;
        v2 = 1 + v1;
        v1 = 1 - v1;
        v1 = Math.log(v2 / v1);
        t2 = t2 / 2.0 - e / 2.0 * v1;

        v1 = 1 + Math.sin(radLat1);
        v2 = 1 - Math.sin(radLat1);
        double t1 = (Math.log(v1 / v2)) / 2.0;
        v1 = Math.sin(radLat1) * e;
        v2 = 1 + v1;
        v1 = 1 - v1;
        v1 = Math.log(v2 / v1);
        t1 = t1 - (e / 2) * (v1);

        v1 = 1 + Math.sin(radLat);
        v2 = 1 - Math.sin(radLat);
        double tB = Math.log(v1 / v2);
        v1 = Math.sin(radLat) * e;
        v2 = 1 + v1;
        v1 = 1 - v1;
        v1 = Math.log(v2 / v1);
        tB = tB / 2.0 - (e / 2) * (v1);
        // The cone constant n = ln(N1cosB1/N2cosB2)/(t2 − t1) makes both standard parallels true
        // to scale; equal lat1 and lat2 make numerator and denominator zero, so n is NaN.
        double n = Math.log(N1 * Math.cos(radLat1) / (N2 * Math.cos(radLat2))) / (t2 - t1);

        double FTemp = N1 * Math.cos(radLat1);
        // F fixes the cone radius at lat1 to N1cosB1/n, and Pi = F·e^(−n·tB) is the radius at the
        // point.
        double F = FTemp / (n * Math.pow(Math.E, -n * t1));
        double Pi = F * Math.pow(Math.E, -n * tB);
        double k0 = Proj.ProjectCrs.getProjection().getK0();

        double v = Math.sqrt(1 - e * e * Math.sin(radLat) * Math.sin(radLat));
        double N = a / v;
        v = Math.sqrt(ee * ee * Math.cos(radLat) * Math.cos(radLat) + 1);
        double M = a*a / b / (v*v*v) * N;
        M = Math.pow(M, 0.5);

        Grid2GroundParas bean = new Grid2GroundParas(lat,lon,alt);
        // scale = k0·n·Pi/(N·cosB); at B = B1, n·Pi = N1cosB1, and at B = B2, n·Pi =
        // N1cosB1·e^(−n(t2−t1)) = N2cosB2, so both give k0.
        bean.scaleFactor = n * Pi  / (N * Math.cos(radLat)) * k0;
        bean.heightFactor = M / (M + alt);
        bean.combinedFactor = bean.scaleFactor * bean.heightFactor;
        return bean;
    }

    /**
     * 计算格网2大地校验参数
     *
     * @param x X坐标
     * @param y Y坐标
     * @param alt 大地高，m
     * @return
     */
    public static Grid2GroundParas calGrid2Ground2(double x, double y, double alt){
        // The x argument goes into Coordinate.y and y into Coordinate.x, the same slots latitude
        // and longitude use.
        Coordinate coordinate = new Coordinate();
        coordinate.setX(y);
        coordinate.setY(x);
        coordinate.setZ(alt);
        CoordinateTransform tf = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        // DST2DST converts the plane XYH to BLH within the project system, so the result is
        // already on the project datum and calGrid2Ground is called with convert false.
        tf.transform(CoordinateTransform.TransformMethod.DST2DST, SGCoordSysType.SG_XYH,SGCoordSysType.SG_BLH, coordinate);
        return calGrid2Ground(false, coordinate.getY(), coordinate.getX(),coordinate.getZ());
    }

    /**
     * 格网到大地长度转换
     *
     * @param gridLength 格网距离
     * @param paras 格网到大地改正计算参数
     * @return
     */
    public static double grid2GroundLength(double gridLength, Grid2GroundTool.Grid2GroundParas paras){
        // Null paras means no correction; a negative length returns 0 rather than a negative
        // value.
        if (paras == null)
            return gridLength;
        if (gridLength < 0)
            return 0;
        // ground = grid / combined; for example, 1000 m on the grid with combined 0.9996 is about
        // 1000.4 m on the ground.
        return gridLength / paras.combinedFactor;
    }

    /**
     * 大地到格网长度转换
     *
     * @param groundLength 大地真实距离
     * @param paras 格网到大地改正计算参数
     * @return
     */
    public static double ground2GridLength(double groundLength, Grid2GroundTool.Grid2GroundParas paras){
        if (paras == null)
            return groundLength;
        if (groundLength < 0)
            return 0;
        // This is the inverse of grid2GroundLength (grid = ground × combined), with the same null
        // and negative rules.
        return groundLength * paras.combinedFactor;
    }

    /**
     * 格网到大地坐标转换
     *
     * @param xGrid
     * @param yGrid
     * @param hGrid
     * @param paras
     * @return
     */
    public static Coordinate grid2GroundCoordinate(double xGrid, double yGrid, double hGrid,Grid2GroundTool.Grid2GroundParas paras){
        // Without paras the point is returned unscaled, in JTS order (y as x, x as y).
        if (paras == null){
            return  new Coordinate(yGrid,xGrid,hGrid);
        }
        // The reference point is projected to plane coordinates and serves as a fixed origin, and
        // offsets from it are divided by the combined factor. For example, a reference northing of
        // 3,000,000, xGrid 3,001,000 and combined 0.9996 give x ≈ 3,001,000.4, while the reference
        // point itself is unchanged.
        Coordinate tempCoordinate = new Coordinate();
        tempCoordinate.setX(paras.referenceLon);
        tempCoordinate.setY(paras.referenceLat);
        tempCoordinate.setZ(paras.alt);
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        coordinateTransform.transform(CoordinateTransform.TransformMethod.DST2DST,SGCoordSysType.SG_BLH,SGCoordSysType.SG_XYH,tempCoordinate);
        double x = (xGrid - tempCoordinate.getY()) / paras.combinedFactor + tempCoordinate.getY();
        double y = (yGrid - tempCoordinate.getX()) / paras.combinedFactor + tempCoordinate.getX();
        return new Coordinate(y,x,hGrid);
    }

    /**
     * 大地到格网坐标转换
     *
     * @param xGround
     * @param yGround
     * @param hGround
     * @param paras
     * @return
     */
    public static Coordinate ground2GridCoordinate(double xGround, double yGround, double hGround, Grid2GroundTool.Grid2GroundParas paras){
        if (paras == null){
            return  new Coordinate(yGround,xGround,hGround);
        }
        Coordinate tempCoordinate = new Coordinate();
        tempCoordinate.setX(paras.referenceLon);
        tempCoordinate.setY(paras.referenceLat);
        tempCoordinate.setZ(paras.alt);
        CoordinateTransform coordinateTransform = Proj.getCoordinateTransform(Proj.EPSG_4326,Proj.ProjectCrs);
        coordinateTransform.transform(CoordinateTransform.TransformMethod.DST2DST,SGCoordSysType.SG_BLH,SGCoordSysType.SG_XYH,tempCoordinate);
        // Offsets are multiplied here, so with the same paras this undoes grid2GroundCoordinate.
        double x = (xGround - tempCoordinate.getY()) * paras.combinedFactor + tempCoordinate.getY();
        double y = (yGround - tempCoordinate.getX()) * paras.combinedFactor + tempCoordinate.getX();
        return new Coordinate(y,x,hGround);
    }
}
