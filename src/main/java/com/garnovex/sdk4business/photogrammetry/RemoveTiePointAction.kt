package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage

internal class RemoveTiePointAction(
    private val imgIndex: Int,
    private val activity: PhotoOneSelectActivity
) : Function0<Unit> {
    override fun invoke() {
        // The shared state drops the point before the activity reacts to it.
        PictureStatueManage.getInstance().removeTiePoint(imgIndex)
        activity.afterRemoveTiePoint(imgIndex)
    }
}
