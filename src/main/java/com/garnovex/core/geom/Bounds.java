/*
 * Adds to the JTS Envelope only a null-tolerant check for emptiness.
 */
package com.garnovex.core.geom;

import org.locationtech.jts.geom.Envelope;

/**
 * A rectangle in the coordinates of its dataset; a JTS Envelope, so it can query spatial indexes.
 */
public class Bounds extends Envelope {

    public Bounds() {
        super();
    }

    public Bounds(double x1, double x2, double y1, double y2) {
        super(x1, x2, y1, y2);
    }

    /**
     * True both for a null reference and for the empty envelope that new Bounds() makes.
     */
    public static boolean isNull(Bounds bounds) {
        return bounds == null || bounds.isNull();
    }
}
