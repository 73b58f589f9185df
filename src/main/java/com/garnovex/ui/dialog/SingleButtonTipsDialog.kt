/*
 * Shows a fixed-width tip dialog with an optional title, a scrollable message and one button whose
 * text and color the caller supplies. After the base onCreateView returns the root view, initView
 * fills the binding and picks the message padding based on whether a title is shown. Pressing the
 * button runs the optional callback and then always dismisses the dialog with state loss allowed.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogSingleButtonTipDialogBinding

class SingleButtonTipsDialog( private val title: CharSequence?,
                              private val message: CharSequence,
                              private val buttonText: CharSequence,
                              private val buttonColor: Int,
                              private val buttonClick: (() -> Unit)? = null
): BaseDialogFragment<SthlibUiDialogSingleButtonTipDialogBinding>(){
    override fun getWindowWidth(): Int {
        // The width is a fixed 291dp whatever the screen size, and the height wraps the content.
        return SizeUtils.dp2px(291f)
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): SthlibUiDialogSingleButtonTipDialogBinding {
        return SthlibUiDialogSingleButtonTipDialogBinding.inflate(LayoutInflater.from(context),container,attachToParent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view
    }

    private fun initView() {
        binding.txtCornerDialogButton.text = buttonText
        binding.txtCornerDialogButton.setTextColor(buttonColor)
        // Lets a message longer than the view scroll inside the text view.
        binding.txtCornerDialogMessage.movementMethod = ScrollingMovementMethod.getInstance()
        // Without a title the message gets 30dp of top padding instead of 15dp. The sides stay at
        // 20dp and the bottom at 25dp in both cases.
        if (title.isNullOrEmpty()) {
            binding.txtCornerDialogTitle.visibility = View.GONE
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(30f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(25f)
            )
        } else {
            binding.txtCornerDialogTitle.visibility = View.VISIBLE
            binding.txtCornerDialogTitle.text = title
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(25f)
            )
        }
        binding.txtCornerDialogMessage.text = message
        binding.txtCornerDialogButton.setOnClickListener {
            // buttonClick may be null, and the dialog is dismissed either way.
            buttonClick?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
