/*
 * Shows rows as a table with frozen left columns: each row is split by config.fixedColumnCount
 * into a row-header half and a content half, shown in two RecyclerViews that ScrollSynchronizer
 * keeps scrolling together, under corner and column header views built from the first row. Column
 * widths are worked out in prepareColumnWidth before any data is bound, kept in
 * config.columnWidth, and stretched to fill the screen; dragging a header edge resizes one column
 * in the headers and in the cached row holders. Clicks and check changes from the headers and
 * adapters come back through OnRowEventListener and go out to tableViewEventListener.
 * rowHeaderAdapter.data is the reference for positions, selection and lookups, so every row change
 * is made in both adapters at the same index.
 */
package com.garnovex.ui.widget.tableview.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.ui.databinding.SthlibUiViewTableBinding
import com.garnovex.ui.widget.SimpleItemDecoration
import com.garnovex.ui.widget.tableview.adapter.ContentAdapter
import com.garnovex.ui.widget.tableview.adapter.RowHeaderAdapter
import com.garnovex.ui.widget.tableview.bean.CellData
import com.garnovex.ui.widget.tableview.bean.RowData
import com.garnovex.ui.widget.tableview.interfaces.ITableViewEventListener
import com.garnovex.ui.widget.tableview.interfaces.OnRowEventListener
import com.garnovex.ui.widget.tableview.tools.Config
import com.garnovex.ui.widget.tableview.tools.ScrollSynchronizer
import com.garnovex.ui.widget.tableview.tools.changeWidth
import com.garnovex.ui.widget.tableview.tools.dp2px
import com.garnovex.ui.widget.tableview.view.rowview.ColumnHeader
import java.util.HashMap
import com.garnovex.test.R

class TableView : FrameLayout, ColumnHeader.OnColumnHeaderDragListener, OnRowEventListener {

    companion object {
        const val TAG = "TABLE_VIEW"

        /**
         * Lower and upper bounds passed to changeWidth when a frozen column resize widens or
         * narrows the row-header list; maxWidth is read once, on first use of the companion.
         */
        val minWidth = dp2px(30)
        val maxWidth = ScreenUtils.getScreenWidth()
    }

    /**
     * Time of the last load-more notice, used to hold repeat notices back for 300 ms.
     */
    private var lastNotifyLoadMoreTime = 0L

    /**
     * Inflated and attached in a property initializer, which runs before either constructor body,
     * so init() can reach every view.
     */
    private val binding = SthlibUiViewTableBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Checkbox width plus its text margin, worked out once on first measuring; 0 means not yet
     * worked out.
     */
    private var checkboxSize = 0
    /**
     * One instance shared by reference with both header views and both adapters, so width and
     * select-mode changes made here are seen by all of them.
     */
    private val config = Config()


    private lateinit var rowHeaderLayoutManager: LinearLayoutManager
    private lateinit var contentLayoutManager: LinearLayoutManager

    private lateinit var rowHeaderAdapter: RowHeaderAdapter
    private lateinit var contentAdapter: ContentAdapter

    private val scrollSynchronizer = ScrollSynchronizer(context)

    /**
     * How many rows from the end of the list the last visible row must reach before load-more is
     * requested.
     */
    var preloadItemCount = 10

    var tableViewEventListener: ITableViewEventListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // Attributes are read into config before init(), because init() copies divider width and
        // colour and bottom gap from it into decorations and padding.
        context.obtainStyledAttributes(attr, R.styleable.TableView).let {
            config.initAttr(it)
            it.recycle()
        }
        init()
    }

    /**
     * Header views get config and listeners before their first setData, and the RecyclerViews are
     * set up here once for the life of the view.
     */
    private fun init() {
        binding.viewColumnHeader.config = config
        binding.viewCornerHeader.config = config
        binding.viewColumnHeader.rowEventListener = this
        binding.viewCornerHeader.rowEventListener = this
        initRecyclerView()
        binding.viewColumnHeader.onColumnHeaderDragListener = this
        binding.viewCornerHeader.onColumnHeaderDragListener = this
    }

    private fun initRecyclerView() {
        rowHeaderAdapter = RowHeaderAdapter(config).also {
            it.onRowEventListener = this
        }


        binding.rvRowHeader.adapter = rowHeaderAdapter

        rowHeaderLayoutManager = LinearLayoutManager(context)

        binding.rvRowHeader.layoutManager = rowHeaderLayoutManager
        binding.rvRowHeader.addItemDecoration(
            SimpleItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                config.dividerWidth,
                config.dividerColor
            )
        )
        // Load-more check: with 50 rows and preloadItemCount 10 it fires once the last visible
        // position is 40 or more; the second test means a list of 10 rows or fewer never fires,
        // and the 300 ms gap stops one fling from sending many notices.
        binding.rvRowHeader.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (lastVisibleItemPosition >= rowHeaderAdapter.itemCount - preloadItemCount
                    && rowHeaderAdapter.itemCount - preloadItemCount > 0
                ) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastNotifyLoadMoreTime > 300L){
                        Log.e(TAG, "onScrolled, notify load more")
                        tableViewEventListener?.onNotifyLoadMore()
                        lastNotifyLoadMoreTime = System.currentTimeMillis()
                    }

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })
        // Both lists get the same bottom padding so their scroll ranges stay the same length while
        // the synchronizer moves them together.
        binding.rvRowHeader.setPadding(0, 0, 0, config.bottomGap)
        binding.rvContent.setPadding(0, 0, 0, config.bottomGap)

        contentAdapter = ContentAdapter(config).also {
            it.onRowEventListener = this
        }
        binding.rvContent.adapter = contentAdapter
        contentLayoutManager = LinearLayoutManager(context)
        binding.rvContent.layoutManager = contentLayoutManager
        binding.rvContent.addItemDecoration(
            SimpleItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                config.dividerWidth,
                config.dividerColor
            )
        )

        // Couples vertical scrolling of the row-header and content lists.
        scrollSynchronizer.setRecyclerView(listOf(binding.rvRowHeader, binding.rvContent))

    }

    /**
     * Replaces the whole table: reset() leaves select mode and clears widths, and widths are
     * rebuilt before any adapter or header is bound, so the cells lay out at the new sizes. With
     * no rows, headers come from onFetchColumnName and the whole view is hidden if that gives no
     * names.
     */
    fun setData(data: List<RowData>) {
        reset()
        prepareColumnWidth(data)
        val setColumnHeader: (MutableList<CellData>, MutableList<CellData>) -> Unit =
            { cornerData, columnHeadData ->
                binding.viewCornerHeader.setData(
                    RowData(
                        "ID_COLUMN_HEAD", cornerData, RowData.ORIGIN_HEADER_PLACEHOLDER
                    )
                )
                binding.viewColumnHeader.setData(
                    RowData(
                        "ID_COLUMN_HEAD", columnHeadData, RowData.ORIGIN_HEADER_PLACEHOLDER
                    )
                )
            }

        if (data.isEmpty()) {
            rowHeaderAdapter.setData(mutableListOf())
            contentAdapter.setData(mutableListOf())
            initPreDefinedColumnHeader { cornerData, columnHeadData ->
                if (cornerData.isEmpty() && columnHeadData.isEmpty()) {
                    this.isVisible = false
                } else
                    setColumnHeader(cornerData, columnHeadData)
            }
        } else {
            this.isVisible = true

            divideData(data) { rowHeaderData, cornerData, columnHeadData, contentData ->
                rowHeaderAdapter.setData(rowHeaderData)
                contentAdapter.setData(contentData)
                setColumnHeader(cornerData, columnHeadData)
            }
        }
    }

    /**
     *分割数据，将数据拆分为4个部分
     */
    private fun divideData(
        data: List<RowData>,
        res: (MutableList<RowData>, MutableList<CellData>, MutableList<CellData>, MutableList<RowData>) -> Unit
    ) {
        // Example with fixedColumnCount 1 and a row [A, B, C]: row header gets [A], content gets
        // [B, C]; only row 0 also feeds the headers, giving corner [A] and column header [B, C],
        // which are the same cell objects as that row's.
        val rowHeaderData = mutableListOf<RowData>()
        val cornerData = mutableListOf<CellData>()
        val columnHeadData = mutableListOf<CellData>()
        val contentData = mutableListOf<RowData>()
        data.forEachIndexed { idx, row ->
            val rowNewData = mutableListOf<CellData>()
            val contentNewData = mutableListOf<CellData>()
            row.data.forEachIndexed { colIdx, cell ->
                val isHead = colIdx < config.fixedColumnCount
                if (idx == 0) {
                    if (isHead) {
                        cornerData.add(cell)
                    } else {
                        columnHeadData.add(cell)
                    }
                }
                if (isHead)
                    rowNewData.add(cell)
                else
                    contentNewData.add(cell)
            }
            // Both halves keep the original id, origin data, background and selection, so removal
            // and update by id can find the row in either adapter.
            rowHeaderData.add(
                RowData(
                    row.id, rowNewData, row.originData, row.backgroundColor
                ).also { it.isSelected = row.isSelected }
            )
            contentData.add(
                RowData(
                    row.id, contentNewData, row.originData, row.backgroundColor
                ).also { it.isSelected = row.isSelected }
            )
        }
        res(rowHeaderData, cornerData, columnHeadData, contentData)
    }

    /**
     * Builds header cells from the listener's column names, using each name as both column name
     * and content; no names gives two empty lists.
     */
    private fun initPreDefinedColumnHeader(res: (MutableList<CellData>, MutableList<CellData>) -> Unit) {
        val columnNames = tableViewEventListener?.onFetchColumnName()
        val cornerHeaderData = mutableListOf<CellData>()
        val columnHeaderData = mutableListOf<CellData>()
        if (columnNames?.size ?: 0 > 0) {
            // Widths for header-only tables come from the empty-data branch of prepareColumnWidth.
            prepareColumnWidth(listOf())
            columnNames?.forEachIndexed { index, s ->
                val isCornerHead = index < config.fixedColumnCount
                val cellData = CellData(s, s)
                if (isCornerHead) cornerHeaderData.add(cellData)
                else columnHeaderData.add(cellData)
            }
        }
        res(cornerHeaderData, columnHeaderData)
    }

    /**
     * Mode 1 measures widths from the data; any other mode copies the listener's width map as is.
     * In mode 1 with no cells, each named column takes its width from onFetchColumnWidth, or 100
     * dp if none is given.
     */
    private fun prepareColumnWidth(data: List<RowData>) {
        if (config.cellWidthMode == 1) {
            if (data.isEmpty() || data[0].data.isEmpty()) {
                val columnWidthSetting = tableViewEventListener?.onFetchColumnWidth() ?: mapOf()
                tableViewEventListener?.onFetchColumnName()?.forEach {
                    this.config.columnWidth[it] = columnWidthSetting[it] ?: dp2px(100)
                }
            } else {
                // Measuring uses the content text size for every column, headers included.
                val paint = Paint().also {
                    it.textSize = config.contentTextSize
                }
                val columnWidthData = HashMap<String, String>(data[0].data.size)
                if (checkboxSize == 0) {
                    checkboxSize =
                        if (config.checkBoxSize > 0) config.checkBoxSize else ResourcesCompat.getDrawable(
                            resources, config.checkBoxDrawableId, null
                        )?.intrinsicWidth ?: 0
                    checkboxSize += config.checkBoxMarginText
                }
                // The first column of the first row is taken to carry the row checkbox, so only it
                // gets checkboxSize added below.
                val firstColumnName = data[0].data[0].columnName
                val additionalData = HashMap<String, Int>(data[0].data.size)
                data.forEachIndexed { index, row ->
                    row.data.forEach {
                        if (index == 0)
                            // Seeding with the column name means a header longer than all its
                            // contents sets the width.
                            columnWidthData[it.columnName] = it.columnName
                        // The icon allowance is added once per column, if any cell in that column
                        // has an icon.
                        if (it.iconResId != 0 && !additionalData.containsKey(it.columnName)){
                            additionalData[it.columnName] = config.iconSize + config.iconMarginText
                        }

                        if (!columnWidthData.containsKey(it.columnName))
                            columnWidthData[it.columnName] = it.content ?: ""
                        else {
                            // The widest text is chosen by character count, not measured pixels.
                            // Example: "Price" is seeded (5), "9.5" is shorter and kept out,
                            // "1200.00" (7) replaces it.
                            val preLen = columnWidthData[it.columnName]?.length ?: 0
                            if ((it.content?.length ?: 0) > preLen)
                                columnWidthData[it.columnName] = it.content ?: ""
                        }

                    }
                }

                additionalData[firstColumnName] = (additionalData[firstColumnName] ?: 0) + checkboxSize
                val columnWidth = HashMap<String, Int>(columnWidthData.size)
                columnWidthData.forEach { (k, v) ->
                    columnWidth[k] = paint.measureText(v).toInt()+ (additionalData[k] ?: 0)+ dp2px(12) * 2
                }
                config.columnWidth.putAll(
                    columnWidth
                )

            }
        } else {
            tableViewEventListener?.onFetchColumnWidth()?.let {
                this.config.columnWidth.clear()
                this.config.columnWidth.putAll(it)
            }
        }

        // 适配屏幕
        val sumWidth = config.columnWidth.values.sum()
        if (sumWidth < ScreenUtils.getScreenWidth()) {
            val ratio = ScreenUtils.getScreenWidth().toDouble() / sumWidth
            for (mutableEntry in config.columnWidth) {
                config.columnWidth[mutableEntry.key] = (ratio * mutableEntry.value).toInt()
            }
        }

    }

    /**
     * A shrink is refused when it would take the total below the screen width. Only the header
     * view whose adjustCellWidth returns a width updates config; cached holders are adjusted
     * directly because rows already on screen are not rebound.
     */
    private fun adjustColumnWidth(columnName: String, dx: Int) {
        if (dx<0 &&  config.columnWidth.values.sum()+dx< ScreenUtils.getScreenWidth()) return

        binding.viewColumnHeader.adjustCellWidth(columnName, dx)?.let {
            config.columnWidth[columnName] = it
            contentAdapter.getCachedHolder().mapNotNull { ref -> ref.get() }.forEach { holder ->
                holder.getRowView().adjustCellWidth(columnName)
            }
        }
        binding.viewCornerHeader.adjustCellWidth(columnName, dx)?.let {
            config.columnWidth[columnName] = it
            // A frozen column also resizes the row-header list itself, clamped between minWidth
            // and maxWidth.
            binding.rvRowHeader.changeWidth(dx, maxWidth, minWidth)
            rowHeaderAdapter.getCachedHolder().mapNotNull { ref -> ref.get() }.forEach { holder ->
                holder.getRowView().adjustCellWidth(columnName)
            }
        }
    }

    /**
     * Ignored outside select mode.
     */
    fun selectAll(selectAll: Boolean) {
        if (!config.selectMode) return

        rowHeaderAdapter.selectAll(selectAll)
    }

    fun isMultiSelectMode(): Boolean {
        return config.selectMode
    }

    /**
     * No-op when the mode is unchanged; otherwise both adapters are told so that row-header and
     * content rows stay in the same state.
     */
    fun setMultiSelectMode(selectMode: Boolean) {
        if (this.config.selectMode == selectMode)
            return
        this.config.selectMode = selectMode
        rowHeaderAdapter.setSelectMode(selectMode)
        contentAdapter.setSelectMode(selectMode)
    }

    /**
     * Returns row-header halves, which hold only the frozen columns' cells. In select mode it
     * lists every checked row with its index; otherwise it gives whatever getShowingBkgData
     * returns, if anything.
     */
    fun getSelectedRows(): List<Pair<Int, RowData>> {
        val result = mutableListOf<Pair<Int, RowData>>()
        if (config.selectMode) {
            rowHeaderAdapter.data.forEachIndexed { index, rowData ->
                if (rowData.isSelected) {
                    result += index to rowData
                }
            }
        } else {
            rowHeaderAdapter.getShowingBkgData()?.let {
                result += it
            }
        }

        return result
    }

    fun getItemCount(): Int {
        return rowHeaderAdapter.itemCount
    }

    /**
     * Out-of-range positions give null rather than throwing.
     */
    fun getItemAt(position: Int): RowData? {
        var data: RowData? = null
        if (position in 0 until rowHeaderAdapter.itemCount) {
            data = rowHeaderAdapter.data[position]
        }

        return data
    }

    fun  getData(): List<RowData> {
        return rowHeaderAdapter.data
    }

    /**
     * An empty table goes through setData so widths and headers get built; otherwise the row is
     * split and put at the same index in both adapters, with no width measuring.
     */
    fun insert(index: Int, data: RowData) {
        if (getItemCount() == 0) {
            setData(listOf(data))
            return
        }

        divideData(listOf(data)) { rowHeaderData, _, _, contentData ->
            if (rowHeaderData.size == 1 && contentData.size == 1) {
                rowHeaderAdapter.insert(index, rowHeaderData[0])
                contentAdapter.insert(index, contentData[0])
            }
        }
    }

    fun append(data: List<RowData>) {
        if (getItemCount() == 0) {
            setData(data)
            return
        }

        // Appended rows are split like setData rows but do not change column widths or headers.
        divideData(data) { rowHeaderData, _, _, contentData ->
            rowHeaderAdapter.append(rowHeaderData)
            contentAdapter.append(contentData)
        }
    }

    /**
     * @param position 指定位置。为空时，根据data.id，自己寻找对应的项。
     */
    fun update(position: Int? = null, data: RowData) {
        divideData(listOf(data)) { rowHeaderData, _, _, contentData ->
            if (rowHeaderData.size == 1 && contentData.size == 1) {
                // A null position falls back to looking the row up by id in the row-header
                // adapter; an unknown id leaves both adapters unchanged.
                val pos = position ?: rowHeaderAdapter.findRowById(data.id)?.first
                pos?.let {
                    rowHeaderAdapter.update(it, rowHeaderData[0])
                    contentAdapter.update(it, contentData[0])
                }
            }
        }
    }

    fun removeRow(position: Int) {
        rowHeaderAdapter.removeByPos(position)
        contentAdapter.removeByPos(position)
    }

    fun removeRows(positions: List<Int>) {
        // Positions are turned into ids before any removal, since removing by position one by one
        // would shift the later indices.
        positions.map { rowHeaderAdapter.data[it].id }.forEach {
            removeRowByRowId(it)
        }
    }

    fun removeRowByRowId(id: String) {
        rowHeaderAdapter.removeById(id)
        contentAdapter.removeById(id)
    }

    fun toggleSelect(position: Int) {
        rowHeaderAdapter.toggleSelect(position)
    }

    fun changeItemBackground(position: Int) {
        rowHeaderAdapter.changeBackground(position)
        contentAdapter.changeBackground(position)
    }

    /**
     * 拖拽表格边框的回调
     */
    override fun onColumnHeaderDrag(columnName: String, dx: Int) {
        adjustColumnWidth(columnName, dx)
    }

    /**
     * In select mode a click toggles the check and reports the new state; otherwise it reports the
     * click and highlights the row in both lists only when the listener agrees and onClickColor is
     * set.
     */
    override fun onRowClick(view: View, position: Int) {
        if (config.selectMode) {
            val selected = rowHeaderAdapter.toggleSelect(position)
            tableViewEventListener?.onItemCheckChange(position, rowHeaderAdapter.data[position], selected)
        } else {
            tableViewEventListener?.onItemClick(position, rowHeaderAdapter.data[position])
            tableViewEventListener?.also { listener ->
                if (listener.isChangeColorWhenClickItem(position, rowHeaderAdapter.data[position]) && config.onClickColor != null) {
                    rowHeaderAdapter.changeBackground(position)
                    contentAdapter.changeBackground(position)
                }
            }
        }
    }

    override fun onRowCheckChange(view: View, position: Int, checked: Boolean) {
        rowHeaderAdapter.data[position].isSelected = checked
        // The check payload lets the adapter update just the checkbox instead of rebinding the
        // whole row.
        rowHeaderAdapter.notifyItemChanged(position, RowHeaderAdapter.PayloadCheck(checked))
        tableViewEventListener?.onItemCheckChange(position, rowHeaderAdapter.data[position], checked)
    }

    /**
     * Cell text is requested from the listener by raw row data and column name; with no listener
     * it is null.
     */
    override fun onFetchContent(rawData: Any, columnName: String): String? {
        return tableViewEventListener?.onFetchCellContent(rawData, columnName)
    }

    /**
     * Selection mode is left before widths are cleared, so both adapters drop select mode for the
     * new data.
     */
    private fun reset() {
        setMultiSelectMode(false)
        config.columnWidth.clear()
    }

    fun setContentDivider(itemDecoration: RecyclerView.ItemDecoration) {
        // Index 0 is the divider added in initRecyclerView, as long as no other decoration was
        // added before it; only the content list's divider is replaced.
        binding.rvContent.removeItemDecorationAt(0)
        binding.rvContent.addItemDecoration(itemDecoration)
    }

    /**
     * Both lists are moved, so row headers stay lined up with content even without a scroll event.
     */
    fun scrollToPosition(position: Int) {
        binding.rvContent.scrollToPosition(position)
        binding.rvRowHeader.scrollToPosition(position)
    }

    fun getFirstVisibleItemPosition(): Int {
        return contentLayoutManager.findFirstVisibleItemPosition()
    }

    /**
     * The listener is added to both lists, so it gets scroll callbacks from each of them.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.rvContent.addOnScrollListener(listener)
        binding.rvRowHeader.addOnScrollListener(listener)
    }

    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.rvContent.removeOnScrollListener(listener)
        binding.rvRowHeader.removeOnScrollListener(listener)
    }

    /**
     * Collects cells in order and wraps them in a RowData; the first cell added becomes the first
     * column, which carries the checkbox allowance when widths are measured.
     */
    class RowBuilder {
        private val cells = mutableListOf<CellData>()
        @JvmOverloads
        fun addColumn(columnName: String, content: String? = null, iconResId: Int? = 0): RowBuilder {
            cells += CellData(columnName, content, iconResId)
            return this
        }

        fun addColumns(columnNames: List<String>): RowBuilder {
            columnNames.forEach {
                cells += CellData(it)
            }
            return this
        }

        /**
         * @param rowId Unique ID
         * @param backgroundColor default is [Color.WHITE]
         */
        @JvmOverloads
        fun build(rowId: String, originData: Any, backgroundColor: Int? = null): RowData {
            // A row with no cells is refused, since divideData and width measuring read the first
            // row's cells.
            if (cells.isEmpty()) {
                throw IllegalStateException("cells is empty, please call addColumn() first")
            }

            return RowData(rowId, cells, originData, backgroundColor ?: Color.WHITE)
        }
    }
}
