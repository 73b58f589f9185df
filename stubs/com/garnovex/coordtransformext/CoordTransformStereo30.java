/*
 * Stand-in for the native Stereo30 transform of com.garnovex.coordtransformext. proj4j knows no
 * Stereo30 system, so, like a library without its parameter files, it answers NaN.
 */
package com.garnovex.coordtransformext;

public class CoordTransformStereo30 extends CoordTransform3070 {
    public CoordTransformStereo30() {
        super(null);
    }
}
