/*
 * Shows a titled color picker dialog whose value bar is linked to the picker. Confirm passes the
 * picked color to onConfirm, Cancel calls the optional onCancel, and both then dismiss the dialog.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.ui.databinding.SthlibUiDialogColorPickBinding

class CommonColorPickDialog(private val title : String,
                            private val initColor: Int? = null,
                            private val onCancel: (() -> Unit)? = null,
                            private val onConfirm: ((Int) -> Unit)
) : BaseDialogFragment<SthlibUiDialogColorPickBinding>() {

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibUiDialogColorPickBinding {
        return SthlibUiDialogColorPickBinding.inflate(layoutInflater, container, attachToParent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // init uses binding, so it follows the super call that returns the inflated view.
        init()
        return view
    }


    override fun getWindowWidth(): Int {
        // Screen width minus 30dp on each side: at density 3 on a 1080px screen, 1080 - 90*2 =
        // 900px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)*2
    }

    private fun init(){
        binding.tvTitle.text = title
        binding.colorPicker.addValueBar(binding.valuebar)
        //隐藏旧颜色显示
        binding.colorPicker.setShowOldCenterColor(false)

        // A null initColor leaves the picker at its own default color.
        if (initColor != null){
            binding.colorPicker.color = initColor
        }

        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            // dismissAllowingStateLoss lets the button close the dialog even after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }

        binding.tvEnter.setOnClickListener {
            onConfirm.invoke(binding.colorPicker.color)
            dismissAllowingStateLoss()
        }

    }
}
