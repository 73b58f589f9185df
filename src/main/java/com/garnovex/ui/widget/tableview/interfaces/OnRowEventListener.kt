package com.garnovex.ui.widget.tableview.interfaces

import android.view.View

/**
 *基础的事件监听器，不要写依赖具体业务的方法，例如同步点击
 */
interface OnRowEventListener {
    /**
     * 点击行
     * @param view 点击的行
     * @param position 点击行的位置
     */
    fun onRowClick(view: View, position: Int)

    /**
     * 选中行的勾选框状态发生变化
     * @param view 点击的行
     * @param position 勾选行的位置
     * @param checked 选中框的状态
     */
    fun onRowCheckChange(view: View, position: Int, checked: Boolean)

    /**
     * 提供非String的原始字段名获取对应列内容
     * @param rawData 原始数据
     * @param columnName 需要获取的列名
     *
     */
    fun onFetchContent(rawData: Any, columnName: String): String?
}
