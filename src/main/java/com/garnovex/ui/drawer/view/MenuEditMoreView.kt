/*
 * Shows in a grid only the menus that a block model marks as hidden. Each constructor attaches a
 * MenuEditMoreAdapter and asks it to start its animation 300 ms later. setData sets the grid
 * columns, filters the menus, and sends the adapter's add clicks to two receivers: the model's
 * menuBlockEditListener and this view's onAddListener.
 */
package com.garnovex.ui.drawer.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.ui.drawer.adapter.MenuEditMoreAdapter
import com.garnovex.ui.drawer.model.DrawerMenuBlockModel
import com.garnovex.ui.drawer.model.MenuModel

class MenuEditMoreView : RecyclerView {
    private lateinit var adapter: MenuEditMoreAdapter

    constructor(context: Context) : super(context) {
        adapter = MenuEditMoreAdapter(context)
        setAdapter(adapter)
        postDelayed({ adapter.startAnim() }, 300)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        adapter = MenuEditMoreAdapter(context)
        setAdapter(adapter)
        postDelayed({ adapter.startAnim() }, 300)
    }

    fun getItemCount(): Int = adapter.itemCount

    internal var onAddListener: OnMoreMenuAddEventListener? = null

    fun setData(menuChildModel: DrawerMenuBlockModel) {
        layoutManager = GridLayoutManager(context, menuChildModel.column)
        addItemDecoration(GridDivider(context, GridLayoutManager.VERTICAL, Color.parseColor("#dddddd"),menuChildModel.column))
        adapter.setOnMenuAddListener(object : OnMoreMenuAddEventListener() {

            // The menuBlockModel argument is ignored; both receivers get the model passed to
            // setData, and the model's listener is called first.
            override fun onAddClick(menuBlockModel: DrawerMenuBlockModel, menu: MenuModel) {
                menuChildModel.menuBlockEditListener?.onAddClick(menuChildModel, menu)
                onAddListener?.onAddClick(menuChildModel, menu)
            }
        })
        adapter.setMenuBlockModel(menuChildModel)
        // keep only the hidden menus
        val tempMenus = menuChildModel.menus!!
        val listTemp = ArrayList<MenuModel>()
        for (menu in tempMenus) {
            // With menus 1, 2, 3 and hidden [2], only [2] is kept; a null hidden list gives an
            // empty grid.
            if (menuChildModel.hiddenMenuItemIds != null && menuChildModel.hiddenMenuItemIds!!.contains(menu.menuId)) {
                listTemp.add(menu)
            }
        }
        adapter.setDatas(listTemp)
        adapter.notifyDataSetChanged()
    }

    fun setOnAddListener(lis: OnMoreMenuAddEventListener) {
        onAddListener = lis
    }

    /**
     * Supplies empty remove and more handlers, so subclasses only need to override onAddClick.
     */
    abstract class OnMoreMenuAddEventListener : DrawerMenuBlockModel.OnMenuEditEventListener {
        override fun onRemoveClick(menuBlockModel: DrawerMenuBlockModel, menu: MenuModel) {}
        override fun onMoreClick() {}
    }
}
