/*
 * Bundles a PhotoDirBean with a feature count, an association count and two flags, while initParam
 * reads both counts from the private preferences.
 */
package com.garnovex.sdk4business.photogrammetry.event

import android.content.Context
import android.util.Log
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean

class RequestSolveEvent(val bean: PhotoDirBean) {
    companion object {
        const val TAG = "RequestSolveEvent"
    }

    var featureCount: Int = 3500
    var associationCount: Int = 2
    var isStartByPhotogrammetryAlbumActivity = false
    var autoFilterPhoto = false

    fun initParam(context: Context) {
        val pref = context.getSharedPreferences(
            "photogrammetry_test",
            Context.MODE_PRIVATE
        )
        // Missing keys fall back to the field defaults, so an empty preference file leaves 3500
        // and 2.
        featureCount = pref.getInt("FeatureCount", 3500)
        associationCount = pref.getInt("AssociationCount", 2)
        Log.d(TAG, "initParam: featureCount=$featureCount,associationCount=$associationCount")
    }
}
