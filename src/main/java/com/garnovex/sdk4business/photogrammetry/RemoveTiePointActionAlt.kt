/*
 * Removes the tie point at the stored index from the shared PictureStatueManage singleton, then
 * reports that index to the activity.
 */
package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage

internal class RemoveTiePointActionAlt(
    private val index: Int,
    private val activity: PhotoOneSelectActivity
) : Function0<Unit> {
    override fun invoke() {
        PictureStatueManage.getInstance().removeTiePoint(index)
        // Runs after the removal, so the activity sees the already updated state.
        activity.afterRemoveTiePoint(index)
    }
}
