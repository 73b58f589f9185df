/*
 * Passes the stored image index and point coordinates to the activity's tie-point handler, then
 * refreshes its save button.
 */
package com.garnovex.sdk4business.photogrammetry

import android.graphics.PointF

internal class AddTiePointRefreshAlt(
    private val activity: PhotoOneSelectActivity,
    private val imgIndex: Int,
    private val coord: PointF
) {
    fun invoke() {
        activity.afterAddTiePoint(imgIndex, coord.x, coord.y)
        activity.refreshSaveButton()
    }
}
