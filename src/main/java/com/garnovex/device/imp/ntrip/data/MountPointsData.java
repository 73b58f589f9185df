/*
 * Holds mount-point lists: a plain list of names and a list of Point entries with a name and two
 * float coordinates. Setters replace a list with a copy of the one given, and getters return
 * read-only views of the current list.
 */
package com.garnovex.device.imp.ntrip.data;

import com.garnovex.device.base.data.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MountPointsData extends Data {

    @Deprecated
    public List<String> mountPoints = new ArrayList<>();

    public List<Point> mountPointsDetail = new ArrayList<>();

    @Deprecated
    public synchronized List<String> getMountPoints() {
        return Collections.unmodifiableList(mountPoints);
    }

    @Deprecated
    public void setMountPoints(List<String> mountTable) {
        // A null argument makes the ArrayList copy constructor throw a NullPointerException.
        mountPoints = new ArrayList<>(mountTable);
    }

    public synchronized List<Point> getMountPointsDetail() {
        return Collections.unmodifiableList(mountPointsDetail);
    }

    public void setMountPointsDetail(List<Point> mountTable) {
        mountPointsDetail = new ArrayList<>(mountTable);
    }

    public static class Point implements Serializable {

        /**
         * All fields are final, so a Point cannot change after construction.
         */
        private final String name;
        private final float x;
        private final float y;

        /**
         * A name-only point gets 0 for both coordinates.
         */
        public Point(String name) {
            this.name = name;
            this.x = 0;
            this.y = 0;
        }

        public Point(String name, float x, float y) {
            this.name = name;
            this.x = x;
            this.y = y;
        }

        public String getName() {
            return name;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
