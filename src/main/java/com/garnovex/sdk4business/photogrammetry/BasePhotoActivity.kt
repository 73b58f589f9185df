/*
 * Base activity for photo screens that adds two helpers to the view-binding base: writing text
 * into a view found by id according to its type, and showing a countdown dialog that replaces any
 * earlier one.
 */
package com.garnovex.sdk4business.photogrammetry

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.garnovex.sdk4business.photogrammetry.view.CounterDownDialog
import com.garnovex.sdk4business.photogrammetry.view.CounterDownView
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.widget.EditTextWithDeleteButton

abstract class BasePhotoActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>() {

    private var counterDownDialog: CounterDownDialog? = null
    fun setControlTxt(viewId: Int, txt: String?) {
        try {
            var text = txt ?: ""
            // A null text becomes empty and a missing view is ignored; EditText is tested before
            // TextView because EditText is a TextView subclass.
            val view = findViewById<View>(viewId) ?: return
            if (view is EditTextWithDeleteButton) {
                view.setValue(text)
            } else if (view is EditText) {
                view.setText(text)
            } else if (view is TextView) {
                view.text = text
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    fun delayExecuteWithDialog3(delayCollectListener: CounterDownView.ProgressListener) {
        // Showing a fragment on a destroyed activity or fragment manager would fail, so the call
        // is skipped.
        if (isDestroyed || supportFragmentManager.isDestroyed) return
        counterDownDialog?.let {
            // Only the latest dialog is held in counterDownDialog, so an earlier one is dismissed
            // first rather than left on screen.
            counterDownDialog?.dismissAllowingStateLoss()
        }
        counterDownDialog = CounterDownDialog.newInstance(3)
        counterDownDialog?.setProgressListener(delayCollectListener)
        counterDownDialog?.show(supportFragmentManager, "Counter")
    }
}
