/*
 * Gives a PopupWindow a view binding built by the subclass's initViewBinding, which every
 * constructor calls once the window exists. The four attribute and style constructors chain into
 * one that also makes the binding's root the content view. The content-view and size constructors
 * build the binding but keep whatever content view was passed in, which is null for the width and
 * height one.
 */
package com.garnovex.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.garnovex.test.R

abstract class BaseViewBindingPopupWindow<VB : ViewBinding> : PopupWindow {

    protected var binding : VB

    /**
     * Called from the constructors, so it runs before any subclass constructor body or property
     * initializer.
     */
    protected abstract fun initViewBinding(inflater: LayoutInflater) : VB

    constructor(context: Context) : this(context, null as AttributeSet?)

    /**
     * Uses the popupWindowStyle theme attribute as the default style.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, R.attr.popupWindowStyle)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(context, attributeSet, defStyleAttr, 0){

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = initViewBinding(inflater)
        contentView = binding.root
    }

    constructor(context: Context, contentView: View?) : this(context, contentView, 0, 0)

    constructor(context: Context, width: Int, height: Int) : this(context, null as View?, width,height)

    constructor(context: Context, contentView: View?, width: Int, height: Int) : this(context, contentView, width, height, false)

    constructor(context: Context, contentView: View?, width: Int, height: Int, focusable: Boolean) : super(contentView, width, height, focusable){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = initViewBinding(inflater)
    }

}
