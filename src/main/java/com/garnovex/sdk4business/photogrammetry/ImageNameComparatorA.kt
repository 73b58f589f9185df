package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean

/**
 * 依据imageName排序
 */
class ImageNameComparatorA : Comparator<Any> {
    /**
     * Both items must be RtkSfmBean or a ClassCastException is thrown; null names sort first.
     */
    override fun compare(a: Any, b: Any): Int {
        return compareValues(
            (a as RtkSfmBean).imageName,
            (b as RtkSfmBean).imageName

        )
    }
}
