/*
 * A CheckBox that remembers the last non-null change listener, so setChecked can detach it, change
 * the state and reattach it without firing a callback.
 */
package com.garnovex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 可在设置选中状态时临时屏蔽选中监听的CheckBox
 */
@Deprecated(message = "智享有个SiftCheckBox，都用的话后面放到基础库")
class SilentCheckBox : AppCompatCheckBox {
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        // Null is never stored, so the temporary detach in setChecked keeps the saved listener for
        // reattachment.
        if (listener != null) {
            this.onCheckedChangeListener = listener
        }
    }

    /**
     * Passing false behaves like a plain setChecked and notifies the listener.
     */
    fun setChecked(checked: Boolean, disableCheckChangeListener: Boolean) {
        if (disableCheckChangeListener) {
            setOnCheckedChangeListener(null)
        }
        super.setChecked(checked)
        if (disableCheckChangeListener) {
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }
}
