/*
 * Static holder for the coordinate systems in use and for cached transforms between them, plus
 * angle unit conversions. getCoordinateTransform and getRTCMCoordinateTransform build a transform
 * for a source/target pair on first request and hand back the same object afterwards. The
 * transform helpers all go through getCoordinateTransform and change the objects passed to them in
 * place. ProjectCrs and ProjectCrsRtcm are public mutable statics that the rest of the transform
 * package reads.
 */
package com.garnovex.core.transform;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.extension.RTCMTransformImp;

import java.util.LinkedHashMap;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

public class Proj {
    public static CoordinateReferenceSystem EPSG_4326 = CoordinateTransformUtil.getCrsFromEPSG(4326L);
    public static CoordinateReferenceSystem EPSG_3857 = CoordinateTransformUtil.getCrsFromEPSG(3857L);
    public static CoordinateReferenceSystem UNKNOWN = CoordinateTransformUtil.getCrsFromEPSG(-1L);
    /**
     * ProjectCrs starts as a default-constructed system; other classes fetch their transforms as
     * the (EPSG_4326, ProjectCrs) pair.
     */
    public static CoordinateReferenceSystem ProjectCrs = new CoordinateReferenceSystem();
    public static CoordinateReferenceSystem ProjectCrsRtcm = new CoordinateReferenceSystem();
    public static boolean ProjectCrsRtcmEnabled = false;
    /**
     * When set, getCoordinateTransform instantiates this class instead of CoordinateTransformImp.
     */
    static Class<? extends CoordinateTransform> externalTransformImp = null;
    /**
     * Both caches are keyed by the two systems' hash codes joined with "+", so every caller asking
     * for the same pair shares one transform object.
     */
    static Map<String,CoordinateTransform> txFactory = new LinkedHashMap<>();
    static Map<String,RTCMTransformImp> rtcmTransFormFactory = new LinkedHashMap<>();

    public static CoordinateReferenceSystem getCurrentProjectCrs(){
        // ProjectCrsRtcm is returned only while ProjectCrsRtcmEnabled is true.
        return ProjectCrsRtcmEnabled==false?ProjectCrs:ProjectCrsRtcm;
    }

    public static CoordinateTransform getCoordinateTransform(CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem dstCrs){
        String key = srcCrs.hashCode() + "+" +dstCrs.hashCode();
        if (txFactory.containsKey(key))
            return txFactory.get(key);

        CoordinateTransform coordinateTransform = null;
        // newInstance needs an accessible no-argument constructor; if it throws one of the two
        // caught exceptions, the stack trace is printed and the default CoordinateTransformImp is
        // used.
        if (externalTransformImp != null){
            try {
                coordinateTransform = externalTransformImp.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (coordinateTransform == null)
            coordinateTransform = new CoordinateTransformImp();
        coordinateTransform.setSrcCrs(srcCrs);
        coordinateTransform.setDstCrs(dstCrs);
        // Only a transform whose applyCoordSystem succeeds is cached; a failed one is still
        // returned and is rebuilt on the next request.
        if (coordinateTransform.applyCoordSystem()){
            txFactory.put(key, coordinateTransform);
        }
        return coordinateTransform;
    }

    public static RTCMTransformImp getRTCMCoordinateTransform(CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem dstCrs, RTCMTransformImp.RTCMData1021_1022 rtcmData1021_1022, RTCMTransformImp.RTCMGridData1023 rtcmGridData1023, RTCMTransformImp.RTCMGridData1024 rtcmGridData1024){
        String key = srcCrs.hashCode() + "+" +dstCrs.hashCode();
        // A cached RTCM transform receives the three message data objects on every call, so the
        // latest data replaces what earlier callers set on the shared object.
        if (rtcmTransFormFactory.containsKey(key)) {
            RTCMTransformImp transform = rtcmTransFormFactory.get(key);
            if  (transform != null){
                transform.setRTCMGridData1021_1022(rtcmData1021_1022);
                transform.setRTCMGridData1023(rtcmGridData1023);
                transform.setRTCMGridData1024(rtcmGridData1024);
            }
            return transform;
        }

        RTCMTransformImp transform  = new RTCMTransformImp();
        transform.setSrcCrs(srcCrs);
        transform.setDstCrs(dstCrs);
        transform.setRTCMGridData1021_1022(rtcmData1021_1022);
        transform.setRTCMGridData1023(rtcmGridData1023);
        transform.setRTCMGridData1024(rtcmGridData1024);
        // applyCoordSystem runs after the message data is set, and only a successful transform is
        // cached.
        if (transform.applyCoordSystem()){
            rtcmTransFormFactory.put(key,transform);
        }
        return transform;
    }

    public static CoordinateTransform getUTMTransform(double lon,double lat){
        // The zone comes from the longitude, and the southern zone is chosen only when lat < 0, so
        // the equator counts as north.
        return getUTMTransform(CoordinateTransformUtil.getUTMZone(lon),lat<0);
    }
    public static CoordinateTransform getUTMTransform(int zoom, boolean isSouth){
        CoordinateReferenceSystem crs = CoordinateTransformUtil.getCRSFromUTM(zoom,isSouth);
        // The result is null when no UTM system exists for that zoom and hemisphere.
        if (crs != null)
        {
            return getCoordinateTransform(EPSG_4326,crs);
        }
        return null;
    }

    /**
     * Both Coordinate overloads overwrite coord itself and return the same object.
     */
    public static Coordinate transform(Coordinate coord, CoordinateTransform coordinateTransform) {
        coordinateTransform.transform(coord);
        return coord;
    }
    public static Coordinate transform(Coordinate coord, CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem dstCrs) {
        CoordinateTransform coordinateTransform = getCoordinateTransform(srcCrs,dstCrs);
        coordinateTransform.transform(coord);
        return coord;
    }

    public static Geometry transform(Geometry geom, CoordinateTransform coordinateTransform){
        // Each coordinate from getCoordinates is transformed, then geometryChanged clears cached
        // derived data such as the envelope.
        Coordinate coords[] = geom.getCoordinates();
        for (Coordinate coord : coords){
            coordinateTransform.transform(coord);
        }
        geom.geometryChanged();
        return geom;
    }

    public static Bounds transform(Bounds bounds, CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem dstCrs){
        // This is an identity comparison: the same object returns the input untouched, but equal
        // yet distinct systems still go through a transform.
        if (srcCrs == dstCrs)
            return bounds;
        CoordinateTransform tx = getCoordinateTransform(srcCrs, dstCrs);
        // Only the min and max corners are transformed, and the result is built from their new x
        // and y values.
        Coordinate a = new Coordinate(bounds.getMinX(),bounds.getMinY());
        Coordinate b = new Coordinate(bounds.getMaxX(),bounds.getMaxY());
        tx.transform(a);
        tx.transform(b);
        return new Bounds(a.x,b.x,a.y,b.y);
    }

    public static Geometry transform(Geometry geom, CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem dstCrs){
        if (srcCrs == dstCrs)
            return geom;
        CoordinateTransform tx = getCoordinateTransform(srcCrs, dstCrs);
        return transform(geom,tx);
    }

    public static void setExternalTransformImp(Class<? extends CoordinateTransform> transformImp){
        externalTransformImp = transformImp;
    }

    /**
     * 将弧度转为度分秒
     * @param rad_value 弧度制
     * @return 度分秒 格式: 111.3020（即111度30分20秒）
     */
    public static double Rad2Dms(double rad_value){
        double angle_value;					//度(°)
        double Degrees_value;               //度
        // Radians are turned into decimal degrees first, then packed as DDD.MMSS.
        angle_value = Rad2Ddd(rad_value);
        Degrees_value = Ddd2Dms(angle_value);
        return Degrees_value;				//返回度分秒的值
    }

    /**
     * 将度制转为弧度
     * @param angle_value 度制 格式: 111.302（即111°30′20″）
     * @return 弧度制
     */
    public static double Ddd2Rad(double angle_value) {		        	//angle_value为原始度
        double rad_value;					//弧度制
        rad_value = Math.toRadians(angle_value);
        return rad_value;              	//返回弧度的值
    }

    /**
     * 将弧度转为度制
     * @param rad_value 弧度制
     * @return 度制 格式: 111.302（即111°30′20″）
     */
    public static double Rad2Ddd(double rad_value){
        double angle_value;					//角度制
        angle_value = Math.toDegrees(rad_value);
        return angle_value;            //返回度(°)的值
    }

    /**
     * 将度分秒转换为弧度
     * @param dms_value 度分秒 格式: 111.3020（即111度30分20秒）
     * @return 弧度制
     */
    public static double Dms2Rad(double dms_value){		//dms_value可为负数
        int degrees, minutes;
        double seconds;								//度,分和秒

        // The casts truncate toward zero, so every part keeps the sign. For example, 111.3020
        // gives 111°, 30′, 20″, and -111.3020 gives -111, -30, -20. The minutes are nudged by
        // 0.0001 away from zero, so a value stored just below a whole minute keeps that minute.
        degrees = (int)dms_value;					//取dms_value的度
        minutes = (int)(dms_value*100 - degrees*100 + Math.copySign(0.0001, dms_value));		//取dms_value的分
        seconds = dms_value*10000 - degrees*10000 - minutes*100;		//取dms_value的秒
        // Each part carries the same sign, so their sum rebuilds negative angles too; 111.3020
        // gives (111 + 30/60 + 20/3600)° expressed in radians.
        return degrees*Math.PI/180 + minutes*Math.PI/180/60 + seconds*Math.PI/180/3600;
    }

    /**
     * 将度分秒转换为度制
     * @param dms_value 度分秒 格式: 111.3020（即111度30分20秒）
     * @return 度制 格式: 111.302（即111°30′20″）
     */
    public static double Dms2Ddd(double dms_value){		//dms_value可为负数
        // Going through radians turns DDD.MMSS into decimal degrees; for example, 111.3020 gives
        // about 111.50556.
        return Math.toDegrees(Dms2Rad(dms_value));
    }

    /**
     * 将度制转换为度分秒
     * @param angle_value 度制 格式: 111.302（即111°30′20″）
     * @return 度分秒 格式: 111.3020（即111度30分20秒）
     */
    public static double Ddd2Dms(double angle_value){
        int bool, degrees, minutes;
        double seconds, dms_value;							//度,分和秒
// 确定角度正负号
        if (angle_value < 0.0){					//判断角度是否为负
            bool = -1;							    //为负
            angle_value = Math.abs(angle_value);      //取角度绝对值
            }
        else
        {
            bool = 1;							//为正
        }
        degrees = (int)angle_value;					     //取angle_value的度

        // 精度优化
        minutes = (int)((angle_value*3600 - 3600*degrees)/60+0.0001);		//取angle_value的分 (+0.0001)，防止精度损失
        seconds = (angle_value*3600 - 3600*degrees - 60*minutes);	//取angle_value的秒
        // After the minutes nudge, seconds can come out slightly negative, so they are clamped to
        // 0.
        if (seconds <0) seconds =0;
        dms_value = degrees + minutes/100.0 + seconds/10000.0;
        dms_value *= bool;
        return dms_value;
    }
}
