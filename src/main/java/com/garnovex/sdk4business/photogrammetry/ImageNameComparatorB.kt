/*
 * Orders RtkSfmBean items by their imageName.
 */
package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean

/**
 * 依据imageName排序
 */
class ImageNameComparatorB : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // compareValues ranks a null imageName before any non-null one, and any argument that is
        // not an RtkSfmBean makes the cast throw.
        return compareValues(
            (a as RtkSfmBean).imageName,
            (b as RtkSfmBean).imageName

        )
    }
}
