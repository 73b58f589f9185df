/*
 * Shows a dialog that hosts a caller-supplied view between an optional title and confirm and
 * cancel buttons. The secondary constructor only sets the button labels, which initView applies
 * while onCreateView builds the layout. The window is a fixed 291dp wide with wrapped height. Each
 * button runs its callback, the cancel one only if given, and then dismisses the dialog.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogCustomViewBinding

class CustomViewDialog(
    private val title: CharSequence?,
    private val customView: View,
    private val confirmClick: () -> Unit,
    private val cancelClick: (() -> Unit)? = null
) : BaseDialogFragment<SthlibUiDialogCustomViewBinding>() {


    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null

    constructor(
        title: CharSequence?,
        customView: View,

        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(title, customView, confirmClick, cancelClick) {
        // Labels are kept as plain strings, so any spans are lost.
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
    }


    override fun getWindowWidth(): Int {
        return SizeUtils.dp2px(291f)
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean,
    ): SthlibUiDialogCustomViewBinding {
        return SthlibUiDialogCustomViewBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView reads binding, so it must run after super.onCreateView. The !! throws if no
        // view comes back.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view!!
    }


    private fun initView() {
        if (title.isNullOrEmpty()) {
            binding.txtCornerDialogTitle.visibility = View.GONE
        } else {
            binding.txtCornerDialogTitle.visibility = View.VISIBLE
            binding.txtCornerDialogTitle.text = title
        }
        // The container is emptied first so customView is its only child. addView throws if
        // customView still belongs to another parent.
        binding.layDialogCustomContent.removeAllViews()
        binding.layDialogCustomContent.addView(customView)
        confirmText?.let {
            binding.txtCornerDialogConfirm.text = it
        }
        cancelText?.let {
            binding.txtCornerDialogCancel.text = it
        }
        binding.txtCornerDialogConfirm.setOnClickListener {
            confirmClick()
            dismissAllowingStateLoss()
        }
        // The dialog is dismissed even when no cancel callback was supplied.
        binding.txtCornerDialogCancel.setOnClickListener {
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

}
