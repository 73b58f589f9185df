/*
 * Callback that asks the activity model's photo transfer manager to interrupt the upload task
 * named by this directory.
 */
package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean

class OnCreateInterruptAction(val activity : PhotogrammetryActivity,val bean : PhotoDirBean) : () -> Unit{
    override fun invoke() {
        activity.model.photoTransferManager.interruptUploadTask(bean.dirName)
    }
}
