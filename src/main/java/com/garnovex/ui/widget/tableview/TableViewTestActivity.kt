/*
 * Demo screen for TableView, backed by Point records. createDataList builds Points, convertPoint
 * wraps each in a RowData, and setData loads them. The buttons then drive insert, update, append,
 * delete, selection and reload. Because the activity is the table's event listener, the overrides
 * below supply cell text, column widths and click-colour choice, and they receive click and check
 * events. The data list holds only the Points from the latest reload; rows added later by insert
 * or append are not kept in it.
 */
package com.garnovex.ui.widget.tableview

import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.databinding.SthlibUiLayoutTestViewTableBinding
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.interfaces.ITableViewEventListener
import com.garnovex.ui.widget.tableview.tools.dp2px
import com.garnovex.ui.widget.tableview.view.TableView

class TableViewTestActivity :
        BaseViewBindingActivity<SthlibUiLayoutTestViewTableBinding>(),
        ITableViewEventListener {

    private val data = mutableListOf<Point>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tableView.tableViewEventListener = this
        binding.btnMultiSelect.setOnClickListener {
            // Flips the mode by reading the table's current state, so every press toggles.
            setSelectMode(!binding.tableView.isMultiSelectMode())
        }
        binding.ckSelectAll.setOnCheckedChangeListener {
            _: CompoundButton,
            isChecked: Boolean ->
            binding.tableView.selectAll(isChecked)
        }

        binding.btnInsert.setOnClickListener{
            // Index 1 puts the new row second, after the first existing row.
            binding.tableView.insert(
                1,
                convertPoint(
                    Point("pointx", 11.0, 12.0, 13.0, "",)
                )
            )
        }

        binding.btnUpdate.setOnClickListener{
            // The row is built from a Point named point3, the same string the delete button passes
            // to removeRowByRowId.
            binding.tableView.update(data = convertPoint(Point("point3", 1111111.0, 2222222.0, 3333333.0, "asdfasdfasdfasfasd")))
        }

        binding.btnAppend.setOnClickListener{
            binding.tableView.append(
                listOf(
                convertPoint(Point("pointapp1", 11.0, 12.0, 13.0, "",)),
                    convertPoint(Point("pointapp2", 11.0, 12.0, 13.0, "",)),
                    convertPoint(Point("pointapp3", 11.0, 12.0, 13.0, "",)),
                    )
            )
        }

        binding.btnDelete.setOnClickListener{
            // The name is passed as the first argument of build in convertPoint, so this targets
            // the row created for point3.
            binding.tableView.removeRowByRowId("point3")
        }

        binding.btnGetselected.setOnClickListener{
            val builder = StringBuilder()
            binding.tableView.getSelectedRows().forEach {
                // Ids are appended with no separator, so point1 and point3 log as point1point3.
                builder.append(it.second.id)
            }
            Log.e("yqtest", "getSelectedRows: $builder")
        }

        binding.btnRefresh.setOnClickListener{
            refresh()
        }

        refresh()
    }

    private fun refresh(){
        // Replaces the table contents with six fresh rows, point0 to point5.
        binding.tableView.setData(createDataList(0, 6))

    }

    private fun createDataList(start: Int, count: Int) : List<RowData> {
        // Clearing first keeps repeated reloads from piling up old points.
        data.clear()
        for (i in start until start + count) {
            data.add(
                Point("point$i", 140.0000001 + i, 23.0 + i, 10.0, "code$i")
            )
        }

        val rawDatas = mutableListOf<RowData>()
        data.forEach() {
            rawDatas.add(convertPoint(it))
        }
        return rawDatas
    }

    private fun convertPoint(point: Point): RowData{
        // These column names must match the keys in onFetchCellContent and onFetchColumnWidth.
        return TableView.RowBuilder()
                    .addColumns(listOf("点名", "北", "东", "高", "编码", "已放样"))
                    .build(point.name, point)
    }
    /**
     * Left empty, so load-more requests do nothing.
     */
    override fun onNotifyLoadMore() {
    }

    override fun onItemClick(position: Int, rowData: RowData) {
        Log.d("shit", "onItemClick, position: $position, rowdata: $rowData")
    }

    override fun onItemCheckChange(position: Int, rowData: RowData, checked: Boolean) {
        Log.d("shit", "onItemCheckChange, position: $position, rowdata: ${rowData.id}, checked: $checked")
        // The select-all box is ticked only when every row is selected. Its listener is silenced so
        // the change does not select or clear the other rows.
        binding.ckSelectAll.setChecked(binding.tableView.getSelectedRows().size == binding.tableView.getItemCount(), true)
    }

    override fun onFetchCellContent(rawData: Any, columnName: String): String? {
        // Non-Point data gives an empty cell, while an unknown column name falls through to null.
        if (rawData !is Point) {
            return ""
        }

        when (columnName) {
            "点名" -> return rawData.name
            "东" -> return rawData.east.toString()
            "北" -> return rawData.north.toString()
            "高" -> return rawData.height.toString()
            "编码" -> return rawData.code
            "已放样" -> return rawData.stakeMark.toString()
        }

        return null
    }

    override fun onFetchColumnWidth(): Map<String, Int> {
        // Widths are converted from dp to pixels.
        return mapOf("点名" to dp2px(100),
                "北" to dp2px(100),
                "东" to dp2px(100),
                "高" to dp2px(100),
                "编码" to dp2px(60),
                "已放样" to dp2px(50))
    }

    override fun isChangeColorWhenClickItem(position: Int, rowData: RowData): Boolean {
        // Returns true for every row.
        return true
    }

    private fun setSelectMode(selectMode: Boolean) {
        binding.tableView.setMultiSelectMode(selectMode)
        binding.btnMultiSelect.text = if (selectMode) "退出" else "全选"

        // Whenever the mode changes, the select-all box is reset to unchecked.
        binding.ckSelectAll.setChecked(false, false)
    }

    override fun initViewBinding(): SthlibUiLayoutTestViewTableBinding {
        return SthlibUiLayoutTestViewTableBinding.inflate(layoutInflater)
    }
}
