/*
 * A dialog fragment that asks for one line of text and reports it back with a caller-chosen
 * integer id. The newInstance overloads pack the title, id, input type, optional length limit and
 * optional default text into the arguments bundle. onCreateDialog reads those values back, builds
 * the view through CommonDialog.Builder and wires the cancel, enter and eye buttons. Set the
 * listener with setListener before the user taps a button, because both buttons dismiss first and
 * then call it. onStart applies the stored width to the window.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R

class CommonInputDialog : DialogFragment() {

    /**
     * Receives the result; while it is null, the buttons only dismiss the dialog.
     */
    private var mOnListener: onCustomDialogOptionListener? = null
    private var mOnHelpButtonListener: View.OnClickListener? = null
    /**
     * Passed back unchanged in onPositive so one listener can tell several dialogs apart; it stays
     * -1 when no id was supplied.
     */
    private var mUniqueIdentifier = -1
    private var mShowHelpButton = false
    /**
     * True while the password shows as plain text; it is reset to false each time the dialog is
     * built with the password input type.
     */
    private var passwordVisible = false
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * Window width in pixels, 270 dp converted for the device density; setWidth replaces it and
     * returns this for chaining.
     */
    private var width = SizeUtils.dp2px(270f)
    fun setWidth(w: Int): CommonInputDialog {
        width = w
        return this
    }

    interface onCustomDialogOptionListener {
        fun onCancel()
        fun onPositive(id: Int, input: String)
    }

    override fun onCreateDialog(saveInstanceState: Bundle?): Dialog {
        super.onCreateDialog(saveInstanceState)

        val selectTemplateTitle = arguments?.getString(SELECT_TEMPLATE_TITLE) ?: ""
        // Each missing argument falls back to -1 or an empty string, and -1 below means the
        // EditText keeps its layout default.
        mUniqueIdentifier = arguments?.getInt(MULTIPLE_TEMPLATE_IDENTIFIER, -1) ?: -1
        val selectTemplateInputType = arguments?.getInt(CUSTOM_SELECT_TEMPLATE_INPUT_TYPE, -1) ?: -1
        val selectTemplateInputLength =
            arguments?.getInt(CUSTOM_SELECT_TEMPLATE_INPUT_LENGTH, -1) ?: -1
        val defaultText = arguments?.getString(DEFAULT_TEXT) ?: ""
        val builder = CommonDialog.Builder(activity)
        builder.setContentView(getDialogContentView())
        builder.setText(R.id.tv_title, selectTemplateTitle)
        val dialog = builder.create()
        val mEditText = dialog.getView<EditText>(R.id.et_input)
        val mTvCancel = dialog.getView<TextView>(R.id.tv_cancel)
        val mTvEnter = dialog.getView<TextView>(R.id.tv_enter)
        val mImageView = dialog.getView<ImageView>(R.id.img_psd_visible)
        if (selectTemplateInputType != -1) {
            mEditText.inputType = selectTemplateInputType
        }
        // Only an input type exactly equal to the password variation shows the eye toggle, and the
        // field then starts masked.
        if (selectTemplateInputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            mImageView.setImageResource(R.drawable.sthlib_app_ic_psd_invisible)
            mEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordVisible = false
            mImageView.visibility = View.VISIBLE
        } else {
            mImageView.visibility = View.GONE
        }
        // A value of -1 adds no filter; any other value caps the length, so 8 stops input after
        // the eighth character.
        if (selectTemplateInputLength != -1) {
            mEditText.filters = arrayOf(InputFilter.LengthFilter(selectTemplateInputLength))
        }
        // The filters are already set here, so the default text also passes through the length
        // filter.
        mEditText.setText(defaultText)
        mTvCancel?.setOnClickListener {
            dismiss()
            mOnListener?.onCancel()
        }
        mTvEnter?.setOnClickListener {
            // The text is read at tap time, after dismiss has been requested.
            dismiss()
            mOnListener?.onPositive(mUniqueIdentifier, mEditText?.text.toString())
        }
        mImageView?.setOnClickListener {
            // Switches between masked and plain text and swaps the eye icon to match the new
            // state.
            if (passwordVisible) {
                //密码可见
                mImageView.setImageResource(R.drawable.sthlib_app_ic_psd_invisible)
                mEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordVisible = false
            } else {
                //密码不可见
                mImageView.setImageResource(R.drawable.sthlib_app_ic_psd_visible)
                mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                passwordVisible = true
            }
            // Changing the transformation method can move the cursor, so it is placed after the
            // last character again.
            mEditText.setSelection(mEditText.text.length)//光标定位到文本最后
        }
        mEditText.requestFocus()
        return dialog

    }

    fun setListener(listener: onCustomDialogOptionListener?): CommonInputDialog {
        mOnListener = listener
        return this
    }

    fun setShowHelpButton(showHelpButton: Boolean) {
        mShowHelpButton = showHelpButton
    }

    fun setOnHelpButtonListener(onHelpButtonListener: View.OnClickListener?) {
        mOnHelpButtonListener = onHelpButtonListener
    }

    override fun onStart() {
        super.onStart()
        // Applied once the dialog window exists; the height wraps the content.
        dialog?.window?.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    @LayoutRes
    private fun getDialogContentView(): Int {
            return R.layout.sthlib_app_dialog_common_input
    }
    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        this.adapter = adapter
    }
    companion object {
        /**
         * Shortest form: the length and default-text keys are absent, so they read back as -1 and
         * an empty string.
         */
        fun newInstance(
            title: String?,
            uniqueIdentifier: Int,
            inputType: Int
        ): CommonInputDialog {
            val dialog = CommonInputDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_TEMPLATE_TITLE, title)
            bundle.putInt(MULTIPLE_TEMPLATE_IDENTIFIER, uniqueIdentifier)
            bundle.putInt(CUSTOM_SELECT_TEMPLATE_INPUT_TYPE, inputType)
            dialog.arguments = bundle
            return dialog
        }

        fun newInstance(
            title: String?,
            uniqueIdentifier: Int,
            inputType: Int,
            inputLength: Int
        ): CommonInputDialog {
            val dialog = CommonInputDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_TEMPLATE_TITLE, title)
            bundle.putInt(MULTIPLE_TEMPLATE_IDENTIFIER, uniqueIdentifier)
            bundle.putInt(CUSTOM_SELECT_TEMPLATE_INPUT_TYPE, inputType)
            bundle.putInt(CUSTOM_SELECT_TEMPLATE_INPUT_LENGTH, inputLength)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Full form: the default text is prefilled and still limited by inputLength.
         */
        fun newInstance(
            title: String?,
            uniqueIdentifier: Int,
            inputType: Int,
            inputLength: Int,
            defaultText: String
        ): CommonInputDialog {
            val dialog = CommonInputDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_TEMPLATE_TITLE, title)
            bundle.putInt(MULTIPLE_TEMPLATE_IDENTIFIER, uniqueIdentifier)
            bundle.putInt(CUSTOM_SELECT_TEMPLATE_INPUT_TYPE, inputType)
            bundle.putInt(CUSTOM_SELECT_TEMPLATE_INPUT_LENGTH, inputLength)
            bundle.putString(DEFAULT_TEXT, defaultText)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Bundle keys shared by the factories and onCreateDialog; changing a key on only one side
         * loses that value.
         */
        private const val SELECT_TEMPLATE_TITLE = "SelectTemplateTitle"
        private const val MULTIPLE_TEMPLATE_IDENTIFIER = "MultipleTemplateIdentifier"
        private const val CUSTOM_SELECT_TEMPLATE_INPUT_TYPE = "CustomSelectTemplateInputType"
        private const val CUSTOM_SELECT_TEMPLATE_INPUT_LENGTH = "CustomSelectTemplateInputLength"
        private const val DEFAULT_TEXT = "DefaultText"
    }
}
