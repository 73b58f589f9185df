/*
 * Keeps several RecyclerViews scrolling together vertically. setRecyclerView registers one shared
 * scroll listener and one shared touch listener on each list. Whichever list last left the idle
 * state becomes the trigger, and only its dy is replayed on the others with scrollBy. When a
 * different list is touched or starts dragging, the current scroller is stopped first, so the
 * lists do not fight over the offset.
 */
package com.garnovex.ui.widget.tableview.tools

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 同步支持点击事件的RecyclerView滚动，使用setRecyclerView(List)
 */
class ScrollSynchronizer(val context: Context) {

    private var trigger: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            /**
             * 只有触发滚动的recyclerView才把纵向滚动同步给其他列表
             */
            if (dy == 0 || recyclerView != trigger) return
            // scrollBy on the other lists fires their onScrolled too. They are not the trigger, so
            // their deltas return early and are not sent back.
            getOthers(recyclerView).forEach {
                it.scrollBy(0, dy)
            }
        }

        /**
         * 滚动状态变化：新的列表开始拖动时，停止其他列表的滚动，空闲时清除trigger
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 防止两个列表同时滚动
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && trigger != null && recyclerView != trigger) {
                getOthers(recyclerView).forEach {
                    it.stopScroll()
                }
            }
            // Any non-idle state, dragging or settling, makes this list the trigger. For example,
            // when a fling ends with SCROLL_STATE_IDLE, trigger resets to null and the next
            // touched list can take over.
            trigger = if (newState == RecyclerView.SCROLL_STATE_IDLE) null else recyclerView
        }
    }

    /**
     * 触摸其他列表时停止正在滚动的列表
     */
    private val itemTouchListener = object : RecyclerView.OnItemTouchListener {

        /**
         * 只负责其他View停止滚动，不能分发任何数据和事件到ItemView内
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // 防止其他列表正在滚动，手指点下时它又进入触发点击，防止它继续滚动
            if (trigger != null && rv != trigger) {
                trigger?.stopScroll()
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    /**
     * 加入列表后给新加入的列表注册滚动和触摸监听
     */
    fun setRecyclerView(rv: List<RecyclerView>) {
        recyclerViews.addAll(rv)
        rv.forEach {
            it.addOnScrollListener(this.scrollListener)
            it.addOnItemTouchListener(this.itemTouchListener)
        }
    }

    private val recyclerViews = mutableListOf<RecyclerView>()

    private fun getOthers(rv: RecyclerView): List<RecyclerView> {
        // With one list or none there is nothing to sync, so the result is empty.
        if (recyclerViews.size <= 1) return listOf()
        // 过滤掉传进来的rv本身
        return recyclerViews.filter { it != rv }
    }
}
