/*
 * Shows a dialog with a title and a single-choice list of title and subtitle pairs, with the row
 * at chooseIndex checked. Tapping a row sends its index, title and subtitle to listener and closes
 * the dialog. An edit icon, shown only when showEditIcon is true, runs editClick and also closes
 * the dialog. onCreateView lets the base class build the view and then calls initView, which reads
 * binding to fill the title, set up the icon and attach the list adapter. The window is the screen
 * width minus 50dp wide and wraps its content in height.
 */
package com.garnovex.app.component.device.setting.template.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.app.component.device.databinding.SthlibAppDialogServerSingleChooseBinding
import com.garnovex.test.R
import com.garnovex.ui.dialog.BaseDialogFragment
import com.garnovex.ui.widget.CustomDividerItemDecoration

/**
 * Both lists are read at the same position, so subTitleList must have at least as many entries as
 * titleList or binding a row throws. A chooseIndex outside 0 until titleList.size leaves every box
 * unchecked.
 */
class ServerSingleChooseDialog(
    private val title: CharSequence = "",
    val titleList: List<String> = emptyList(),
    val subTitleList: List<String> = emptyList(),
    var chooseIndex: Int = 0,
    private var showEditIcon: Boolean = false,
    val listener: ISingleChooseListener? = null,
    private val editClick: (() -> Unit)? = null
) : BaseDialogFragment<SthlibAppDialogServerSingleChooseBinding>() {
    override fun getWindowWidth(): Int {
        // For example, on a 1080px-wide screen at density 3, 50dp is 150px, so the dialog is 930px
        // wide.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibAppDialogServerSingleChooseBinding {
        return SthlibAppDialogServerSingleChooseBinding.inflate(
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
        val inflaterView = super.onCreateView(inflater, container, savedInstanceState)

        // initView reads binding, so it runs only after super.onCreateView has returned.
        initView()

        return inflaterView
    }

    private fun initView() {
        binding.txtDialogTitle.text = title

        if (showEditIcon) {
            binding.imgCornerDialogEdit.visibility = View.VISIBLE
        } else {
            binding.imgCornerDialogEdit.visibility = View.GONE
        }

        // The listener is set even when the icon is GONE, but a GONE view cannot be tapped.
        binding.imgCornerDialogEdit.setOnClickListener {
            editClick?.invoke()
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        val adapter = ListContentAdapter(requireContext())

        binding.listDialogChoose.layoutManager = LinearLayoutManager(requireContext())

        val divider = CustomDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val resource = ResourcesCompat.getDrawable(
            resources, R.drawable.sthlib_ui_shape_divider_horizon, null
        )
        // setDrawable is called only when the drawable loads. If it is null, the decoration is
        // added without it.
        resource?.let {
            divider.setDrawable(it)
        }

        binding.listDialogChoose.addItemDecoration(divider)

        binding.listDialogChoose.adapter = adapter
    }


    inner class ListContentAdapter(
        private val context: Context
    ) : RecyclerView.Adapter<ListContentAdapter.ContentViewHolder>() {
        inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txtTitle: TextView = itemView.findViewById(R.id.txtChooseItemTitle)
            var txtSubTitle: TextView = itemView.findViewById(R.id.txtChooseItemSubTitle)
            var cbItemCheck: CheckBox = itemView.findViewById(R.id.cbItemCheck)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.sthlib_app_item_server_choose, parent, false)
            return ContentViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
            holder.txtTitle.text = titleList[position]
            holder.txtSubTitle.text = subTitleList[position]

            // Rows are recycled, so the box is set on every bind. Otherwise a reused holder could
            // keep a stale check.
            holder.cbItemCheck.isChecked = position == chooseIndex

            holder.itemView.setOnClickListener {
                // The dialog does not update chooseIndex. The caller decides what the choice
                // means.
                listener?.onChooseItem(position, titleList[position], subTitleList[position])
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount(): Int {
            // The row count comes from titleList alone.
            return titleList.size
        }
    }

    interface ISingleChooseListener {
        fun onChooseItem(index: Int, title: String, subTitle: String)
    }

}
