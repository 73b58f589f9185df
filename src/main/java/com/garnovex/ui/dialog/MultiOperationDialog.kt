/*
 * Shows a dialog listing a caller-given set of actions as tappable text rows, with an optional
 * title and a cancel button. The base dialog fragment is asked for the window size and the view
 * binding, and once its onCreateView returns the root view, initView fills that binding. Each row
 * and the cancel button runs its callback first and then dismisses the dialog with state loss
 * allowed.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R
import com.garnovex.ui.databinding.SthlibUiDialogMultiOperationDialogBinding

class MultiOperationDialog(
    private val title: String? = null,
    private val operations : List<Item>,
    private val cancelClick : (() -> Unit)? = null
) : BaseDialogFragment<SthlibUiDialogMultiOperationDialogBinding>(){
    override fun getWindowWidth(): Int {
        // Leaves a 60dp margin on each side: on a 1080px-wide screen at density 3, this gives 1080
        // - 180 * 2 = 720px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f) * 2
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): SthlibUiDialogMultiOperationDialogBinding {
        return SthlibUiDialogMultiOperationDialogBinding.inflate(LayoutInflater.from(context),container,attachToParent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Views are filled only after the base onCreateView has produced the root view.
        initView()
        return view
    }


    private fun initView(){
        // A null or empty title hides both the title text and its divider.
        if(title.isNullOrEmpty()){
            binding.tvTitle.visibility = View.GONE
            binding.dividerTitle.visibility = View.GONE
        }else{
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }


        // An empty list adds no rows, and only the cancel button remains.
        operations.forEachIndexed { index, item ->
            val textView = createItem(item)
            textView.setOnClickListener {
                item.clickListener.invoke()
                dismissAllowingStateLoss()
            }
            // -1 is MATCH_PARENT, and each row is 55dp tall.
            binding.llItemContainer.addView(textView, LinearLayout.LayoutParams(-1, SizeUtils.dp2px(55f)))
            // Divider between items, not after the last one
            if(index != (operations.size - 1)){
                // For three operations the container gets row, divider, row, divider, row, and
                // each divider is 1px high.
                binding.llItemContainer.addView(View(context).apply{
                    setBackgroundColor(context.resources.getColor(R.color.sthlib_ui_default_divier))
                }, LinearLayout.LayoutParams(-1, 1))
            }
        }

        binding.txtCornerDialogCancel.setOnClickListener {
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    private fun createItem(item : Item) : TextView{
        val view = TextView(context)
        view.text = item.text
        view.setTextColor(item.color)
        view.textSize = 14f
        view.gravity = Gravity.CENTER
        view.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.sthlib_ui_btn_simple_dlg, null)
        return view
    }

    /**
     * Holds one row: its label, a color int passed to setTextColor, and the action run before the
     * dialog is dismissed.
     */
    class Item(
        val text : String,
        val color : Int,
        val clickListener : () -> Unit)
}
