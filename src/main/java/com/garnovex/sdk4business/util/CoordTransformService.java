/*
 * Converts between latitude/longitude/height and north/east/height through a replaceable
 * ISDKCoordTransform. A lazily created singleton holds an optional callback set through
 * setISDKCoordTransform. Each transform method uses that callback when it is set, or otherwise a
 * built-in default that delegates to ProjectCrsTransformUtils. Every path replaces a null input or
 * result with a zero Coordinate, so a zero point is also what an unavailable transform yields.
 */
package com.garnovex.sdk4business.util;

import com.garnovex.core.transform.ProjectCrsTransformUtils;

import org.locationtech.jts.geom.Coordinate;

public class CoordTransformService {
    /**
     * Null until set; passing null to the setter switches back to the built-in default.
     */
    private ISDKCoordTransform mISDKCoordTransform;
    private static CoordTransformService mCoordTransformService;

    /**
     * Created on the first call; the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static CoordTransformService getInstance()
    {
        if (null == mCoordTransformService)
        {
            synchronized (CoordTransformService.class) {
                if (null == mCoordTransformService) {
                    mCoordTransformService = new CoordTransformService();
                }
            }
        }
        return mCoordTransformService;
    }

    private CoordTransformService()
    {

    }

    public ISDKCoordTransform getSDKCoordTransform() {
        return mISDKCoordTransform;
    }

    public void setISDKCoordTransform(ISDKCoordTransform ISDKCoordTransform) {
        this.mISDKCoordTransform = ISDKCoordTransform;
    }

    public Coordinate transformBLH2NEH(double lat, double lon, double height) {
        Coordinate dblCoordinate;
        if (this.mISDKCoordTransform != null)
        {
            dblCoordinate = this.mISDKCoordTransform.onTransformBLH2NEH(lat, lon,
                    height);
        } else {
            dblCoordinate = mDefaultISDKCoordTransform.onTransformBLH2NEH(lat, lon,
                    height);
        }
        if (null == dblCoordinate)
        {
            dblCoordinate = new Coordinate(0.0, 0.0, 0.0);
        }
        return dblCoordinate;
    }

    /**
     * Reads the Coordinate in JTS x/y order: x is longitude, y is latitude, z is height.
     */
    public Coordinate transformBLH2NEH(Coordinate dblCoordinateIn) {
        if (null == dblCoordinateIn)
        {
            return new Coordinate(0.0, 0.0, 0.0);
        }

        Coordinate dblCoordinate;
        if (this.mISDKCoordTransform != null)
        {
            // getY() goes in as latitude and getX() as longitude, so callers must not swap the
            // axes.
            dblCoordinate = this.mISDKCoordTransform.onTransformBLH2NEH(dblCoordinateIn.getY(), dblCoordinateIn.getX(),
                    dblCoordinateIn.getZ());
        } else {
            dblCoordinate = mDefaultISDKCoordTransform.onTransformBLH2NEH(dblCoordinateIn.getY(), dblCoordinateIn.getX(),
                    dblCoordinateIn.getZ());
        }
        if (null == dblCoordinate)
        {
            dblCoordinate = new Coordinate(0.0, 0.0, 0.0);
        }
        return dblCoordinate;
    }

    public Coordinate transformNEH2BLH(double northCoord, double eastCoord, double height) {
        Coordinate dblCoordinate;
        if (this.mISDKCoordTransform != null)
        {
            dblCoordinate = this.mISDKCoordTransform.onTransformNEH2BLH(northCoord, eastCoord,
                    height);
        } else {
            dblCoordinate = mDefaultISDKCoordTransform.onTransformNEH2BLH(northCoord, eastCoord,
                    height);
        }
        if (null == dblCoordinate)
        {
            dblCoordinate = new Coordinate(0.0, 0.0, 0.0);
        }
        return dblCoordinate;
    }

    /**
     * Here the input Coordinate holds east in x and north in y, which is why getY() is passed as
     * northCoord.
     */
    public Coordinate transformNEH2BLH(Coordinate dblCoordinateIn) {
        if (null == dblCoordinateIn)
        {
            return new Coordinate(0.0, 0.0, 0.0);
        }

        Coordinate dblCoordinate;
        if (this.mISDKCoordTransform != null)
        {
            dblCoordinate = this.mISDKCoordTransform.onTransformNEH2BLH(dblCoordinateIn.getY(), dblCoordinateIn.getX(),
                    dblCoordinateIn.getZ());
        } else {
            dblCoordinate = mDefaultISDKCoordTransform.onTransformNEH2BLH(dblCoordinateIn.getY(), dblCoordinateIn.getX(),
                    dblCoordinateIn.getZ());
        }
        if (null == dblCoordinate)
        {
            dblCoordinate = new Coordinate(0.0, 0.0, 0.0);
        }
        return dblCoordinate;
    }

    /**
     * Although declared after the methods, this field is initialized during construction, so it is
     * ready before any transform call.
     */
    private final ISDKCoordTransform mDefaultISDKCoordTransform = new ISDKCoordTransform() {
        @Override
        public Coordinate onTransformBLH2NEH(double lat, double lon, double height) {
            // The default rebuilds a Coordinate with longitude as x and latitude as y before
            // delegating.
            return ProjectCrsTransformUtils.transform(new Coordinate(lon,lat,height));
        }

        @Override
        public Coordinate onTransformNEH2BLH(double northCoord, double eastCoord, double height) {
            // x takes east and y takes north, matching the order the Coordinate overload reads
            // back.
            return ProjectCrsTransformUtils.transformxyhToBLH(new Coordinate(eastCoord,northCoord,height));
        }
    };

    /**
     * Implementations may return null; the service then substitutes a zero Coordinate.
     */
    public interface  ISDKCoordTransform {

        Coordinate onTransformBLH2NEH(double lat, double lon, double height);

        Coordinate onTransformNEH2BLH(double northCoord, double eastCoord, double height);
    }


}
