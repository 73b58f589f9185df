/*
 * Merges repeated samples of one point into a single averaged record: eight values are summed over
 * the list, each is divided by the count, and the results are written into a copy of the last
 * sample. Every field that is not averaged, such as time or solution state, therefore comes from
 * that last sample.
 */
package com.garnovex.sdk4business.collect;

import com.garnovex.sdk4business.bean.CurrentCoordinate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Averages the samples of a smoothed collection.
 */
public class SmoothUtils {

    /**
     * Returns a copy of the last sample whose position (BLH and NEH) and precision are the means
     * of all samples, with SmoothTimes set to the sample count; null for no samples.
     */
    public static CurrentCoordinate AverageCoordinate(ArrayList<CurrentCoordinate> coordinates) {
        if (coordinates == null || coordinates.isEmpty()) {
            return null;
        }
        // Example: latitudes 30.1, 30.2 and 30.3 give 30.2 with SmoothTimes 3. HRMS and VRMS are
        // plain means too, not a combined statistic.
        int n = coordinates.size();
        double b = 0, l = 0, h = 0, north = 0, east = 0, high = 0, hrms = 0, vrms = 0;
        for (CurrentCoordinate c : coordinates) {
            b += c.getLatitude();
            l += c.getLongitude();
            h += c.getAltitude();
            north += c.getNorth();
            east += c.getEast();
            high += c.getHigh();
            hrms += c.getHRMS();
            vrms += c.getVRMS();
        }
        // Working on a copy keeps the caller's last sample unchanged.
        CurrentCoordinate result = copy(coordinates.get(n - 1));
        result.setLatitude(b / n);
        result.setLongitude(l / n);
        result.setAltitude(h / n);
        result.setNorth(north / n);
        result.setEast(east / n);
        result.setHigh(high / n);
        result.setHRMS(hrms / n);
        result.setVRMS(vrms / n);
        result.setSmoothTimes(n);
        return result;
    }

    /**
     * Makes a deep copy through Java serialization. If serialization fails, for example on a
     * non-serializable field, the source itself is returned, and the averages are then written
     * into the caller's own last sample.
     */
    private static CurrentCoordinate copy(CurrentCoordinate source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            out.close();
            return (CurrentCoordinate) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            return source;
        }
    }
}
