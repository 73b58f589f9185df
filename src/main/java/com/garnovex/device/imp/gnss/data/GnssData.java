/*
 * Abstract base that gives GNSS data a position and Parcelable support; concrete subclasses write
 * their own fields and supply a CREATOR.
 */
package com.garnovex.device.imp.gnss.data;

import android.os.Parcelable;

import com.garnovex.device.base.data.Data;

/**
 * Data a GNSS receiver delivers. It is Parcelable so it can be copied to other devices and
 * processes; each subclass writes its own fields.
 */
public abstract class GnssData extends Data implements Parcelable {
    /**
     * Latitude and longitude of the latest position, in degrees.
     */
    public double lat, lon;

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
