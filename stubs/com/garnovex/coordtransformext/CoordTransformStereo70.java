/*
 * Stand-in for the native Stereo70 transform of com.garnovex.coordtransformext: ETRS89/WGS84
 * latitude and longitude to Stereo70 (EPSG:3844, Helmert shift to Pulkovo 1942(58)) through proj4j.
 */
package com.garnovex.coordtransformext;

public class CoordTransformStereo70 extends CoordTransform3070 {
    public CoordTransformStereo70() {
        super("EPSG:3844");
    }
}
