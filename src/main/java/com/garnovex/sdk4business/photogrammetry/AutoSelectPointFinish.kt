package com.garnovex.sdk4business.photogrammetry

import android.graphics.PointF
import android.util.Pair

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.test.R

internal class AutoSelectPointFinish(
    private val activity: PhotoOneSelectActivity,
    private val refImageName: String,
    private val firstPoint: Pair<String, PointF>,
    private val successNameList: List<String>,
    private val trackedPoints: HashMap<String, Pair<Double, Double>>
) {
    fun invoke() {
        // The reference image is selected first, at the point picked on it, then each tracked
        // photo.
        activity.selectOnePhoto(refImageName, firstPoint.second.x.toDouble(), firstPoint.second.y.toDouble())
        successNameList.forEach { photoName ->
            val trackedPoint = trackedPoints[photoName]!!
            activity.selectOnePhoto(photoName, trackedPoint.first, trackedPoint.second)
        }

        ToastUtils.showShort(R.string.selected_successfully)
        activity.showResult()
        activity.refreshSaveButton()

        val adapter = activity.photoSelectAdapter
        // The selection returns to the first photo.
        adapter.curIndex = 0
        activity.initImage(adapter, 0)
        activity.binding.listWaitSelectPhoto.scrollToPosition(0)

        activity.HideLoadingDialog()
    }
}
