/*
 * Builds one drawer menu block, which is an optional title row above a grid of menu items. The
 * constructor inflates the layout and attaches the adapter. setMenuChildModel then uses the block
 * model to set the column count, the title row and the divider, and passes the menus that are not
 * hidden to the adapter. Title clicks go through a listener field that setMenuClickListener can
 * replace at any time, and that setter also shows or hides the content text and arrow. setEditMode
 * only forwards to the adapter.
 */
package com.garnovex.ui.drawer.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.test.R
import com.garnovex.ui.drawer.adapter.MenuBlockAdapter
import com.garnovex.ui.drawer.model.DrawerMenuBlockModel
import com.garnovex.ui.drawer.model.MenuModel

class MenuBlockView : RelativeLayout {
    private lateinit var mRcvMenu: RecyclerView
    private lateinit var mAdapter: MenuBlockAdapter
    private var menuChildModel: DrawerMenuBlockModel ?= null
    private lateinit var mRlTitleBlock: RelativeLayout
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mIvArrow: ImageView
    private var mMenuBlockClickListener: DrawerMenuBlockModel.OnMenuBlockClickListener?= null

    constructor(context: Context) : super(context) {
        initView()
        initRecyclerView()
    }

    private fun initView() {
        // Inflating with attachToRoot false and then calling addView keeps the layout params from
        // the layout file, resolved against this RelativeLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_layout_menu_block, this, false)
        this.addView(view)
        mRlTitleBlock = view.findViewById(R.id.rlTitleBlock)
        mTvTitle = view.findViewById(R.id.tvTitle)
        mTvContent = view.findViewById(R.id.tvContent)
        mIvArrow = view.findViewById(R.id.ivArrow)
        mRcvMenu = view.findViewById(R.id.rcvMenu)
    }

    private fun initRecyclerView() {
        mAdapter = MenuBlockAdapter(context)
        mRcvMenu.adapter = mAdapter
    }

    /**
     * Throws if the model's menus list is null, because of the !! further down.
     */
    fun setMenuChildModel(menuChildModel: DrawerMenuBlockModel) {
        this.menuChildModel = menuChildModel
        val layoutManager = GridLayoutManager(context, menuChildModel.column)
        mRcvMenu.layoutManager = layoutManager
        mRcvMenu.addItemDecoration(GridDivider(context, GridLayoutManager.VERTICAL, Color.parseColor("#dddddd"),menuChildModel.column))
        val lineView = findViewById<View>(R.id.dividerView)
        lineView.visibility = if (menuChildModel.isShowTitleBottomDivider) View.VISIBLE else View.GONE
        if (menuChildModel.isTitleEnable) {
            mRlTitleBlock.visibility = View.VISIBLE
            mTvTitle.text = menuChildModel.titleName
            mTvContent.text = menuChildModel.titleContent
            if (menuChildModel.isTitleClickable) {
                // The listener is read when the click happens, so a listener set later by
                // setMenuClickListener still applies; with no listener the click does nothing.
                mRlTitleBlock.setOnClickListener { if (null != mMenuBlockClickListener) mMenuBlockClickListener!!.onMenuBlockClick(menuChildModel) }
            } else {
                mRlTitleBlock.setOnClickListener(null)
            }
        } else {
            mRlTitleBlock.visibility = View.GONE
        }
        // leave out the hidden menus
        val tempMenus = menuChildModel.menus!!
        val listTemp = ArrayList<MenuModel>()
        for (menu in tempMenus) {
            // A menu is dropped only when the hidden ID list is non-null, non-empty and contains
            // its menuId; for menus 1, 2, 3 with hidden [2], listTemp becomes [1, 3].
            if (!(menuChildModel.hiddenMenuItemIds != null && menuChildModel.hiddenMenuItemIds!!.isNotEmpty() && menuChildModel.hiddenMenuItemIds != null && menuChildModel.hiddenMenuItemIds!!.contains(menu.menuId))) {
                listTemp.add(menu)
            }
        }
        mAdapter.setMenuBlockModel(menuChildModel)
        // The first and last branches do the same thing, so the grid is hidden only when no menus
        // remain and there is no hidden list; if every menu is hidden, the grid stays visible with
        // an empty list.
        if (listTemp.isEmpty() && menuChildModel.hiddenMenuItemIds != null && menuChildModel.hiddenMenuItemIds!!.isNotEmpty()) {
            mRcvMenu.visibility = View.VISIBLE
            mAdapter.setDatas(listTemp)
            mAdapter.notifyDataSetChanged()
        } else if (listTemp.isEmpty() && (menuChildModel.hiddenMenuItemIds == null || menuChildModel.hiddenMenuItemIds!!.isEmpty())) {
            mRcvMenu.visibility = View.GONE
        } else {
            mRcvMenu.visibility = View.VISIBLE
            mAdapter.setDatas(listTemp)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun setEditMode(editMode: Boolean) {
        mAdapter.setEditMode(editMode)
    }

    fun setMenuClickListener(listener: DrawerMenuBlockModel.OnMenuBlockClickListener?) {
        mMenuBlockClickListener = listener
        // The content text and arrow depend on whether a listener is set, not on the model's
        // isTitleClickable flag.
        mTvContent.visibility = if (listener != null) View.VISIBLE else View.GONE
        mIvArrow.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

}
