package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.event.RequestSolveEvent
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

internal class BeginSolveTask(private val solveType: Int, private val activity: PhotoOneSelectActivity) {
    suspend operator fun invoke() {
        // Any solveType other than 0 or 1 does nothing.
        when (solveType) {
            0 -> {
                // The dialog is shown on the main thread, then the upload runs in the caller's
                // context.
                withContext(Dispatchers.Main) {
                    ShowSolveDialogTask(activity).invoke()
                }
                activity.model.uploadFile(
                    activity.mPhotoBean!!.getDirPath(),
                    activity.mPhotoBean!!.getDirName()
                )
            }
            1 -> {
                // The photos are copied first, then a solve request is posted with automatic photo
                // filtering off.
                PhotogrammetryUtils.copyPhotoToSource(activity.mPhotoBean!!.getDirPath())

                activity.mPhotoBean?.let { bean ->
                    EventBus.getDefault().post(RequestSolveEvent(bean).apply {
                        autoFilterPhoto = false;
                        startByPhotogrammetryAlbumActivity =
                            activity.mIsStartByPhotogrammetryAlbumActivity
                    })
                }
            }
        }
    }
}
