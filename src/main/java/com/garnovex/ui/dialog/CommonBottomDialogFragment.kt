/*
 * Builds a bottom-sheet style dialog from a shared frame. onCreateView inflates the frame and
 * fills its title slot from titleViewSlot and its body slot from contentViewSlot, onViewCreated
 * wires the close icon, and onResume stretches the window across the bottom of the screen.
 * Subclasses supply only layout ids, and setTitle works only after onCreateView has set rootView.
 */
package com.garnovex.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R

/**
 * 底部弹窗的公共UI
 */
abstract class CommonBottomDialogFragment : DialogFragment() {


    protected lateinit var rootView : View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sthlib_ui_common_dialog_fragment_layout, container, false)

        val slotTitle = rootView.findViewById<LinearLayout>(R.id.slotTitle)
        // Clears any children of the frame's slot before the chosen title layout is added.
        slotTitle.removeAllViews()
        val titleView = titleViewSlot()
        // A null id hides the whole slot instead of inflating a title.
        if (titleView == null){
            slotTitle.visibility = View.GONE
        }else{
            slotTitle.addView(inflater.inflate(titleView, container, false))
        }

        val slotBodyLayout = rootView.findViewById<LinearLayout>(R.id.slotBody)
        slotBodyLayout.removeAllViews()
        val contentView = inflater.inflate(contentViewSlot(), container, false)
        val bodyParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // titleViewSlot is read a second time here, so an override should return the same value on
        // each call; when there is a title, the body gets a 10dp bottom margin.
        if (titleViewSlot() != null){
            bodyParams.setMargins(0, 0, 0, SizeUtils.dp2px(10f))
        }
        slotBodyLayout.addView(contentView, bodyParams)
        return rootView
    }

    open fun titleViewSlot(): Int? {
        return R.layout.sthlib_ui_common_bottom_dialog_title_layout
    }


    abstract fun contentViewSlot() : Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)

        // The ?. skips wiring the click when no ivClose view is found.
        ivClose?.setOnClickListener {
            dismiss()
        }

    }

    protected fun setTitle(title : String){
        rootView.findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    override fun onResume() {
        super.onResume()
        val lp = dialog!!.window!!.attributes
        // Full width, bottom gravity, zero decor padding and a transparent background let the
        // frame sit flush against the bottom edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog!!.window!!.decorView.setPadding(0,0,0,0)

        dialog!!.window!!.attributes = lp
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }
}
