package com.garnovex.ui.widget.tableview.interfaces

import com.garnovex.ui.widget.tableview.bean.RowData

/**
 *基础的事件监听器，不要写依赖具体业务的方法，例如同步点击
 */
interface ITableViewEventListener {
    /**
     * 点击行
     * @param position 点击行的位置
     * @param rowData 点击行的数据
     */
    fun onItemClick(position:Int, rowData:RowData)

    /**
     * 触发数据加载更多
     */
    fun onNotifyLoadMore()

    /**
     * 选中行的勾选框状态发生变化
     * @param position 点击行的位置
     * @param rowData 点击行的数据
     * @param checked 选中框的状态
     */
    fun onItemCheckChange(position: Int, rowData: RowData, checked: Boolean)

    //列名
    fun onFetchColumnName():LinkedHashSet<String>?{return null}

    //列宽
    fun onFetchColumnWidth():Map<String, Int>?{return null}

    //行原始数据
    fun onFetchCellContent(rawData:Any, columnName:String):String ?{return null}

    //表格点击的时候是否变色
    fun isChangeColorWhenClickItem(position: Int, rowData: RowData):Boolean{return false}

}
