/*
 * Binds RowData rows to table row views and tracks at most one highlighted row, by index, in
 * showingBkgRowNumber. A full bind sets the listener, the data and the highlight state. A bind
 * with PayloadChangeBkg payloads only toggles the click background, so moving the highlight
 * redraws just the old and new rows. Subclasses create the holders and register each one through
 * putHolderInCache.
 */
package com.garnovex.ui.widget.tableview.adapter

import androidx.viewbinding.ViewBinding

import com.garnovex.ui.activity.recyclerview.BaseAdapter
import com.garnovex.ui.activity.recyclerview.BaseViewHolder
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.interfaces.OnRowEventListener
import com.garnovex.ui.widget.tableview.tools.Config

import java.lang.ref.WeakReference

abstract class BaseTableAdapter(val config: Config): BaseAdapter<RowData>() {
    var onRowEventListener: OnRowEventListener? = null
    protected var showingBkgRowNumber: Int? = null

    /**
     * Weak references let released holders be garbage-collected, and each created holder adds one
     * entry.
     */
    private val holderCache = mutableListOf<WeakReference<BaseTableViewHolder<*>>>()

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding>, position: Int) {
        val tableHolder = holder as BaseTableViewHolder<*>
        tableHolder.getRowView().rowEventListener = onRowEventListener
        tableHolder.bind(data[position], config, position)
        tableHolder.getRowView().showClickBackground(showingBkgRowNumber == position)
        tableHolder.getRowView().setOnClickListener {
            // adapterPosition is read when the click happens, so the reported index follows the
            // row after it moves.
            onRowEventListener?.onRowClick(it, holder.adapterPosition)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding>, position: Int, payloads: MutableList<Any>) {

        if(payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val tableHolder = holder as BaseTableViewHolder<*>
            payloads.forEach { p ->
                if(p is PayloadChangeBkg) {
                    tableHolder.getRowView().showClickBackground(p.showBkg)
                }
            }
        }
    }

    protected fun putHolderInCache(holder: BaseTableViewHolder<*>) {
        holderCache.add(WeakReference(holder))
    }

    fun getCachedHolder(): List<WeakReference<BaseTableViewHolder<*>>> {
        return holderCache
    }

    fun changeBackground(position: Int) {
        // Example: with row 2 highlighted, changeBackground(5) clears row 2, lights row 5 and
        // stores 5.
        showingBkgRowNumber?.also {
            notifyItemChanged(it, PayloadChangeBkg(false))
        }
        notifyItemChanged(position, PayloadChangeBkg(true))
        showingBkgRowNumber = position
    }

    open fun setSelectMode(selectMode: Boolean) {
        // The argument is ignored here, and the refresh happens only when a row was highlighted.
        showingBkgRowNumber?.also {
            showingBkgRowNumber = null
            notifyDataSetChanged()
        }
    }

    fun getShowingBkgData(): Pair<Int, RowData>? {
        return showingBkgRowNumber?.takeIf { it >= 0 }?.let {
            Pair(it, data[it])
        }
    }

    fun removeById(id: String) {
        removeByPos(data.indexOfFirst { it.id == id })
    }

    data class PayloadChangeBkg(val showBkg: Boolean)
}
