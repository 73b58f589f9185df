/*
 * Holds a named map point, its GeoPoint and a NEH flag, and lets Android pass it between
 * components as a Parcelable: writeToParcel flattens the three fields and CREATOR rebuilds them
 * through the protected Parcel constructor.
 */
package com.garnovex.sdk4business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.osmdroid.util.GeoPoint;

public class TargetPoint implements Parcelable {
    private String pointName;
    private GeoPoint geoPoint;
    /**
     * Defaults to false for points built with the public constructor; only setNEH changes it.
     */
    private boolean isNEH;

    public TargetPoint(String pointName, GeoPoint geoPoint) {
        this.pointName = pointName;
        this.geoPoint = geoPoint;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (string, parcelable, byte);
     * reordering either side shifts every later field.
     */
    protected TargetPoint(Parcel in) {
        pointName = in.readString();
        geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
        isNEH = in.readByte() != 0;
    }


    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public boolean isNEH() {
        return isNEH;
    }

    public void setNEH(boolean NEH) {
        isNEH = NEH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pointName);
        dest.writeParcelable(geoPoint, flags);
        // The flag travels as one byte, 1 or 0, and the reading constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isNEH ? 1 : 0));
    }

    public static final Parcelable.Creator<TargetPoint> CREATOR = new Parcelable.Creator<TargetPoint>() {
        @Override
        public TargetPoint createFromParcel(Parcel in) {
            return new TargetPoint(in);
        }

        @Override
        public TargetPoint[] newArray(int size) {
            return new TargetPoint[size];
        }
    };
}
