/*
 * Holds a RecyclerView adapter's items in one mutable list and pairs each list edit with its
 * matching notify call, so subclasses only need to bind views.
 */
package com.garnovex.ui.activity.recyclerview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder<out ViewBinding>>() {

    /**
     * Editing data directly skips the notify calls made by the methods below.
     */
    val data: MutableList<T> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(d: List<T>?) {
        data.clear()
        if (d != null) {
            data.addAll(d)
        }
        notifyDataSetChanged()
    }

    open fun insert(idx: Int, item: T) {
        // An index equal to size is allowed and appends; any index outside 0..size is ignored
        // without notifying.
        if (idx < 0 || idx > data.size) {
            return
        }
        data.add(idx, item)
        notifyItemInserted(idx)
    }

    open fun append(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun append(items: List<T>) {
        data.addAll(items)
        // The start index is the old size: with 3 items and 2 added, the inserted range is
        // positions 3 and 4.
        notifyItemRangeInserted(data.size - items.size, items.size)
    }

    open fun update(position: Int, item: T) {
        data[position] = item
        notifyItemChanged(position)
    }

    open fun removeByPos(idx: Int) {
        if (idx < 0 || idx >= data.size) {
            return
        }

        data.removeAt(idx)
        notifyItemRemoved(idx)
    }

    open fun removeByData(item: T) {
        // If no element equals item, idx stays -1 and removeByPos returns without any change.
        var idx = -1
        for ((_idx, d) in data.withIndex()) {
            if (d == item) {
                idx = _idx
                break
            }
        }
        removeByPos(idx)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
