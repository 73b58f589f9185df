/*
 * Extends the JTS Coordinate with a public name that defaults to an empty string; each constructor
 * sets the name along with two or three ordinates, or copies another coordinate through the JTS
 * copy constructor.
 */
package com.garnovex.sdk4business.bean;

import org.locationtech.jts.geom.Coordinate;

public class NCoordinate extends org.locationtech.jts.geom.Coordinate {
    public String name = "";
    public NCoordinate() {
        super();
    }

    public NCoordinate(String pointName, double x, double y, double z) {
        super();
        this.name = pointName;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public NCoordinate(double x, double y, double z, String s) {
        super(x, y, z);
        this.name = s;
    }

    public NCoordinate(Coordinate coord,String s) {
        super(coord);
        this.name=s;
    }

    public NCoordinate(double x, double y,String s) {
        super(x, y);
        this.name=s;
    }
}
