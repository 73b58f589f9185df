/*
 * Orders RtkSfmBean records by imageName alone, so beans sharing a name compare as equal.
 */
package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean

class UnSelectOnePhotoComparator2 : Comparator<RtkSfmBean> {
    override fun compare(o1: RtkSfmBean, o2: RtkSfmBean): Int {
        return compareValues(o1.imageName, o2.imageName)
    }
}
