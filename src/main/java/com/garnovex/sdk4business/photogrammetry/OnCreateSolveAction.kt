/*
 * Callback that checks a photo directory's data before starting a solve, using the solve type read
 * from the utilities.
 */
package com.garnovex.sdk4business.photogrammetry

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage
import com.garnovex.test.R

class OnCreateSolveAction(val bean : PhotoDirBean,val activity : PhotogrammetryActivity) : () -> Unit{
    override fun invoke() {
        var type = PhotogrammetryUtils.getSolveType()
        var check = PictureStatueManage.getInstance().dataCheck(bean)
        // Any nonzero check result stops the immediate solve; only result 4 lets the user go on
        // through a dialog.
        if (check != 0 ){
            if (check == 4){// ask for confirmation before solving anyway
                // The dialog is the screen width minus 80 dp wide, and confirming it starts the
                // solve with the same type and bean.
                CommonTipsDialog(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),activity.getString(R.string.ProgramItemDialogTip),activity.getString(R.string.photo_image_save_tip_2),{
                    activity.beginSolve(type,bean)
                }).show(activity.getSupportFragmentManager(),"CommonTipsDialog")
            }else{
                // Every other nonzero result only shows a tip and never solves.
                activity.ShowTipsInfo(activity.getString(R.string.photo_image_save_tip_3))
            }
            return
        }
        // Reached only when the check returned 0.
        activity.beginSolve(type,bean)
    }
}
