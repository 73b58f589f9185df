/*
 * Adapter for the row header column that adds per-row selection on top of the base highlight.
 * Selection lives in each RowData's isSelected flag. toggleSelect changes one row and sends a
 * PayloadCheck so only that checkbox redraws, while selectAll and setSelectMode change many rows
 * and refresh everything.
 */
package com.garnovex.ui.widget.tableview.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.viewbinding.ViewBinding

import com.garnovex.ui.activity.recyclerview.BaseViewHolder
import com.garnovex.ui.databinding.SthlibUiItemViewTableRowHeaderBinding
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.tools.Config
import com.garnovex.ui.widget.tableview.view.rowview.RowHeaderView

class RowHeaderAdapter(config: Config): BaseTableAdapter(config) {

    /**
     * Partial-bind payload that carries the checkbox state to show.
     */
    data class PayloadCheck(val select: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out ViewBinding> {
        val vb = SthlibUiItemViewTableRowHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = RowHeaderViewHolder(vb)
        this.putHolderInCache(holder)
        return holder
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        ((holder as RowHeaderViewHolder).getRowView() as RowHeaderView).ck?.setOnClickListener { v ->
            onRowEventListener?.onRowCheckChange(v, position, (v as CheckBox).isChecked)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<out ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base call applies any PayloadChangeBkg entries first.
        super.onBindViewHolder(holder, position, payloads)
        if(payloads.isNotEmpty() && holder is RowHeaderViewHolder) {
            payloads.forEach { p ->
                if (p is PayloadCheck) {
                    (holder.getRowView() as RowHeaderView).select(p.select)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Example: an unselected row 3 becomes selected, the method returns true, and only row 3
     * receives PayloadCheck(true).
     */
    fun toggleSelect(position: Int): Boolean {
        val oldState = data[position].isSelected
        val newState = !oldState
        data[position].isSelected = newState
        Log.d("TABLE_VIEW", "toggleSelect, position: $position, newState: $newState")
        notifyItemChanged(position, PayloadCheck(newState))
        return newState
    }

    fun selectAll(select: Boolean) {
        // Counts the changed rows so a list already in that state skips the refresh. Five rows
        // with two selected and select set to true give 3.
        var notifyNum = 0
        data.forEach {
            if(it.isSelected != select) {
                it.isSelected = select
                notifyNum++
            }
        }
        if(notifyNum > 0) {
            notifyDataSetChanged()
        }
    }

    override fun setSelectMode(selectMode: Boolean) {
        // Leaving select mode clears every selection. Unlike the base version, this drops the
        // highlight and refreshes the list even when no row was highlighted.
        if (!selectMode) {
            data.forEach { it.isSelected = false }
        }
        showingBkgRowNumber =  null
        // 确保 UI 完全刷新
        notifyDataSetChanged()
    }

    /**
     * Returns the index and row of the first match, or null when no id matches.
     */
    fun findRowById(id: String): Pair<Int, RowData>? {
        data.forEachIndexed { index, rowData ->
            if(id == rowData.id) {
                return Pair(index, rowData)
            }
        }
        return null
    }
}
