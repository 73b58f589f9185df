/*
 * Lists coordinate reference system templates loaded from a CSV and lets the user narrow them by
 * country or by name text, pick one row, and then apply it or view its details. Loading runs on a
 * one-thread executor while a loading dialog shows. The result is posted to the main looper, which
 * builds the views and attaches the adapter. The adapter groups entries by country in a map, plus
 * an "All" key holding every entry. The activity field selectIndex is shared state: row clicks set
 * it, every filter resets it to -1, and both buttons read it.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemManager;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonSingleChooseDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoordinateTemplateActivity extends CSStyledBaseActivity implements CustomTitleBar.OnClickListener, View.OnClickListener {

    /**
     * A single-thread pool, so the CSV load runs off the main thread and only one load is in
     * flight.
     */
    private ExecutorService executorService;

    private SettingItemSelectDialogBar layoutSelectCountry;
    private EditTextWithDeleteButton layoutSearchCountry;
    private RecyclerView recyclerView;

    private Button btnOk;
    private Button btnDetail;

    private TemplateAdapter templateAdapter = null;
    private int chooseCountryIndex = 0;
    /**
     * Position in the adapter's current display list, or -1 when no row is selected.
     */
    private int selectIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executorService = Executors.newFixedThreadPool(1);

        // A zero result from setCustomLayoutId falls back to the default template layout.
        targetLayoutId = setCustomLayoutId();
        if (targetLayoutId == 0) {
            targetLayoutId = R.layout.sthlib_app_activity_coordinate_template;
        }

        setContentView(targetLayoutId);
        setTitleListener();
        loadData();

    }

    private void loadData() {
        // The loading dialog stays up until upDateUI hides it on the main thread.
        ShowLoadingDialog(1000, 10000L);
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // initData must finish before upDateUI, because initUI attaches and reads the
                // adapter built here.
                initData();
                upDateUI();
            }
        });
    }

    private void upDateUI() {
        // Views may only be touched on the main thread, so UI setup is posted to the main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HideLoadingDialog();
                initUI();
                initEvent();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow interrupts a load still running when the activity stops; the check skips an
        // executor already shut down.
        if (!executorService.isShutdown()) {
            executorService.shutdownNow();
        }
    }

    /**
     * Layout inflated for every row in onCreateViewHolder.
     */
    public int setListItemLayout() {
        return R.layout.sthlib_app_layout_coordinate_template_item;
    }

    private void initData() {
        List<CoordinateReferenceSystem> srcData = CoordinateTransformUtil.loadProjectionsFromCSV(this);
        // A null list from the loader still yields an adapter, just with empty display and country
        // lists.
        templateAdapter = new TemplateAdapter(srcData);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the CustomTitleBar listener, since this class implements two
        // OnClickListener interfaces.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    private void initUI() {
        layoutSelectCountry = findViewById(R.id.layout_select_country);
        layoutSearchCountry = findViewById(R.id.layout_search_country);
        recyclerView = findViewById(R.id.recyclerView);

        btnOk = findViewById(R.id.btn_ok);
        btnDetail = findViewById(R.id.btn_detail);
        btnOk.setOnClickListener(this);
        btnDetail.setOnClickListener(this);

        //setup RecyclerView
        recyclerView.setAdapter(templateAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_shape_divider_horizon, null));
        recyclerView.addItemDecoration(itemDecoration);

        templateAdapter.notifyDataSetChanged();

        // A failed load leaves countryList empty and the value unset. After a successful load,
        // index 0 is "All".
        List<String> countryList = templateAdapter.getCountryList();
        layoutSelectCountry.setSelectedIndex(0);
        if (!countryList.isEmpty()) {
            layoutSelectCountry.setValue(countryList.get(0));
        }
        // The dialog lists countryList with the last chosen index preselected; a choice updates
        // the bar's index and text and refilters the adapter.
        layoutSelectCountry.setOnSelfListener(v -> {
            CommonSingleChooseDialog mDialog = new CommonSingleChooseDialog(getString(R.string.sthlib_app_country),
                    countryList, chooseCountryIndex, false, (index, value) -> {
                        chooseCountryIndex = index;
                        layoutSelectCountry.setSelectedIndex(index);
                        layoutSelectCountry.setValue(countryList.get(chooseCountryIndex));
                        templateAdapter.fillerByCountry(chooseCountryIndex);
                    }, null);
            mDialog.show(getSupportFragmentManager(), "CommonSingleChooseDialog");
        });

        layoutSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the name filter over the currently selected country's entries.
                templateAdapter.fillerByText(s.toString());
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // A negative selectIndex means no row is selected, either because none was tapped or
            // because a filter cleared it.
            if (selectIndex < 0) {
                ToastUtils.showShort(R.string.sthlib_app_error_tips_5);
                return;
            }
            // The selected entry is read from the filtered display list at selectIndex and handed
            // to the manager.
            CoordinateReferenceSystem mapProjection = templateAdapter.getSelect();
            CoordinateSystemManager.getInstance().setCoordinateReferenceSystem(mapProjection);
            finish();
        } else if (v.getId() == R.id.btn_detail) {
            if (selectIndex < 0) {
                ToastUtils.showShort(R.string.sthlib_app_error_tips_5);
                return;
            }
            // The selected entry goes to the detail screen as the "obj" extra.
            startActivity(new Intent(this, CoordinateTemplateDetailActivity.class).putExtra("obj", templateAdapter.getSelect()));
        }
    }

    private class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

        /**
         * Full loaded list; displayCoordinateSystems is the filtered view that positions and
         * selectIndex refer to.
         */
        private List<CoordinateReferenceSystem> srcCoordinateSystems;
        private List<CoordinateReferenceSystem> displayCoordinateSystems = new ArrayList<>();
        private List<String> countryList = new ArrayList<>();
        /**
         * Country name to its entries, plus the "All" key holding the whole list.
         */
        private HashMap<String, List<CoordinateReferenceSystem>> hashMap = new HashMap<>();
        /**
         * Key into hashMap for the current country filter, starting at the all-entries group.
         */
        private String selectCountry = "All";

        /**
         * Groups entries by country. For countries B, A, B the map becomes {A:[2nd], B:[1st,3rd]}
         * and the sorted list [A, B]. Then "All" is mapped to all three entries and inserted
         * first, giving [All, A, B]. Index 0 is therefore always the unfiltered group when data
         * loaded.
         */
        TemplateAdapter(List<CoordinateReferenceSystem> srcData) {
            srcCoordinateSystems = srcData;
            if (srcCoordinateSystems != null) {
                for (CoordinateReferenceSystem cs : srcCoordinateSystems) {
                    if (!hashMap.containsKey(cs.getCountry())) {
                        hashMap.put(cs.getCountry(), new ArrayList<>());
                    }
                    List<CoordinateReferenceSystem> temp = hashMap.get(cs.getCountry());
                    if (temp != null) {
                        temp.add(cs);
                    }
                }
                countryList.addAll(hashMap.keySet());
                Collections.sort(countryList);
                hashMap.put(selectCountry, new ArrayList<>(srcCoordinateSystems));
                countryList.add(0, selectCountry);
                // Fills the display list with every entry before the adapter is attached.
                fillerByText("");
            }

        }

        @Override
        public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(CoordinateTemplateActivity.this).inflate(setListItemLayout(), parent, false);
            return new TemplateViewHolder(item);
        }

        @Override
        public void onBindViewHolder(TemplateViewHolder holder, int position) {
            CoordinateReferenceSystem mapProjection = displayCoordinateSystems.get(position);
            // Serial numbers are 1-based positions in the filtered list, so they renumber after
            // each filter.
            holder.txtSerialNumber.setText(String.valueOf(position + 1));
            holder.txtCoordinateSystem.setText(mapProjection.getCoordinateSysName());
            holder.txtEllipsoidName.setText(mapProjection.getEllipsoid().getName());
            // Only the row whose position equals selectIndex gets the selected background; all
            // others are reset to white because holders are reused.
            if (position == selectIndex) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_list_item_selected_new));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_white));
            }
        }

        @Override
        public int getItemCount() {
            return displayCoordinateSystems.size();
        }

        /**
         * Case-insensitive substring match on the name within the selected country, so "utm" keeps
         * "Zone UTM 50" but drops "Local Grid". An empty condition restores the country's full
         * list.
         */
        void fillerByText(String condition) {
            List<CoordinateReferenceSystem> originData = hashMap.get(selectCountry);
            if (originData != null) {
                // positions change with the filter, so the old selection no longer applies
                selectIndex = -1;
                displayCoordinateSystems.clear();
                if (TextUtils.isEmpty(condition)) {
                    displayCoordinateSystems.addAll(originData);
                    notifyDataSetChanged();
                    return;
                }
                for (CoordinateReferenceSystem crs : originData) {
                    if (crs.getCoordinateSysName().toLowerCase().contains(condition.toLowerCase())) {
                        displayCoordinateSystems.add(crs);
                    }
                }
            }
            // Reached after a non-empty filter, and also when the country key is missing, which
            // leaves the list unchanged.
            notifyDataSetChanged();
        }

        /**
         * The position follows countryList order, so 0 selects "All". The display list is replaced
         * with every entry of that country.
         */
        void fillerByCountry(int position) {
            selectCountry = countryList.get(position);
            selectIndex = -1;
            displayCoordinateSystems.clear();
            List<CoordinateReferenceSystem> originData = hashMap.get(selectCountry);
            if (originData != null) {
                displayCoordinateSystems.addAll(originData);
            }
            notifyDataSetChanged();
        }

        /**
         * Requires 0 <= selectIndex < display size; both callers first reject a negative index.
         */
        CoordinateReferenceSystem getSelect() {
            return displayCoordinateSystems.get(selectIndex);
        }

        List<String> getCountryList() {
            return countryList;
        }
    }

    private class TemplateViewHolder extends RecyclerView.ViewHolder {
        TextView txtSerialNumber;
        TextView txtCoordinateSystem;
        TextView txtEllipsoidName;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            txtSerialNumber = itemView.findViewById(R.id.txt_serial_number);
            txtCoordinateSystem = itemView.findViewById(R.id.txt_coordinate_system);
            txtEllipsoidName = itemView.findViewById(R.id.txt_ellipsoid_name);

            itemView.setOnClickListener(v -> {
                // The clicked row's position in the current display list becomes the selection,
                // and a full redraw moves the highlight.
                selectIndex = getAdapterPosition();
                templateAdapter.notifyDataSetChanged();
            });
        }
    }

    private class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
        private HashMap<String, Integer> mSpaceValueMap;

        public static final String TOP_DECORATION = "top_decoration";
        public static final String BOTTOM_DECORATION = "bottom_decoration";
        public static final String LEFT_DECORATION = "left_decoration";
        public static final String RIGHT_DECORATION = "right_decoration";

        public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
            this.mSpaceValueMap = spaceValueMap;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mSpaceValueMap.get(TOP_DECORATION) != null)
                outRect.top = mSpaceValueMap.get(TOP_DECORATION);

            if (mSpaceValueMap.get(LEFT_DECORATION) != null)
                outRect.left = mSpaceValueMap.get(LEFT_DECORATION);

            if (mSpaceValueMap.get(RIGHT_DECORATION) != null)
                outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);

            if (mSpaceValueMap.get(BOTTOM_DECORATION) != null)
                outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
        }
    }


}
