/*
 * An EditText that selects all its text whenever it gains focus, through setSelectAllOnFocus and
 * also an explicit selectAll in onFocusChanged.
 */
package com.garnovex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AutoSelectAllEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        setSelectAllOnFocus(true)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Empty text is skipped because there is nothing to select.
        if (focused && !text.isNullOrEmpty()) {
            selectAll()
        }

    }
}
