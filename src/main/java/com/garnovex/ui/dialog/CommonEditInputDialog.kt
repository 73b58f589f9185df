/*
 * Shows a fixed-width text input dialog whose title, input type, default value, hint, unit data
 * type and button labels come from the constructors or from setters. initView applies these
 * settings once inside onCreateView, onResume focuses the field and opens the keyboard, Confirm
 * hands the field's text to confirmClick, and Cancel calls the optional cancelClick; both buttons
 * then dismiss. Because settings are read only in initView, the setters must be called before the
 * view is created.
 */
package com.garnovex.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogCommonEditBinding
import com.garnovex.ui.unitsystem.units.TextDataType

class CommonEditInputDialog : BaseDialogFragment<SthlibUiDialogCommonEditBinding> {

    private val title : CharSequence?
    private var inputType : Int? = null
    private var defaultValue : String? = null
    private var hintString : String? = null
    private var dataType : TextDataType? = null

    private var confirmText : CharSequence? = null
    private var cancelText : CharSequence? = null
    /**
     * -1 marks gravity and hint color as unset; initView skips applying either one while it stays
     * -1.
     */
    private var editTextGravity = -1
    private var hintColor = -1

    /**
     * Every constructor delegates to the first, so title and both callbacks are always assigned.
     */
    private val confirmClick : ((String) -> Unit)
    private val cancelClick :((()-> Unit))?

    constructor(title: CharSequence?, confirmClick: (String) -> Unit, cancelClick: (() -> Unit)? = null) {
        this.title = title
        this.confirmClick = confirmClick
        this.cancelClick = cancelClick
    }

    /**
     * Adds only an input type; cancelClick has no default here, so callers pass it explicitly,
     * even as null.
     */
    constructor(title: CharSequence?, inputType: Int, confirmClick: (String) -> Unit, cancelClick: (() -> Unit)?) : this(title, confirmClick, cancelClick) {
        this.inputType = inputType
    }

    /**
     * Adds default text, hint, unit data type and button labels on top of the first constructor's
     * title and callbacks.
     */
    constructor(
        title: CharSequence?,
        defaultValue: String?,
        hintString: String?,
        dataType: TextDataType?,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: (String) -> Unit,
        cancelClick: (() -> Unit)? = null) : this(title, confirmClick, cancelClick) {

        this.defaultValue = defaultValue
        this.hintString = hintString
        this.dataType = dataType
        this.confirmText = confirmText
        this.cancelText = cancelText
    }

    /**
     * Given in dp, so the pixel width grows with density: 291 * 3 = 873px at density 3.
     */
    override fun getWindowWidth(): Int = SizeUtils.dp2px(291f)

    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibUiDialogCommonEditBinding
            = SthlibUiDialogCommonEditBinding.inflate(LayoutInflater.from(context), container, attachToParent)

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View?{
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view
    }

    //弹出键盘
    override fun onResume() {
        super.onResume()
        // Focus comes first; the keyboard request is delayed 200 ms, and imm is null when the
        // fragment has no context.
        binding.edtCornerDialogMessage.editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        binding.edtCornerDialogMessage.editText.postDelayed({imm?.showSoftInput(binding.edtCornerDialogMessage.editText, 0)}, 200)
    }

    private fun initView(){

        // Only the second constructor sets inputType, so dialogs built the other ways keep the
        // field's existing input type.
        inputType?.let {
            binding.edtCornerDialogMessage.setInputType(it)
        }

        // With no title the title row is hidden and the field's top margin is 30dp instead of
        // 15dp; the 20dp side margins and 15dp bottom margin stay the same.
        if (title.isNullOrEmpty()){
            binding.txtCornerDialogTitle.visibility = View.GONE
            (binding.edtCornerDialogMessage.layoutParams as LinearLayout.LayoutParams).setMargins(SizeUtils.dp2px(20f),
                SizeUtils.dp2px(30f), SizeUtils.dp2px(20f), SizeUtils.dp2px(15f))
        }else{
            binding.txtCornerDialogTitle.visibility = View.VISIBLE
            binding.txtCornerDialogTitle.text = title
            (binding.edtCornerDialogMessage.layoutParams as LinearLayout.LayoutParams).setMargins(SizeUtils.dp2px(20f),
                SizeUtils.dp2px(15f), SizeUtils.dp2px(20f), SizeUtils.dp2px(15f))

        }

        // Null labels leave the button text from the layout.
        if (confirmText != null){
            binding.txtCornerDialogConfirm.text = confirmText
        }

        if (cancelText != null){
            binding.txtCornerDialogCancel.text = cancelText
        }


        // Without a data type the unit is hidden and the field uses TextDataType.Normal.
        if (dataType == null){
            binding.edtCornerDialogMessage.setShowUnit(false)
            binding.edtCornerDialogMessage.setTextDataType(TextDataType.Normal)
        }else{
            binding.edtCornerDialogMessage.setShowUnit(true)
            binding.edtCornerDialogMessage.setTextDataType(dataType)
        }

        if (defaultValue != null){
            binding.edtCornerDialogMessage.setValue(defaultValue)
        }

        if (hintString != null){
            binding.edtCornerDialogMessage.setHint(hintString)
        }

        if (editTextGravity != -1){
            binding.edtCornerDialogMessage.setEditTextGravity(editTextGravity)
        }

        if (hintColor != -1){
            binding.edtCornerDialogMessage.editText.setHintTextColor(hintColor)
        }

        binding.txtCornerDialogConfirm.setOnClickListener{
            // valueStr gives the field's current text, which reaches confirmClick before the
            // dialog closes.
            val editText = binding.edtCornerDialogMessage.valueStr()

            confirmClick.invoke(editText)
            dismissAllowingStateLoss()
        }

        binding.txtCornerDialogCancel.setOnClickListener {
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }

    }

    /**
     * Passing -1 has the same effect as never calling this.
     */
    fun setEditTextGravity(gravity: Int){
        editTextGravity = gravity
    }

    fun setHintColor( color : Int){
        hintColor = color
    }

}
