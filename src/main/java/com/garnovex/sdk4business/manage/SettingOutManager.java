/*
 * Computes offsets, azimuth and horizontal distance between a current position and a target. It
 * also converts target coordinates between latitude/longitude/height and local north/east/height
 * through CoordTransformService. A singleton keeps the selected target, that target's design
 * height computed when it is set, and one result object that every calculation overwrites and
 * returns.
 */
package com.garnovex.sdk4business.manage;

import com.garnovex.sdk4business.bean.PointSettingOutResult;
import com.garnovex.sdk4business.bean.TargetPoint;
import com.garnovex.sdk4business.util.CommonFunction;
import com.garnovex.sdk4business.util.CoordTransformService;

import org.locationtech.jts.geom.Coordinate;

public class SettingOutManager {

    /**
     * Height of the target in the NEH system, refreshed only by setTarPoint.
     */
    private double tarPointDesignH;

    private TargetPoint tarPoint;

    /**
     * Shared across calls: each calPointSettingOutResult call overwrites and returns this same
     * object, so a caller holding an earlier result sees it change.
     */
    private PointSettingOutResult result;

    public static SettingOutManager getInstance()
    {
        if(instance == null){
            synchronized(SettingOutManager.class)
            {
                if(instance == null)
                {
                    instance = new SettingOutManager();
                }
            }
        }
        return instance;
    }

    private static SettingOutManager instance;

    private SettingOutManager(){
        result = new PointSettingOutResult();
    }

    /**
     * The math uses only the passed coordinates; tarPoint supplies just the name.
     */
    public PointSettingOutResult calPointSettingOutResult(double currentN, double currentE, double currentH, double targetN, double targetE, double targetH)
    {
        if(tarPoint!=null)
        if(tarPoint.getPointName()==null)
            result.setName("");
        else
            result.setName(tarPoint.getPointName());
        else
            result.setName("");
        // Offsets are current minus target, so the azimuth below points from the target to the
        // current position.
        result.setdN(currentN-targetN);
        result.setdE(currentE-targetE);
        result.setdH(currentH-targetH);
        // Azimuth from north: getAzimuth(0,0,dN,dE) computes atan2(dE, dN); e.g. dN = 0, dE = -1
        // gives -90, shifted to 270.
        result.setAzimuth(getAzimuth(0,0,result.getDetalN(),result.getDetalE()));
        // Heights are passed as 0, so only dN and dE feed the distance.
        result.setDistance(CommonFunction.getDistance(0,0,0,result.getDetalN(),result.getDetalE(),0));
        return result;
    }

    public void setTarPoint(TargetPoint tarPoint) {
        this.tarPoint = tarPoint;
        // Cached at set time; a later change of the coordinate transform does not reach it until
        // the target is set again.
        tarPointDesignH = getTargetPointDesignH();
    }

    public TargetPoint getTarPoint() {
        return tarPoint;
    }

    public double getTarPointDesignH() {
        return tarPointDesignH;
    }

    /**
     * Returns [latitude, longitude, height], or null without a target or its geo point. For NEH
     * points the geo point's latitude, longitude and altitude fields hold N, E and H.
     */
    public double[] getCurBlh()
    {
        if(tarPoint ==null || tarPoint.getGeoPoint() == null)
            return  null;
        double[] blh = new double[3];
        if(tarPoint.isNEH()) {
            Coordinate destPoint = CoordTransformService.getInstance().transformNEH2BLH(tarPoint.getGeoPoint().getLatitude(), tarPoint.getGeoPoint().getLongitude(), tarPoint.getGeoPoint().getAltitude());
            // The transform's Coordinate holds latitude in y and longitude in x, hence the swap.
            blh[0] = destPoint.y;
            blh[1] = destPoint.x;
            blh[2] = destPoint.z;
        }
        else
        {
            blh[0] = tarPoint.getGeoPoint().getLatitude();
            blh[1] = tarPoint.getGeoPoint().getLongitude();
            blh[2] = tarPoint.getGeoPoint().getAltitude();
        }
        return  blh;
    }

    /**
     * [north, east, height] of a target: an NEH target as given, a BLH target transformed; null
     * for a target without coordinates.
     */
    public static double[] getNeh(TargetPoint point) {
        if (point == null || point.getGeoPoint() == null)
            return null;
        double a = point.getGeoPoint().getLatitude();
        double b = point.getGeoPoint().getLongitude();
        double h = point.getGeoPoint().getAltitude();
        if (point.isNEH())
            return new double[]{a, b, h};
        Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(a, b, h);
        // Same y-first order: north comes from y, east from x.
        return new double[]{neh.y, neh.x, neh.z};
    }

    /**
     * 0 without a target; for a BLH target it is the transformed height, not the stored altitude.
     */
    private double getTargetPointDesignH()
    {
        if(tarPoint ==null || tarPoint.getGeoPoint() == null)
            return  0;
        if(tarPoint.isNEH()) {
            return tarPoint.getGeoPoint().getAltitude();
        }
        else
        {
            Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(tarPoint.getGeoPoint().getLatitude(),tarPoint.getGeoPoint().getLongitude(),tarPoint.getGeoPoint().getAltitude());
            return neh.z;
        }
    }

    /**
     * atan2 yields -180 to 180 degrees and negatives get 360 added, so results run from 0 up to
     * below 360, with 0 when both points coincide. With X as north and Y as east, as
     * calPointSettingOutResult passes them, the angle turns from north toward east: end (1,1)
     * gives 45.
     */
    public static double getAzimuth(double startX, double startY, double endX, double endY) {
        double azimuth = 0;
        double S = Math.atan2(endY-startY, endX-startX);
        azimuth = S*180/Math.PI;
        azimuth = azimuth<0?azimuth+360:azimuth;
        azimuth = azimuth>360?azimuth-360:azimuth;
        return azimuth;

    }

}
