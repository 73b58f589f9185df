package com.garnovex.sdk4business.photogrammetry

internal class ShowSolveDialogTask(
    private val activity: PhotoOneSelectActivity
) {
    fun invoke() {
        // Does nothing without a dialog and never reshows a visible one.
        if (activity.dialog != null) {
            if (!activity.dialog!!.isShowing) {
                activity.dialog!!.show()
            }
        }
    }
}
