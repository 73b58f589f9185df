/*
 * Shows a record list split into fixed-size pages inside a pull-to-refresh list, with a
 * horizontally scrolling header row and a normal mode and a multi-select edit mode. Subclasses
 * supply the record count, the header titles and each record's column text, and they override
 * empty hooks for delete, add, import, setting and row clicks. getItemsCount feeds
 * initListviewData, which computes the page count. ResetEveryPageOffestArray stores each page's
 * first record, ResetPageItemsIndex fills the current page's record indices, and
 * DoListViewItemsNumsChange builds one ItemStatus per row before the adapter asks
 * getIndexDataArray for each row's text. A pull-down moves to the previous page and a long enough
 * pull-up moves to the next, both through delayed Handler posts. mCurrentListViewStatus and the
 * ItemStatus list carry the mode and per-row checkbox flags shared by the adapter, the listeners
 * and the toolbar.
 */
package com.garnovex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.test.R;
import com.garnovex.ui.activity.listview.SimpleFooter;
import com.garnovex.ui.activity.listview.SimpleHeader;
import com.garnovex.ui.activity.listview.ZrcListView;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.CustomHScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for the toolbar buttons and as the check-change listener for the
 * select-all box, so onClick and onCheckedChanged dispatch by view id.
 */
public class CommonManagerPageListActivity extends BaseCustomActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
	protected ArrayList<String> mListHeadItemsName = new ArrayList<String>();
	/**
	 * Rows per page, 100 by default; it is a divisor in all page math, so it must stay above zero.
	 */
	protected int mMaxShowLinesPage = 100;
	/**
	 * When true, the next initListviewData halves the page size and clears this flag, so the
	 * halving happens only once.
	 */
	private boolean mbShowDoublePage = false;
	/**
	 * Text for the no-data view, loaded from a string resource in onCreate and shown by
	 * OnListSizeChangeForUI.
	 */
	protected String mstrNoDataTip = "";
	//数据总条数
	protected int mValidDataCount = 0;
	//当前选择的页序号
	protected int mCurrentSelectPageIndex = 0;
	//总页数
	protected int mPagesCount = 0;
	//有数据记录条数
	protected int mRecordCount = 0;
	//保存页对应的记录序号
	protected ArrayList<Integer> mEveryPageOffestArray = new ArrayList<Integer>();
	//保存当前页对应的记录序号
	protected ArrayList<Integer> mPageItemsIndex = new ArrayList<Integer>();
	//保存列表编辑状态信息
	protected int mCurrentListViewStatus = -1;//表记录当前列表是在正常模式还是在编辑模式  0：正常模式  1：编辑模式
	/**
	 * Reads page state straight from the activity; it is notified after every page change, mode
	 * change or selection change.
	 */
	protected ListNumsColAdapter mColAdapter = null;
	protected LinearLayout mListHead = null;
	/**
	 * Created in initData; it runs the delayed refresh and loadMore steps, and onDestroy drops its
	 * pending callbacks.
	 */
	private Handler mHandler;
	protected ZrcListView rightListView;
	/**
	 * Used only when getContentView returns null; a value of 0 sets no content view at all.
	 */
	protected int mRootViewId = R.layout.sthlib_ui_layout_common_feature_manager_page_list;
	/**
	 * Read once in initUI, so a subclass must set it before onCreate reaches initUI.
	 */
	protected boolean mItemCanLongClick = true;
	protected ArrayList<Integer> mSelectList = new ArrayList<Integer>();
	/**
	 * Set by the select-all box; when true, removal calls deleteAllData and the dialog shows the
	 * deleteAllDataTipsID text.
	 */
	protected boolean mbCheckAll = false;
	protected TextView mTitleCenter = null;
	/**
	 * Count shown in the title as selected; select-all sets it to mRecordCount even though only
	 * the current page's rows are flagged.
	 */
	protected int mnSelectCount = 0;
	protected boolean mbMoreSelect = false;//是否多选
	//列表显示信息
	protected int mndrawableId = -1;
	/**
	 * Record index, not row position, of the last clicked row, used for the highlight; -1 means
	 * none, and refreshUI and select-all reset it.
	 */
	protected int mnOnclickSelect = -1;
	protected int deleteAllDataTipsID = R.string.sthlib_ui_is_delete_all_data;
	private View historyView = null;


	/**
	 * Inflated for every row; getView looks up layoutItem, checkBoxIsSelected,
	 * headHorizontalScrollView, imageviewPointStyle, textIndex and layoutTextItems in it.
	 */
	protected int mItemViewId = R.layout.sthlib_ui_layout_common_feature_manager_page_list_item;


	/**
	 * One ItemStatus per row of the current page, in row order; adapter positions index into it.
	 * Always read through GetItemsExtendData, which creates it on first use.
	 */
	protected LinkedList<ItemStatus> mItemsExtendData;
	protected	View layoutBottomToolbar ;
	protected	View mBarSurface;
	protected CheckBox mCheckBoxAllBox;
	protected TextView mTextViewEdit;
	protected TextView mTextViewName;
	protected TextView mTextViewCount;
	protected	View listLayout  ;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before any findViewById below. initData runs before initUI
		// creates the adapter, which is why DoListViewItemsNumsChange checks mColAdapter for null.
		super.onCreate(savedInstanceState);
		// An override of getContentView takes precedence over mRootViewId.
		if (getContentView() != null) {
			setContentView(getContentView());
		} else {
			if (0 != mRootViewId)
				setContentView(mRootViewId);
		}

		mstrNoDataTip = getString(R.string.sthlib_ui_now_operation_deny_for_no_data);
		initData();
		initUI();
		initButtonListener();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the page index is saved; the counts and row indices are recomputed from
		// getItemsCount on restore.
		outState.putInt("CurrentPageSelectIndex", mCurrentSelectPageIndex);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		restoreUIInstanceState(savedInstanceState);
	}

	protected void OnListSizeChangeForUI() {
		// Does nothing when the layout lacks the tips view; otherwise it shows the tip only when
		// there are no records.
		View  showDataTips =  findViewById(R.id.layoutTransformParameterDataTips);
		if(showDataTips != null){
			if(0 == mRecordCount){
				showDataTips.setVisibility(View.VISIBLE);
				TextView textViewNoDataTips = (TextView)showDataTips.findViewById(R.id.textViewNoDataTips);
				textViewNoDataTips.setText( mstrNoDataTip);
			}
			else
				showDataTips.setVisibility(View.GONE);
		}
	}
	
	protected void restoreUIInstanceState(Bundle savedInstanceState) {
		// Counts are rebuilt and the list is reset to index 1, which is clamped to the last page
		// when fewer pages exist. setScrollToPage then rebuilds rows only when the saved index is
		// in range and differs from the current one.
		int CurrentPageSelectIndex = savedInstanceState.getInt("CurrentPageSelectIndex");

		recreateHeadControl();
		initListviewData();
		OnListSizeChangeForUI();
		ResetListView(1);
		setScrollToPage(CurrentPageSelectIndex, true);
	}

	protected void initData() {
		// Looked up before recreateHeadControl, which returns early when this header view is
		// absent.
		mListHead = (LinearLayout) findViewById(R.id.surfaceManagerListHead);
		initDetailData();
		// Its size sets the column count for both the header and every row, so it must be read
		// before recreateHeadControl and before any row is inflated.
		mListHeadItemsName = readListHeadItemsFromWhere();
		// Must exist before any refresh or loadMore post, and before onDestroy clears it.
		mHandler = new Handler();
		recreateHeadControl();
		initListviewData();
		// Starts on the first page and then builds the row states; the adapter does not exist yet,
		// so no notify happens here.
		ResetListView(0);
		DoListViewItemsNumsChange();
	}

	protected void initDetailData() {
		// Any of these views may be missing from a given layout, so later code null-checks each
		// one before use.
		mTitleCenter = findViewById(R.id.textViewShowPageIndex);
		mCheckBoxAllBox = (CheckBox) findViewById(R.id.checkBoxAll);
		mTextViewCount=findViewById(R.id.textViewShowNumsRecord);
		mTextViewEdit=findViewById(R.id.textViewEdit);
		mBarSurface =findViewById(R.id.barSurface);
		layoutBottomToolbar =findViewById(R.id.layoutBottomToolbar);
		listLayout  =	findViewById(R.id.listLayout);
		if(mTextViewEdit!=null){
			mTextViewEdit.setOnClickListener(this);
		}
		if(mCheckBoxAllBox!=null){
			mCheckBoxAllBox.setOnCheckedChangeListener(this);
		}
	}

	private void initListviewData(){
		// A subclass's getItemsCount drives all page math; the base returns 0, which gives zero
		// pages.
		mRecordCount = getItemsCount();
		if (mbShowDoublePage) {
			mMaxShowLinesPage /= 2;
			mbShowDoublePage = false;
		}
		// Ceiling division: 250 records at 100 per page leave 50, giving 2 + 1 = 3 pages; 200
		// gives 2; 0 gives 0.
		int nLeft = mRecordCount % mMaxShowLinesPage;
		mPagesCount = mRecordCount / mMaxShowLinesPage + ((0 != nLeft) ? 1 : 0);
	}

	class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener {
		/**
		 * The row's scroll view that follows the header; getView registers one instance per
		 * inflated row.
		 */
		CustomHScrollView mScrollViewArg;

		public OnScrollChangedListenerImp(
				CustomHScrollView scrollViewar) {
			mScrollViewArg = scrollViewar;
		}


		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Copies the header's horizontal offset onto the row so its columns stay aligned under
			// the titles.
			mScrollViewArg.smoothScrollTo(l, t);
		}

	}

	protected void initUI() {
		//列表控件
		rightListView = (ZrcListView) findViewById(R.id.listViewCommonFeatureItems);
		if (mListHead != null)
			mListHead.setOnTouchListener(new ListViewAndHeadViewTouchLinstener());
		mTextViewName=findViewById(R.id.textIndex);
		mTextViewName.setText(getString(R.string.sthlib_ui_data_name));
		if (mItemCanLongClick) {
			// A long press calls OnEdit, which switches the list into edit mode.
			rightListView.setOnItemLongClickListener(new OnLongClickListener());
		}
		rightListView.setOnItemClickListener(new OnItemClickListener());
		// 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
		SimpleHeader header = new SimpleHeader(this);
		header.setTextColor(0xff0066aa);
		header.setCircleColor(0xff33bbee);
		rightListView.setHeadable(header);
		// 设置加载更多的样式（可选）
		SimpleFooter footer = new SimpleFooter(this);
		footer.setCircleColor(0xff33bbee);
		rightListView.setFootable(footer);

		// Forwards every list touch to the header scroll view so the header and rows scroll
		// together horizontally. It returns false, so the list still handles the event. It records
		// y on down and on move, and on up a rise of more than 300 px starts a load only if a next
		// page exists, e.g. down at 900 and last move at 500 gives 400.
		rightListView.setOnTouchListener(new View.OnTouchListener() {
			int y1, y2;
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (mListHead != null) {
					CustomHScrollView headscrollview = (CustomHScrollView) mListHead.findViewById(R.id.headHorizontalScrollView);
					headscrollview.onTouchEvent(event);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					y1 = (int) event.getY();
				}else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					y2 = (int) event.getY();
				}else if (event.getAction() == MotionEvent.ACTION_UP){
					if (y1-y2>300) {   //如果上拉滑动距离大于300才被触发，避免点击事件被触发加载
						if((mCurrentSelectPageIndex + 1)<= (mPagesCount - 1)){
							rightListView.startLoadMore();
							// Re-checks normal mode, more than one page and an existing next page
							// when the load actually starts; otherwise it stops the footer.
							rightListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
								@Override
								public void onStart() {
									if (mCurrentListViewStatus != 0 || mPagesCount <= 1||(mCurrentSelectPageIndex + 1)> (mPagesCount - 1)) {
										rightListView.stopLoadMore();
									}else{
										loadMore(true);
									}
								}
							});
						}

					}
				}
				Log.i("Y", String.valueOf(y2-y1));
				return false;
			}
		});

		rightListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				// A pull-down goes to the previous page only in normal mode with more than one
				// page; otherwise the header reports failure.
				if (mCurrentListViewStatus != 0 || mPagesCount <= 1) {
					rightListView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
				} else {
					refresh(true);
				}
			}
		});
		mColAdapter = new ListNumsColAdapter(this);
		// From here on, DoListViewItemsNumsChange and SetActionBarStatus can notify the adapter.
		rightListView.setAdapter(mColAdapter);
		// Moving from the initial -1 to 0 runs the full normal-mode setup; the call would be
		// skipped if the status were already 0.
		SetActionBarStatus(0);
		//显示正常模式下的列表功能按钮图标与数字信息
		ShowUITips(false);
	}

	protected	void		initButtonListener(){
		// Each button is optional, and only those present in the layout are wired to onClick.
		if (null != findViewById(R.id.barRemove)) {
			findViewById(R.id.barRemove).setOnClickListener(this);
		}
		if (null != findViewById(R.id.btAdd)) {
			findViewById(R.id.btAdd).setOnClickListener(this);
		}
		if (null != findViewById(R.id.btImport)) {
			findViewById(R.id.btImport).setOnClickListener(this);
		}
		if (null != findViewById(R.id.btSetting)) {
			findViewById(R.id.btSetting).setOnClickListener(this);
		}
		if (null != findViewById(R.id.buttonCancel)) {
			findViewById(R.id.buttonCancel).setOnClickListener(this);
		}


	}

//==========================function===========================

	@Override
	protected void onDestroy() {
		// Drops pending refresh and loadMore runnables so they do not touch views after
		// destruction.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
////////////////点头刷新，手动上拉加载

	private void refresh(final boolean bLoad) {
		// After 500 ms it steps back one page if not on the first. From index 1 it goes to 0,
		// rebuilds and reports success; at index 0 it only reports failure.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if(mCurrentSelectPageIndex >= 1){
					mCurrentSelectPageIndex--;
					if( (0 <= mCurrentSelectPageIndex ) && (mCurrentSelectPageIndex < mPagesCount) && bLoad ){
						refreshUI(true);
						rightListView.setRefreshSuccess(getString(R.string.sthlib_ui_custom_data_load_succeed));
					}
					else{
						rightListView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
					}
				}
				else{
					rightListView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
				}
			}
		}, 500);
	}

	private void loadMore(final boolean bLoad) {
		// After 1000 ms it advances one page if a next page exists, marks the footer successful,
		// rebuilds the rows and jumps to the top.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if( bLoad){
					if((mCurrentSelectPageIndex + 1)<= (mPagesCount - 1)){
						mCurrentSelectPageIndex++;
						rightListView.setLoadMoreSuccess();
						refreshUI(true);
						if (rightListView!=null){
							// The new page should start at its first row rather than at the
							// previous scroll position.
							rightListView.setSelection(0);
						}

					}else{
						rightListView.stopLoadMore();
					}
				}
				else{
					rightListView.stopLoadMore();
				}
			}
		}, 1000);
	}
	//兼容在集合内部进行list序号的重新排列
	protected LinkedList<ItemStatus> 		GetItemsExtendData(){
		// Created on demand, so callers never see null.
		if( mItemsExtendData == null)
			mItemsExtendData = new LinkedList<ItemStatus>();
		return mItemsExtendData;
	}

	//==========================================================================================
	//数据排列逻辑的顺序是:
	//最初排列，顺序为参与渲染的总数组 ---〉 按每页行数算出页数 ---〉在根据每页的数据存储长度缓存放入以page为角标的array ---〉保存每页首元素位置
	//翻页后，顺序为 页数---〉缓存的首位序号----〉在总数组上截取缓存页行长度（特殊页减）--》放入items数组
	//项目内有些因function放置在ui上存在现实的差异，因此在function内写好再重写即可
	//==========================================================================================

	protected void ResetListView(int nCurrentPageIndex) {
		//缓存数据
		ResetEveryPageOffestArray();
		//初始化页索引
		mCurrentSelectPageIndex = nCurrentPageIndex;
		// Clamps the index into 0..mPagesCount-1; asking for 5 with 3 pages gives 2, and zero
		// pages gives 0. refreshUI(false) relies on this by passing mPagesCount to land on the
		// last page.
		if (mCurrentSelectPageIndex >= mPagesCount ) {
			mCurrentSelectPageIndex = mPagesCount - 1;
		}
		if( mCurrentSelectPageIndex < 0){
			mCurrentSelectPageIndex = 0;
		}

		ResetPageItemsIndex(mCurrentSelectPageIndex);
	}

	/** The number of rows on the given page: a full page, the rest on the last one, 0 out of range. */
	public int GetCountSpecialPage(int nPageIndex) {
		// With 250 records at 100 per page, pages 0 and 1 give 100, page 2 gives 250 - 200 = 50,
		// and page 3 gives 0.
		if (nPageIndex < 0 || nPageIndex >= mPagesCount)
			return 0;
		if (nPageIndex < mPagesCount - 1)
			return mMaxShowLinesPage;
		return mRecordCount - nPageIndex * mMaxShowLinesPage;
	}

	public void ResetEveryPageOffestArray() {
		// Stores the first record index of each page; 250 records at 100 per page give [0, 100,
		// 200] and a counted total of 250.
		mEveryPageOffestArray.clear();
		int nCountRecord = 0;
		int i;
		for (i = 0; i < mPagesCount; i++) {
			int nMax = GetCountSpecialPage(i);
			for (int j = 0; (j < nMax) && (i * mMaxShowLinesPage + j) < mRecordCount; j++) {
				if (j == 0)
					mEveryPageOffestArray.add(Integer.valueOf(i * mMaxShowLinesPage + j));
				nCountRecord++;
			}
		}

		// If the counted total differs, both counts are recomputed from it so later page math
		// stays consistent.
		if (nCountRecord != mRecordCount) {
			mRecordCount = nCountRecord;
			int nLeft = mRecordCount % mMaxShowLinesPage;
			mPagesCount = mRecordCount / mMaxShowLinesPage + ((0 != nLeft) ? 1 : 0);
		}
	}

	public void ResetPageItemsIndex(int nPageIndex) {

		// An index with no stored offset, including any index when there are zero pages, leaves
		// mPageItemsIndex as it was.
		if (nPageIndex >= mEveryPageOffestArray.size())
			return;

		//收集每一页的有效记录索引
		int nMax = GetCountSpecialPage(nPageIndex);
		int nPageStartIndex = mEveryPageOffestArray.get(nPageIndex);
		mPageItemsIndex.clear();
		// Fills consecutive record indices from the page start; for page 1 of [0, 100, 200] that
		// is 100..199.
		for (int i = 0; i < nMax; i++) {
			//最后一页的话，需要禁止查询溢出
			if (nPageIndex == mPagesCount - 1 && (nPageStartIndex + i) >= mRecordCount) {
				break;
			}

			if (nPageIndex < mPagesCount - 1)
				if ((nPageStartIndex + i) >= mEveryPageOffestArray.get((mPagesCount - 1))) {
					break;
				}
			mPageItemsIndex.add((nPageStartIndex + i));
		}
	}

	//数据输入获取，每页参与渲染的数据内容
	public ArrayList<String> getIndexDataArray(int nRecordIndex)// mPageItemsIndex.get(n)
	{
		// The default returns column count + 1 strings: element 0 goes to the row's index label
		// and elements 1..n go to the columns. An override must return at least that many entries,
		// because getView reads them by position.
		int nColCount = mListHeadItemsName.size();
		ArrayList<String> valuesArray = new ArrayList<String>();
		//取出依次放入数组
		for (int i = 0; i <= nColCount; i++) {
			valuesArray.add(String.valueOf(nRecordIndex) + ":" + String.valueOf(nRecordIndex));
		}
		return valuesArray;
	}

	protected void DoListViewItemsNumsChange() {
		int nMax = GetCountSpecialPage(mCurrentSelectPageIndex);
		// Fresh ItemStatus objects replace the old ones, so checkbox flags do not carry over
		// across page changes or refreshes.
		GetItemsExtendData().clear();//change 1 内容无变化，或者翻页都不会对内容有影响
		for (int i = 0; i < nMax; i++) {
			ItemStatus item = new ItemStatus();
			// Requires mPageItemsIndex to hold at least as many entries as the page's row count.
			item.mTheItemRecordIndex = mPageItemsIndex.get(i);
			GetItemsExtendData().add(item);
		}

		if (mColAdapter != null)
			mColAdapter.notifyDataSetChanged();
		// Returns the toolbar and title to normal mode, with an updated record count and page
		// text.
		ShowUITips(false);
	}

	private void onPageChange(boolean keepFeatures) {
		// Recomputes the row indices for the new page, rebuilds the row states and leaves edit
		// mode.
		ResetPageItemsIndex(mCurrentSelectPageIndex);
		DoListViewItemsNumsChange();
		SetActionBarStatus(0);
	}

	protected void setScrollToPage(int nPageIndex, boolean keepFeatures) {
		// An out-of-range index or the current page does nothing.
		if ((0 <= nPageIndex) && (nPageIndex < mPagesCount) && (mCurrentSelectPageIndex != nPageIndex)) {  //本来页面没变，却调用了此方法，会出现修改数据库，生成数据显示为0.
			mCurrentSelectPageIndex = nPageIndex;
			onPageChange(keepFeatures);
		}
	}

	//=========================动态生成头部标题===========================================
	public ArrayList<String> readListHeadItemsFromWhere() {//特殊要求，在function外直接重写
		// Default titles for two columns; subclasses override this to set their own columns.
		ArrayList<String> headItemName = new ArrayList<>();
		headItemName.add("点名");
		headItemName.add("编码");
		return headItemName;
	}

	protected void recreateHeadControl() {
		if (mListHead == null) {
			return;
		}
		// Rebuilds one title per name, sized by setTextParams like the row cells so the columns
		// line up.
		LinearLayout layoutTextItems = (LinearLayout) findViewById(R.id.layoutTextItems);
		layoutTextItems.removeAllViews();
		for (int i = 0; i < mListHeadItemsName.size(); i++) {
			TextView tv = new TextView(this);
			setTextParams(tv,mListHeadItemsName.size());// 取得屏幕密度等信息  设定显示值
			tv.setTextColor(getResources().getColor(R.color.sthlib_ui_btn_txt));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tv.setText(mListHeadItemsName.get(i));
			layoutTextItems.addView(tv);
		}
	}

	//=====================以下方法为以数字为样式列表的功能===================
	protected void SetActionBarStatus(int newStatus) {
		// Nothing happens when the status is unchanged. 0 hides and clears every row checkbox, 1
		// shows them unchecked and sets the title to 0 selected, and any other value only notifies
		// the adapter.
		if (mCurrentListViewStatus == newStatus) {
			return;
		}
		if (0 == newStatus)
		{
			mCurrentListViewStatus = 0;
			// Lets the options menu be rebuilt for the new mode.
			invalidateOptionsMenu();
			for ( ItemStatus  item : GetItemsExtendData()) {
				item.mIsCheckBoxSelected = false;
				item.mIsCheckBoxVisible = false;
			}
			if(null != mTextViewEdit ){
				mTextViewEdit.setText(getString(R.string.sthlib_ui_multiple_selection));//多选
			}
		} else if (1 == newStatus) {
			mCurrentListViewStatus = 1;
			invalidateOptionsMenu();
			for ( ItemStatus  item : GetItemsExtendData()) {
				item.mIsCheckBoxSelected = false;
				item.mIsCheckBoxVisible = true;
			}
			selectNumberTitle(0);
			if(null != mTextViewEdit ){
				mTextViewEdit.setText(getString(R.string.sthlib_ui_global_cancel));//取消
			}
		}
		if (mColAdapter != null)
			mColAdapter.notifyDataSetChanged();
	}

	protected boolean pageRecover(){
		// Returns true after leaving edit mode and false when already in normal mode, so a caller
		// can decide whether a back action was consumed.
		if (0 != mCurrentListViewStatus) {
			SetActionBarStatus(0);
			ShowUITips(false);
			return true;
		}
		return false;
	}

	@Override
	public void finish(){
		// In edit mode this only leaves edit mode and the activity stays open. In normal mode it
		// cancels any gesture in progress on the list before finishing.
		if (0 != mCurrentListViewStatus) {
			SetActionBarStatus(0);
			ShowUITips(false);
		}else{
			rightListView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
					SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
			super.finish();
		}
	}
	//多选删除
	protected  void OnRemove(){
		// Collects row positions within the current page, not record indices;
		// onAlertDialogRemoveItemsSure maps them through mPageItemsIndex.
		ArrayList  <Integer> mSelectList =  new ArrayList<Integer>();
		//循环是否有需要删除的选项（页内）
		for(int i =0;i<GetItemsExtendData().size();i++ ){
			if(GetItemsExtendData().get(i).mIsCheckBoxSelected)
				mSelectList.add(i);
		}

		//有选项时执行列表删除
		//显示删除对话框，确认后删除列表选中的项目
		if (mSelectList.size() == 0){
			ShowTipsInfo(getString(R.string.sthlib_ui_surface_manager_operation_no_select_data));
		}
		else {
			String tipMessage;
			if(mbCheckAll){
				tipMessage = getString( deleteAllDataTipsID );
			}else{
				tipMessage = getResources().getString(R.string.sthlib_ui_surface_manager_remove_tip_content);
			}
			// The confirm action passes the collected positions and the current select-all state.
			showRemoveDialog(tipMessage, view -> onAlertDialogRemoveItemsSure(mSelectList,mbCheckAll));

		}
	}

	protected void showRemoveDialog(String messageId, View.OnClickListener sureClickInterface){
		// The cancel button does nothing; the confirm button calls the listener with a null view.
		CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this);
		builder.setTitle(getString(R.string.sthlib_ui_tip));
		builder.setMessage(messageId);

		builder.setNegativeButton(R.string.sthlib_ui_global_cancel,
				(dialog, which) -> {
				});

		builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure),
				(dialog, which) -> {
					sureClickInterface.onClick(null);
				}).show();
	}

	//外部导入
	protected void OnExternalImport() {
		// Collects checked row positions on the current page in the same way, then hands them to
		// the sureExternalImport hook, which is empty by default.
		ArrayList  <Integer> mSelectList =  new ArrayList<Integer>();
		//循环是否有选中的选项（页内）
		for(int i =0;i<GetItemsExtendData().size();i++ ){
			if(GetItemsExtendData().get(i).mIsCheckBoxSelected)
				mSelectList.add(i);
		}
		if (mSelectList.size() == 0){
			ShowTipsInfo(getString(R.string.sthlib_ui_surface_manager_operation_no_select_data));
		}
		else{
			sureExternalImport(mSelectList, mbCheckAll);

		}
	}

	protected void sureExternalImport(ArrayList<Integer> SelectList, boolean checkAll){

	}


	protected void onAlertDialogRemoveItemsSure(ArrayList<Integer> SelectList, boolean checkAll) {
		if(checkAll){
			deleteAllData();
		}else{
			int nHave = SelectList.size();
			// Goes from the highest position down so that deleting one record does not shift the
			// records still to be deleted. With 100 per page, positions [2, 5] on page 1 delete
			// record 105 and then 102.
			for (int i = nHave - 1; i >= 0; i--) {   //上面删除，下面会变化
				deleteItem(mPageItemsIndex.get(SelectList.get(i)));
			}
		}
		// Stays on the same page, clamped if the list shrank, and then leaves edit mode.
		refreshUI(true);
		SetActionBarStatus(0);
	}

	protected void deleteItem(int nIndex){
	}

	protected void deleteAllData(){
	}


	protected void refreshUI(Boolean keepCurrentPage) {
		// Recomputes the counts and the no-data view, then either keeps the page or jumps to the
		// last one, rebuilds the rows and clears the click highlight. Passing null unboxes and
		// throws.
		initListviewData();
		OnListSizeChangeForUI();
		if( keepCurrentPage ) {
			ResetListView(mCurrentSelectPageIndex);
		}
		else{
			//强制显示最后一页
			ResetListView(mPagesCount);
		}
		DoListViewItemsNumsChange();
		mnOnclickSelect = -1;
	}

	//==================内部类

	private class OnLongClickListener implements ZrcListView.OnItemLongClickListener {
		@Override
		public boolean onItemLongClick(ZrcListView parent, View view, int position, long id) {
			// A long press only enters edit mode; returning false lets the list continue its own
			// handling.
			OnEdit();
			return false;
		}

	}

	private class OnItemClickListener implements ZrcListView.OnItemClickListener {
		@Override
		public void onItemClick(ZrcListView parent, View view, int position, long id) {
			// Edit mode toggles the tapped row's flag. Normal mode records the row's record index
			// for the highlight and passes that index, not the position, to onListItemClick.
			if (mCurrentListViewStatus == 1) {
				for (int i = 0; i < GetItemsExtendData().size(); i++) {
					if (position == i) {
						GetItemsExtendData().get(position).mIsCheckBoxSelected = !GetItemsExtendData().get(position).mIsCheckBoxSelected;

					}
				}
				if (mColAdapter != null && mColAdapter != null)
					mColAdapter.notifyDataSetChanged();
			} else {
				mnOnclickSelect =	mPageItemsIndex.get(position);
				onListItemClick(view,  //点击列表item的回调
						mPageItemsIndex.get(position));
				mColAdapter.notifyDataSetChanged();

			}
		}
	}

	//=======================================
	//如果想改变前面图标还可以在继承类中下写条件判断添加数据
	//如果需删除栏目还可以在选择其他Item项目时将动态头部的个列删除
	public class ListNumsColAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
		// 上下文
		private Context mContext;
		// 布局装载器对象
		private LayoutInflater mLayoutInflater = null ;
		public List<ViewHolder> mHolderList = new ArrayList<ViewHolder>();
		private  int mCurrentItems = -1;

		public ListNumsColAdapter(Context ctx) {
			// Uses the activity's context to get the inflater for row views.
			this.mContext = ctx;
			mLayoutInflater = (LayoutInflater)mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public int getCount() {
			// Row count comes from the page math, not from mItemsExtendData's size.
			int nNum = GetCountSpecialPage(mCurrentSelectPageIndex);
			if (mCurrentItems != nNum) {
				mCurrentItems = nNum;
			}
			return nNum;
		}



		@Override
		public Object getItem(int position) {
			// Row content is fetched through getIndexDataArray, so no item object is returned.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View row;
			int columnCount  = mListHeadItemsName.size();
			// A new row gets columnCount TextViews built once and a header scroll listener.
			// Recycled rows reuse that holder, so a column count changed later applies only to
			// newly inflated rows.
			if (convertView == null) {
				holder = new ViewHolder();
				row = mLayoutInflater.inflate(
						mItemViewId, null);
				holder.layoutItem = (LinearLayout) row.findViewById(R.id.layoutItem);
				holder.isSelectedCheckBox = (CheckBox)row.findViewById(R.id.checkBoxIsSelected);
				holder.customHScrollView = (CustomHScrollView) row.findViewById(R.id.headHorizontalScrollView);
				holder.imageViewPointStyle = (ImageView)row.findViewById(R.id.imageviewPointStyle);//动态处理
				holder.headIndex = (TextView)row.findViewById(R.id.textIndex);
				if (mListHead != null) {
					CustomHScrollView headSrcrollView = (CustomHScrollView) mListHead.findViewById(R.id.headHorizontalScrollView);
					headSrcrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(holder.customHScrollView));
				}
				// 为view设置标签
				row.setTag(holder);
				holder.items = new TextView[columnCount];
				holder.layout_items = (LinearLayout) row.findViewById(R.id.layoutTextItems);
				holder.layout_items.setClickable(true);
				holder.layout_items.removeAllViews();
				for (int i = 0; i < columnCount; i++) {
					TextView tv = new TextView(mContext);
					//取得屏幕密度等信息  设定显示值
					tv.setGravity(Gravity.CENTER_VERTICAL);
					setTextParams(tv,columnCount);
					tv.setTextColor(getResources().getColor(R.color.sthlib_ui_btn_txt));
					tv.setMaxLines(3);
					holder.layout_items.addView(tv);
					holder.items[i] = tv;
				}
			}
			//如果有viewHolder缓存（即刷新和缓冲首次定好列）
			else {
				holder = (ViewHolder) convertView.getTag();
				row = convertView;
			}


			// Fetched by record index: element 0 sets the index label and each later element fills
			// one column in order.
			ArrayList<String> itemString = getIndexDataArray(mPageItemsIndex.get(position));
			if (itemString.size() > 0 && null != holder.items) //动态生成数据
			{
				holder.layoutItem.setVisibility(View.VISIBLE);
				holder.headIndex.setText(String.valueOf( itemString.get(0)));//类型如 序号
				for (int i = 0; i < holder.items.length; i++) {
					String Index = (itemString.get(i + 1));//功能内放置好
					holder.items[i].setText(Index);

				}
			}
			else
				holder.layoutItem.setVisibility(View.GONE);

			//图标是否显示
			if(getImageInFront(position, mndrawableId) != -1){
				holder.imageViewPointStyle.setVisibility(View.VISIBLE);
				holder.imageViewPointStyle.setImageResource(getImageInFront(position, mndrawableId));
			}else{
				holder.imageViewPointStyle.setVisibility(View.GONE);
			}

			// Guards against the adapter drawing a position the row states do not yet cover.
			if(position<GetItemsExtendData().size()) {
				if (null != holder.isSelectedCheckBox) {
					if (mCurrentListViewStatus == 1) {
						// The tag tells onCheckedChanged which row changed; the listener is
						// attached only in edit mode.
						holder.isSelectedCheckBox.setTag(position);
						holder.isSelectedCheckBox.setVisibility(GetItemsExtendData().get(position).mIsCheckBoxVisible ? View.VISIBLE : View.INVISIBLE);
						holder.isSelectedCheckBox.setChecked(GetItemsExtendData().get(position).mIsCheckBoxSelected);
						holder.isSelectedCheckBox.setOnCheckedChangeListener(this);
					} else {
						holder.isSelectedCheckBox.setVisibility(GetItemsExtendData().get(position).mIsCheckBoxVisible ? View.VISIBLE : View.GONE);
					}
				}
			}
			// Both branches set a color because recycled rows may still carry an earlier
			// highlight.
			if(mPageItemsIndex.get(position) == mnOnclickSelect){
				holder.layoutItem.setBackgroundColor(getSelectedItemBackgroundColor());
			}else{
				holder.layoutItem.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_white));
			}
			// Runs last so a subclass can adjust anything set above.
			extraConvertView(position, holder, parent);
			return row;
		}

		//多选状态
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Reads the position stored as the tag in getView, then counts the checked rows on the
			// page.
			int position = (Integer)buttonView.getTag();
			//当前状态管理
			GetItemsExtendData().get(position).mIsCheckBoxSelected = isChecked;

			//以下状态为图标状态更新
			int nIndexs = 0;
			for ( ItemStatus  item : GetItemsExtendData()) {
				if(item.mIsCheckBoxSelected){
					nIndexs ++ ;
				}
			}

			//当超过一页能显示的数量时，如果处于全选后单点某项需要重新进行全选状态计数和处理
			if ((mRecordCount > mMaxShowLinesPage) && (mCheckBoxAllBox != null && mCheckBoxAllBox.isChecked()) && (nIndexs == GetItemsExtendData().size()) ) {
				mnSelectCount = mRecordCount;
				selectNumberTitle(mRecordCount);
				return;

			}

			mnSelectCount = nIndexs;
			if(null != mCheckBoxAllBox)
				mCheckBoxAllBox.setChecked(nIndexs >= getCount());

			selectNumberTitle(nIndexs);

		}
	}

	//子类可重写以对列表项视图做额外处理
	public void extraConvertView(int position, ViewHolder holder, ViewGroup parent){
	}

	/**
	 * Caches one row's views; the public accessors let extraConvertView in subclasses reach them.
	 * items has one TextView per column as counted when the row was inflated.
	 */
	public static class ViewHolder {
		ImageView imageViewPointStyle;
		TextView headIndex;

		CheckBox isSelectedCheckBox;
		LinearLayout layout_items;// 动态列
		LinearLayout layoutItem;//动态数据
		TextView items[]; //文本集合
		CustomHScrollView customHScrollView;


		public ImageView getImageViewPointStyle() {
			return imageViewPointStyle;
		}

		public TextView getHeadIndex() {
			return headIndex;
		}

		public CheckBox getIsSelectedCheckBox() {
			return isSelectedCheckBox;
		}

		public LinearLayout getLayout_items() {
			return layout_items;
		}

		public LinearLayout getLayoutItem() {
			return layoutItem;
		}

		public TextView[] getItems() {
			return items;
		}

		public CustomHScrollView getCustomHScrollView() {
			return customHScrollView;
		}

		public void setImageViewPointStyle(ImageView imageViewPointStyle) {
			this.imageViewPointStyle = imageViewPointStyle;
		}

		public void setHeadIndex(TextView headIndex) {
			this.headIndex = headIndex;
		}

		public void setIsSelectedCheckBox(CheckBox isSelectedCheckBox) {
			this.isSelectedCheckBox = isSelectedCheckBox;
		}

		public void setLayout_items(LinearLayout layout_items) {
			this.layout_items = layout_items;
		}

		public void setLayoutItem(LinearLayout layoutItem) {
			this.layoutItem = layoutItem;
		}

		public void setItems(TextView[] items) {
			this.items = items;
		}

		public void setCustomHScrollView(CustomHScrollView customHScrollView) {
			this.customHScrollView = customHScrollView;
		}
	}


	private class ListViewAndHeadViewTouchLinstener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// 当listView触摸滑动的时候，刷新headview的滑动
			if (mListHead != null) {
				// Passes touches on the header row to its own scroll view, and returning false
				// keeps normal touch handling.
				CustomHScrollView headSrcrollView = (CustomHScrollView) mListHead.findViewById(R.id.headHorizontalScrollView);
				headSrcrollView.onTouchEvent(event);
			}

			return false;
		}

	}

	//多选标题
	private void selectNumberTitle(int nums){
		// Without a title view nothing is shown; otherwise the count is formatted into the title
		// string resource.
		if (mTitleCenter == null){
			return;
		}
		String strFormate = getResources().getString(R.string.sthlib_ui_layer_manager_menu_title_formate);
		String strFormat = String.format(strFormate,nums);
		mTitleCenter.setText(strFormat);
	}

	//编辑
	protected void OnEdit(){
		// Switches to edit mode and shows the edit toolbar.
		SetActionBarStatus(1);
		ShowUITips(true);
	}

	//===功能函数
	protected int  dip2px(Context context, float dipValue) {
		// 拿屏幕密度分侧
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest, e.g. 45 dip at density 1.5 gives 67.5 +
		// 0.5 = 68 px.
		return (int) (dipValue * scale + 0.5f); // 四舍五入
	}

	// 设定显示值
	protected void setTextParams(TextView tv,int columnCount) {
		// Returning on zero columns avoids dividing by zero below.
		if (columnCount == 0) {
			return;
		}
		// 单行显示
		tv.setMaxLines(1);
		// 设定字体大小
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// 设定内部文本框在tv上的位置
		tv.setPadding(1, 0, 1, 0);
		tv.setGravity(Gravity.CENTER);

		// 读取当前显示器
		DisplayMetrics dm = new DisplayMetrics();
		// 取得窗体属性
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 窗口的宽度
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// 获取当前最大宽度
		int maxWith = screenWidth - dip2px(this, 60);
		//设置宽度(微调)
		int width;
		// On a 1080x1920 screen at density 3, maxWith is 1080 - 180 = 900. Two columns get 450 +
		// 40 = 490; four columns in portrait get 900 / 3 + 40 = 340. In landscape (1920 wide),
		// maxWith is 1740, so four columns get 435 + 20 = 455 and seven get 1740 / 5 + 20 = 368.
		if (columnCount <= 3) {
			width = maxWith / columnCount;
			width += 40;
		} else if (maxWith > screenHeight) {
			if (columnCount > 5) {

				width = maxWith / 5;
			} else
				width = maxWith / columnCount;
			width += 20;
		} else {
			width = maxWith / 3;
			width += 40;
		}
		tv.setWidth(width);
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Handles only the select-all box; this listener is registered on that box in
		// initDetailData.
		if(buttonView.getId() == mCheckBoxAllBox.getId() ){  //点击list 某项时不予执行
			mbCheckAll = isChecked;
			mnOnclickSelect = -1;
			if(isChecked){
				// Flags every row on the current page, while the title shows the total across all
				// pages.
				for ( ItemStatus  item : GetItemsExtendData()) {
					item.mIsCheckBoxSelected = true;

				}
				mnSelectCount = mRecordCount;
			    selectNumberTitle(mnSelectCount);
			}else{
				//每次大于等于m0，判断  每页都全选（否则会多次进，渲染异常）
				// 走到这里需要判断，当前页全选了，
				if((mnSelectCount == mRecordCount) || (mnSelectCount == 0)) {  //每页已经全选了，再点更新选择
					for (ItemStatus item : GetItemsExtendData()) {
						item.mIsCheckBoxSelected = false;
					}
				}
			}
			if (mColAdapter != null)
				mColAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View view) {
		// The edit text and the cancel button both toggle between normal and edit mode.
		if (view.getId() == R.id.textViewEdit) {
			handleMultipleChoice();
		}  else if (view.getId() == R.id.barRemove) {
			OnRemove();
		} else if (view.getId() == R.id.btAdd) {
			onAdd();
		} else if (view.getId() == R.id.btImport) {
			onImport();
		} else if(view.getId() == R.id.btSetting){
			onSetting();
		} else if(view.getId() == R.id.buttonCancel){
			handleMultipleChoice();
		}
	}

	protected void handleMultipleChoice(){
		if(mCurrentListViewStatus == 0){
			// Entering edit mode starts with select-all off; this fires onCheckedChanged when the
			// box was checked.
			if(null != mCheckBoxAllBox){
				mCheckBoxAllBox.setChecked(false);
			}
			SetActionBarStatus(1);
			ShowUITips(true);
		}else if(mCurrentListViewStatus == 1){
			SetActionBarStatus(0);
			ShowUITips(false);
		}
	}

	//============================UI特效
	protected void ShowUITips(boolean mode) {

		// The layout must contain layoutToolbarSurface, since both branches use it without a null
		// check.
		if (mode) {
			findViewById((R.id.layoutToolbarSurface)).setVisibility(View.GONE);
			if(mCheckBoxAllBox!=null){
				mCheckBoxAllBox.setVisibility(View.VISIBLE);
			}
			if (mTextViewCount!=null){
				mTextViewCount.setVisibility(View.GONE);
			}
			if(mBarSurface!=null){
				mBarSurface.setVisibility(View.VISIBLE);
			}
			setEditRemoveStatue();
		} else {
			findViewById((R.id.layoutToolbarSurface)).setVisibility(View.VISIBLE);
			if (mBarSurface != null) {
				mBarSurface.setVisibility(View.GONE);
			}
			if (mTextViewCount != null) {
				mTextViewCount.setVisibility(View.VISIBLE);
			}
			if (mCheckBoxAllBox != null) {
				mCheckBoxAllBox.setVisibility(View.GONE);
			}
			if (mTextViewCount != null) {
				mTextViewCount.setText(String.format(
						getResources().getString(R.string.sthlib_ui_surface_manager_nums_record_tip),
						mRecordCount));

			}
			if (mTitleCenter != null) {

				// Shows the page as 1-based, or 0 when there are no pages; index 0 of 3 pages
				// gives 1 and 3 in the two formatted parts.
				int nShowPageIndex = mPagesCount > 0 ? (mCurrentSelectPageIndex + 1) : 0;
				String strShowPageIndex = String.format(
						getResources().getString(R.string.sthlib_ui_surface_manager_page_index_tip),
						nShowPageIndex);
				String strShowPageCount = String.format(
						getResources().getString(R.string.sthlib_ui_surface_manager_page_count_tip),
						mPagesCount );

				mTitleCenter.setText(strShowPageIndex + "/" + strShowPageCount);
			}
			invalidateOptionsMenu();

			// With no records, the list and the edit button are hidden but keep their space.
			if (mRecordCount == 0) {
				findViewById(R.id.listLayout).setVisibility(View.INVISIBLE);
				if (mTextViewEdit != null) {
					mTextViewEdit.setVisibility(View.INVISIBLE);
				}
			} else {
				findViewById(R.id.listLayout).setVisibility(View.VISIBLE);
				if (mTextViewEdit != null) {
					mTextViewEdit.setVisibility(View.VISIBLE);
				}
			}
			setCommonStatue();
		}



	}
	protected void setEditRemoveStatue(){
	}

	/**
	 * Return a non-null view to use it instead of mRootViewId.
	 */
	protected	View		getContentView(){
		return null;
	}
	protected void setCommonStatue(){

	}
	/**
	 * The base reports zero records, so the list stays empty unless overridden.
	 */
	protected	int	getItemsCount(){return 0;};
	protected void setTextName(String text){
		// Null or empty text leaves the current label unchanged.
		if (!TextUtils.isEmpty(text) && mTextViewName != null)
			mTextViewName.setText(text);
	}

	protected int getSelectedItemBackgroundColor(){
		return getResources().getColor(R.color.sthlib_ui_list_item_selected_new);
	}

	/**
	 * 获取模糊名文件路径。
	 * @param strName 文件名，不包含文件路径。
	 * @return 文件路径
	 */
	protected String ProcessFileName(String filePath, String strName, String strExtenName) {

		String strFilePathName = filePath + "/" + strName + strExtenName;
		File exportDataFile = new File(strFilePathName);
		// Tries name+ext, then name_1+ext, name_2+ext, and so on until a path does not exist; if
		// a.csv and a_1.csv exist, it returns a_2.csv.
		int i = 0;
		while (exportDataFile.exists()) {
			i++;
			strFilePathName = filePath + "/" + strName + "_" + i + strExtenName;
			exportDataFile = new File(strFilePathName);
		}
		return strFilePathName;
	}



	protected	void	onAdd(){

	}
	protected	void	onImport(){

	}
	protected	void	onSetting(){ }

	protected void onExportAll()
	{
	}
	protected void onExportSome(ArrayList<Integer> selectList)
	{
	}

	protected  void onListItemClick(View view, int nRecordIndex)
	{
	}
////////////////////////////子类调用跳转///////////////////////////
	protected  void jumpToSelectPoint(int pointIndex){
		if(pointIndex < 0 || pointIndex > mRecordCount){
			return;
		}
		    int nOldPageIndex = mCurrentSelectPageIndex;
		    // With 100 per page, record 234 maps to page 2 and row 34.
		    mCurrentSelectPageIndex = pointIndex/mMaxShowLinesPage;
			// On the first page no item click happens. Rows are rebuilt only if another page was
			// shown, then the list scrolls.
			if(mCurrentSelectPageIndex <=0){  //第一页不需要翻页直接显示
				if (nOldPageIndex != mCurrentSelectPageIndex) {
					refreshUI(true);
				}
				// On the first page, record 12 scrolls to row 8 so it shows with rows above it;
				// records 0..5 need no scroll.
				if (pointIndex > 5){
					rightListView.setSelection(pointIndex - 4);
				}
				return;
			}

			refreshUI(true);
			// The row within the page; past row 5 the list scrolls four rows above it, e.g. row 34
			// scrolls to 30.
			int index = pointIndex % mMaxShowLinesPage;
		if (index > 5){
			rightListView.setSelection(index-4);
		}
		else{
			rightListView.setSelection(index);
		}

			LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			View mView = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_item, null);


			// Clicks row position index using a newly inflated, unattached item view and the
			// layoutItem id as the item id.
			rightListView.performItemClick(mView,index,R.id.layoutItem);  //ui选中跳转执行点击事件

		}


	protected void jumpToSelectFrist(){
		// Only scrolls when records exist and the list is bound.
		if (mRecordCount > 0 && rightListView!=null){
				rightListView.setSelection(0);
		}
	}

	//提取字符串中的数字
	protected int getStringExtractInt(String string) {
		// Strips every non-digit and parses the rest: "a1b23" gives 123, and no digits give 0. Too
		// many digits for an int make parseInt throw.
		Pattern p = Pattern.compile("[^0-9]");
		Matcher m = p.matcher(string);
		String strNum = m.replaceAll("").trim();
		if (strNum.isEmpty() || strNum == "") {
			strNum = "0";
		}
		return Integer.parseInt(strNum);
	}

	protected	int getImageInFront(int position,int draweId){
		// The default passes the drawable id through unchanged; a value of -1 hides the row icon.
		return draweId;
	}
}
