/*
 * A confirm/cancel tip dialog built on BaseDialogFragment: the primary constructor holds title,
 * message and click callbacks, and the secondary ones add a pixel width, custom button labels, or
 * both. initView runs from onCreateView to fill the binding, pick the message padding by whether a
 * title exists, and wire both buttons to run their callback and then dismiss. After onViewCreated
 * an optional IInitCompleteListener is told the view is ready.
 */
package com.garnovex.sdk4business.photogrammetry

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogCommonTipBinding
import com.garnovex.ui.dialog.BaseDialogFragment

class CommonTipsDialog(
    private val title: CharSequence?,
    private val message: CharSequence,
    private val confirmClick: () -> Unit,
    private val cancelClick: (() -> Unit)? = null,
) : BaseDialogFragment<SthlibUiDialogCommonTipBinding>() {

    /**
     * Zero, the default, and any negative value make getWindowWidth fall back to 291dp.
     */
    private var dialogWidth = 0
    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var textGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL//默认设置水平居中，垂直居中
    private var initListener: IInitCompleteListener? = null

    constructor(
        width: Int,
        title: CharSequence?,
        message: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(title, message, confirmClick, cancelClick) {
        this.dialogWidth = width
    }

    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(title, message, confirmClick, cancelClick) {
        // Stored as plain Strings, so spans on the passed labels are not kept.
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
    }

    constructor(
        width: Int,
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(title, message, confirmClick, cancelClick) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        this.dialogWidth = width
    }

    override fun getWindowWidth(): Int {
        // A width of 600 yields 600 px as given; 0 yields dp2px(291), scaled for the device
        // density.
        return if (dialogWidth > 0) dialogWidth else SizeUtils.dp2px(291f)
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibUiDialogCommonTipBinding {
        return SthlibUiDialogCommonTipBinding.inflate(
            LayoutInflater.from(context),
            container,
            attachToParent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView reads binding, so it runs only after super.onCreateView has produced the root
        // view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires after initView, so the listener sees text, padding and gravity already applied.
        initListener?.onInitComplete()
    }

    private fun initView() {
        //只有存在标题时才设置标题可见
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

        // Labels replace the layout's defaults only when a constructor taking confirmText and
        // cancelText was used.
        confirmText?.let {
            binding.txtCornerDialogConfirm.text = it
        }
        cancelText?.let {
            binding.txtCornerDialogCancel.text = it
        }
        binding.txtCornerDialogMessage.text = message

        binding.txtCornerDialogConfirm.setOnClickListener {
            // The callback runs before dismissal; dismissAllowingStateLoss lets the dialog close
            // even after the host has saved its state.
            confirmClick()
            dismissAllowingStateLoss()
        }
        binding.txtCornerDialogCancel.setOnClickListener {
            // Cancel still dismisses when no cancelClick was given.
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.txtCornerDialogMessage.movementMethod = ScrollingMovementMethod.getInstance()
        //设置内容的对齐方式，居中等
        binding.txtCornerDialogMessage.gravity = textGravity
    }

    fun setContentGravity(gravity: Int) {
        this.textGravity = gravity
        // Before the dialog is visible only the field changes and initView applies it when the
        // view is built; while visible the message is updated at once.
        if (isVisible) {
            binding.txtCornerDialogMessage.gravity = textGravity
        }
    }

    fun setInitCompleteListener(listener: IInitCompleteListener) {
        // Must be set before the view is created, since onInitComplete is only called from
        // onViewCreated.
        this.initListener = listener
    }

    interface IInitCompleteListener {
        fun onInitComplete()
    }
}
