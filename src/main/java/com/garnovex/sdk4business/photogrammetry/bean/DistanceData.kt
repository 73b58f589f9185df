/*
 * Mutable record pairing an integer index with a double distance.
 */
package com.garnovex.sdk4business.photogrammetry.bean

data class DistanceData(
    var index: Int,
    var distance: Double
)
