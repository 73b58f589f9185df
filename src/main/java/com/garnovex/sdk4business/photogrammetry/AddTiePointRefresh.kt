package com.garnovex.sdk4business.photogrammetry

import android.graphics.PointF

internal class AddTiePointRefresh(
    private val activity: PhotoOneSelectActivity,
    private val imgIndex: Int,
    private val coord: PointF
) {
    /**
     * AddTiePointTask calls this on the main thread after the model update.
     */
    fun invoke() {
        activity.afterAddTiePoint(imgIndex, coord.x, coord.y)
        activity.refreshSaveButton()
    }
}
