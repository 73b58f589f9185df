package com.garnovex.sdk4business.photogrammetry

import android.graphics.PointF
import android.util.Pair

import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.sdk4business.photogrammetry.tools.RtkSfmBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddTiePointTask(
    private val activity: PhotoOneSelectActivity,
    private val coord: PointF
) {
    suspend operator fun invoke() {
        val imgIndex = activity.photoSelectAdapter.index
        val selectImageItem =
            activity.photoSelectAdapter.data[imgIndex] as RtkSfmBean

        // The model is addressed by the index found from the image name, while the refresh below
        // uses the adapter position.
        val index = activity.getIndexByName(selectImageItem.imageName)
        // This point is stored as firstCheckData only while msVector is empty.
        if (PictureStatueManage.getInstance().msVector.isEmpty()) {
            activity.firstCheckData = Pair(
                selectImageItem.imageName,
                PointF(coord.x, coord.y)
            )
        }
        activity.model.autoAddTiePoint(index, coord.x, coord.y)
        withContext(Dispatchers.Main) {
            AddTiePointRefresh(activity, imgIndex, coord).invoke()
        }

    }
}
