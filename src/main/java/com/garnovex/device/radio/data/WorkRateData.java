/*
 * Parcelable list of radio channels, each with a name, a value and transmit and receive rate
 * strings. Instances built with the no-argument constructor hold a synchronized LinkedList.
 * Instances read from a Parcel hold the ArrayList that createTypedArrayList returns. Callers get a
 * copied snapshot from getChannels, so iterating the copy is unaffected by later changes to
 * channelList.
 */
package com.garnovex.device.radio.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnovex.device.base.data.Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WorkRateData extends Data implements Parcelable {

    public static final Creator<WorkRateData> CREATOR = new Creator<WorkRateData>() {
        @Override
        public WorkRateData createFromParcel(Parcel in) {
            return new WorkRateData(in);
        }

        @Override
        public WorkRateData[] newArray(int size) {
            return new WorkRateData[size];
        }
    };

    /**
     * Public and mutable. readFromParcel replaces the whole list rather than adding to it.
     */
    public List<Channel> channelList;

    public WorkRateData() {
        // Wrapped so that single add or remove calls from different threads are serialized on the
        // list.
        channelList = Collections.synchronizedList(new LinkedList<Channel>());
    }

    protected WorkRateData(Parcel in) {
        // Channels are read in the order that writeToParcel wrote them, with Channel.CREATOR
        // building each one.
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the channel list is written. Nothing from the base Data class goes into the Parcel.
        dest.writeTypedList(channelList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        channelList = in.createTypedArrayList(Channel.CREATOR);
    }

    /**
     * Name and value are fixed once built. The two rates stay mutable so they can be filled in
     * after the channel exists.
     */
    static public class Channel implements Parcelable {
        public static final Creator<Channel> CREATOR = new Creator<Channel>() {
            @Override
            public Channel createFromParcel(Parcel in) {
                return new Channel(in);
            }

            @Override
            public Channel[] newArray(int size) {
                return new Channel[size];
            }
        };
        private final String name;
        private final String value;
        private String transmitRate;
        private String receiveRate;

        public Channel(String name, String value) {
            this.name = name;
            this.value = value;
            // Rates start as the string "0" until the four-argument constructor or the setters
            // replace them.
            transmitRate = "0";
            receiveRate = "0";
        }

        public Channel(String name, String value, String transmitRate, String receiveRate) {
            this(name, value);
            this.transmitRate = transmitRate;
            this.receiveRate = receiveRate;
        }

        protected Channel(Parcel in) {
            // The field order must match writeToParcel: name, value, transmitRate, receiveRate.
            // Any mismatch would shift every field.
            name = in.readString();
            value = in.readString();
            transmitRate = in.readString();
            receiveRate = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getTransmitRate() {
            return transmitRate;
        }

        public String getReceiveRate() {
            return receiveRate;
        }

        public void setTransmitRate(String rate) {
            this.transmitRate = rate;
        }

        public void setReceiveRate(String rate) {
            this.receiveRate = rate;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(transmitRate);
            dest.writeString(receiveRate);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Copies under this object's monitor into a new ArrayList. The caller may iterate or change
     * the copy without affecting channelList.
     */
    public synchronized List<Channel> getChannels() {
        return new ArrayList<Channel>(channelList);
    }

    /**
     * Empties the current list in place. The list object itself is not replaced.
     */
    public synchronized void clearChannels() {
        channelList.clear();
    }
}
