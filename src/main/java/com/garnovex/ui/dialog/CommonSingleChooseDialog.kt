/*
 * Shows a titled list of strings in a dialog and lets the user pick one entry. initView fills the
 * title, the optional edit icon and a RecyclerView. The inner adapter reads contentList,
 * chooseIndex and listener straight from the dialog. Tapping a row or the edit icon runs the
 * matching callback and then dismisses the dialog. The dialog never updates chooseIndex itself, so
 * the checked row is always the index passed in.
 */
package com.garnovex.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R
import com.garnovex.ui.databinding.SthlibUiDialogSingleChooseBinding
import com.garnovex.ui.widget.CustomDividerItemDecoration

class CommonSingleChooseDialog(
    private val title: CharSequence,
    val contentList: MutableList<String>,
    var chooseIndex: Int = 0,
    private var showEditIcon:Boolean=false,
    val listener: ISingleChooseListener?=null,
    private val editClick: (() -> Unit)?=null,
) :
    BaseDialogFragment<SthlibUiDialogSingleChooseBinding>() {

    /**
     * Width is the screen width less 90dp. For example, a 1080px screen at density 3 gives 1080 −
     * 270 = 810px, while the height wraps the content.
     */
    override fun getWindowWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibUiDialogSingleChooseBinding {
        return SthlibUiDialogSingleChooseBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView reads binding, so it runs only after super.onCreateView has built the view. The
        // !! throws if the base returns a null view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view!!
    }

    private fun initView() {
        binding.txtDialogTitle.text = title
        if (showEditIcon){
            binding.imgCornerDialogEdit.visibility = View.VISIBLE
        }else{
            binding.imgCornerDialogEdit.visibility = View.GONE
        }
        // The click listener is attached even when the icon is GONE. The edit callback runs before
        // the dialog is dismissed.
        binding.imgCornerDialogEdit.setOnClickListener {
            editClick?.invoke()
            dismissAllowingStateLoss()
        }
        val adapter = ListContentAdapter(requireContext())
        binding.listDialogChoose.layoutManager = LinearLayoutManager(requireContext())
        val decoration = CustomDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If no drawable is returned, setDrawable is skipped and the decoration is still added as
        // it is.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.sthlib_ui_shape_divider_horizon, null)
        drawable?.let {
            decoration.setDrawable(it)
        }
        binding.listDialogChoose.addItemDecoration(decoration)
        binding.listDialogChoose.adapter = adapter
    }

    interface ISingleChooseListener {
        fun onChooseItem(index: Int, content: String)
    }


    /**
     * It is an inner class so it can read contentList, chooseIndex and listener of the enclosing
     * dialog. getItemCount follows contentList, so an empty list shows no rows.
     */
    inner class ListContentAdapter(private val context: Context) :
        RecyclerView.Adapter<ListContentAdapter.ContentViewHolder>() {

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {

            holder.txtContext.text = contentList[position]
            // Only the row whose position equals chooseIndex is checked. An index outside 0 until
            // size, such as -1 with three items, leaves every box unchecked.
            holder.cbItemCheck.isChecked = position == chooseIndex
            // position is captured when the row is bound. The listener gets that position and its
            // text before the dialog closes.
            holder.itemView.setOnClickListener {
                listener?.onChooseItem(position, contentList[position])
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount() = contentList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_dialog_choose, parent, false)
            return ContentViewHolder(view)
        }

        inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var txtContext: TextView = itemView.findViewById(R.id.txtChooseItemTile)
            var cbItemCheck: CheckBox =itemView.findViewById(R.id.cbItemCheck)
        }
    }
}
