/*
 * Shows a message dialog with an optional title plus confirm and cancel buttons. Each button runs
 * its callback and then dismisses the dialog. The secondary constructors only add a width and
 * button labels, which getWindowWidth and initView read when onCreateView builds the view. Message
 * gravity can be changed before or after display. An optional listener is notified in
 * onViewCreated, after initView has filled the views.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogCommonTipBinding

class CommonTipsDialog(
    private val title: CharSequence?,
    private val message: CharSequence,
    private val confirmClick: () -> Unit,
    private val cancelClick: (() -> Unit)? = null,
) : BaseDialogFragment<SthlibUiDialogCommonTipBinding>() {

    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var dialogWidth = 0
    /**
     * The default centers the message horizontally and vertically. setContentGravity replaces it.
     */
    private var textGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    private var initListener: IInitCompleteListener? = null

    /**
     * A width of 0 makes getWindowWidth fall back to the 291dp default.
     */
    constructor() : this(0, null, "", {}, null)

    constructor(
        width: Int,
        title: CharSequence?,
        message: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null,
    ) : this(title, message, confirmClick, cancelClick) {
        this.dialogWidth = width
    }

    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null,
    ) : this(title, message, confirmClick, cancelClick) {
        // toString stores the label as a plain String, so any styling spans on a Spanned argument
        // are dropped.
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
        cancelClick: (() -> Unit)? = null,
    ) : this(title, message, confirmClick, cancelClick) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        this.dialogWidth = width
    }

    override fun getWindowWidth(): Int {
        // A width of zero or less means the 291dp default. Any positive value is returned
        // unchanged as the window width in pixels.
        return if (dialogWidth <= 0) SizeUtils.dp2px(291f) else dialogWidth
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibUiDialogCommonTipBinding {
        return SthlibUiDialogCommonTipBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView reads binding, so it is called only after super.onCreateView. The !! throws on
        // a null view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the title, message and labels are already set when the
        // listener is called.
        initListener?.onInitComplete()
    }

    private fun initView() {
        // Without a title, the message's top padding grows from 15dp to 30dp. Side padding stays
        // 20dp and bottom padding stays 25dp in both cases.
        if (title.isNullOrEmpty()) {
            binding.txtCornerDialogTitle.visibility = View.GONE
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(30f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(25f))

        } else {
            binding.txtCornerDialogTitle.visibility = View.VISIBLE
            binding.txtCornerDialogTitle.text = title
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(25f))
        }
        // Button texts change only when a label constructor was used. Otherwise the layout's own
        // texts remain.
        confirmText?.let {
            binding.txtCornerDialogConfirm.text = it
        }
        cancelText?.let {
            binding.txtCornerDialogCancel.text = it
        }
        binding.txtCornerDialogMessage.text = message
        binding.txtCornerDialogConfirm.setOnClickListener {
            confirmClick()
            dismissAllowingStateLoss()
        }
        // cancelClick is optional, but the dialog is dismissed either way.
        binding.txtCornerDialogCancel.setOnClickListener {
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
        // This lets a long message scroll inside its TextView instead of growing the window.
        binding.txtCornerDialogMessage.movementMethod = ScrollingMovementMethod.getInstance()
        binding.txtCornerDialogMessage.gravity = textGravity

    }

    fun setContentGravity(gravity: Int) {
        this.textGravity = gravity
        // The new gravity is applied at once only while the fragment is visible. Otherwise the
        // stored value takes effect when initView runs during view creation.
        if (this.isVisible){
            binding.txtCornerDialogMessage.gravity = textGravity
        }


    }

    fun setInitCompleteListener(listener: IInitCompleteListener) {
        this.initListener = listener
    }

    interface IInitCompleteListener {
        fun onInitComplete()
    }
}
