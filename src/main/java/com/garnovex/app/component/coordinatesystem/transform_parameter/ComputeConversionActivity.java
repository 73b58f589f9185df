/*
 * Lists the stored control-point pairs (known grid coordinates against source latitude, longitude
 * and height) as table rows, and routes the toolbar buttons to add, edit, delete, report, import,
 * export and settings actions. The rows come from ControlCoordParUtils.getList(), which is re-read
 * on each refreshUI; the selected row index mItemIndex is shared between the click handler, edit
 * and delete. Add and edit screens, and the report screen, are started for a result, and a
 * RESULT_OK reply reloads the table. The report button first builds the report data on a
 * background thread and opens the report screen only when that data is non-empty.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportModel;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.test.R;
import com.garnovex.ui.activity.CommonManagerPageListActivity;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.unitsystem.units.AngleUnit;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.UnitConversion;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComputeConversionActivity extends CommonManagerPageListActivity implements CustomSelectTemplateDialog.onNewCustomDialogSelectedListener {
    /**
     * Snapshot of the stored points, replaced on each refreshUI, so row positions match the store
     * only until it next changes.
     */
    private List<ControlCoordParItem> list=new ArrayList<>();
    /**
     * Labels for the "other" selection dialog, loaded once in onCreate; their order decides which
     * handler case a chosen item reaches.
     */
    private ArrayList<String> arrayList;

    /**
     * Request codes: 100 for the add screen, 200 for edit and 300 for the report screen, checked
     * again in onActivityResult.
     */
    private final int REQUESTCODE_1=100;
    private final int REQUESTCODE_2=200;
    private final int REQUESTCODE_3=300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the layout id is already set while the base class's
        // onCreate runs.
        mRootViewId = R.layout.sthlib_app_activity_compute_conversion;
        super.onCreate(savedInstanceState);
        super.OnListSizeChangeForUI();

        arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_computeConversiopn)));
        initView();

        // Reloads the list and clears any selection before the first draw.
        refreshUI(true);
    }

    @Override
    public void refreshUI(Boolean bUpdateUI) {
        // The list is re-read and the selection cleared together because after an add, edit or
        // delete an old index may point at a different row or past the end.
        list = ControlCoordParUtils.getList();
        mnOnclickSelect = -1;
        mItemIndex = -1;
        super.refreshUI(bUpdateUI);
    }

    private void initView() {
        findViewById(R.id.bt_add,true);
        findViewById(R.id.bt_edit,true);
        findViewById(R.id.bt_delete,true);
        findViewById(R.id.bt_count,true);
        findViewById(R.id.bt_other,true);
        ((TextView)findViewById(R.id.textIndex)).setText(getString(R.string.sthlib_app_compute_conversion_key_1));
        CustomTitleBar titleBar =(CustomTitleBar) findViewById(R.id.titleBar);
        // The cast requires this activity to implement CustomTitleBar.OnClickListener; otherwise
        // it fails with a ClassCastException at startup.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(getString(R.string.sthlib_app_compute_conversion_key_2));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_3));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_4));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_5));
        items.add(getString(R.string.sthlib_app_cs_lat));
        items.add(getString(R.string.sthlib_app_cs_lon));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_8));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_9));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_10));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_11));
        items.add(getString(R.string.sthlib_app_compute_conversion_key_12));
        return items;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        // Builds one table row for the base list; index is 0-based, but the first cell shows index
        // + 1.
        final ControlCoordParItem item = list.get(index);
        ArrayList<String> itemlist = new ArrayList<String>();
        itemlist.add(String.valueOf(index + 1));
        itemlist.add(item.getName());
        // Known north, east and height are stored in meters and converted to the length unit
        // chosen in the widget settings before formatting.
        itemlist.add(UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(item.getDKnownN(), WidgetSettingManager.getInstance().getLengthUnit())));
        itemlist.add(UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(item.getDKnownE(), WidgetSettingManager.getInstance().getLengthUnit())));
        itemlist.add(UnitConversion.GetValueString(UnitConversion.getLengthFromMeter(item.getDKnownH(), WidgetSettingManager.getInstance().getLengthUnit())));
        // Source latitude and longitude are stored in degrees and shown in the system angle
        // format.
        itemlist.add(AngleUnit.degreeToSystem(item.getDSourceB()));
        itemlist.add(AngleUnit.degreeToSystem(item.getDSourceL()));
        itemlist.add(UnitConversion.GetValueString(item.getDSourceH()));
        ParameterSettingInfo.ConvertParamConfig convertParamConfig = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
        // Horizontal RMS cell: if plane correction is on, the value is shown and gets a warning
        // tip in angle brackets when its absolute value is over the configured limit, for example
        // 0.07 against a limit of 0.05; if it is off, the whole cell is replaced by a tip string.
        String dHstring = UnitConversion.GetValueString(item.getDHrms());
        if(item.isBUsePlane()){
            if (Math.abs(item.getDHrms()) > convertParamConfig.getLimitH()) {
                dHstring = dHstring + "<" + getString(R.string.sthlib_app_error_tips_2) + ">";
            }
        }else {
            dHstring = getString(R.string.sthlib_app_error_tips_3);
        }
        // The vertical RMS cell follows the same rule, using the height-correction flag and the
        // vertical limit.
        String dVstring = UnitConversion.GetValueString(item.getDVrms());
        if(item.isBUseHeight()){
            if (Math.abs(item.getDVrms()) > convertParamConfig.getLimitV()) {
                dVstring = dVstring + "<" + getString(R.string.sthlib_app_error_tips_2) + ">";
            }
        }else {
            dVstring = getString(R.string.sthlib_app_error_tips_3);
        }
        itemlist.add(dHstring);
        itemlist.add(dVstring);
        // The last two cells show one fixed literal for true and another for false.
        itemlist.add(item.isBUsePlane()?"是":"否");
        itemlist.add(item.isBUseHeight()?"是":"否");
        return itemlist;
    }

    /**
     * Position of the row tapped last, or -1 when nothing is selected; edit needs it to be set,
     * and delete uses it to choose between one row and all rows.
     */
    private int mItemIndex=-1;
    @Override
    protected void onListItemClick(View v, int position) {
        super.onListItemClick(v, position);
        // A second tap on the same row cancels the selection: both indices are reset and only the
        // base redraw runs, without re-reading the list.
        if (mItemIndex==position){
            mnOnclickSelect = -1;
            mItemIndex = -1;
            super.refreshUI(true);
        }else{
            mItemIndex = position;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.bt_add) {
            intent.setClass(this, ComputeConversionAddActivity.class);
            intent.putExtra("type",0);
            startActivityForResult(intent,REQUESTCODE_1);
        } else if (id == R.id.bt_edit) {
            // Edit does nothing until a row is selected.
            if (mItemIndex == -1){
                return;
            }
            intent.setClass(this, ComputeConversionAddActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("index",mItemIndex);
            startActivityForResult(intent,REQUESTCODE_2);
        } else if (id == R.id.bt_delete) {
            deleteData();
        }else if (id == R.id.bt_count) {
            // No report is built for an empty list.
            if (list.size()==0){
                return;
            }
            new AsyncTask<Integer, Integer, Boolean>() {
                @Override
                protected void onPreExecute() {
                    ShowLoadingDialog(0, getString(R.string.sthlib_app_calculating));
                    super.onPreExecute();
                }

                @Override
                protected Boolean doInBackground(Integer... params) {
                    // Report data is built off the UI thread from a fresh read of the store, and
                    // only its size is passed back to decide what to show.
                    int nSize = GPSParameterReportManage.getInstance().getData(ComputeConversionActivity.this,ControlCoordParUtils.getList()).size();
                    return nSize>0;
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    HideLoadingDialog();
                    if (result) {
                        // Reuses the Intent created at the top of onClick, which has no target
                        // until this point.
                        intent.setClass(ComputeConversionActivity.this, GPSParameterReportActivity.class);
                        startActivityForResult(intent,REQUESTCODE_3);
                        super.onPostExecute(result);
                    } else {
                        ShowTipsInfo(getString(R.string.sthlib_app_gps_report_tips));
                    }
                }
            }.execute();
        }else if (id == R.id.bt_other) {
            CustomSelectTemplateDialog customSelectDialog =
                    CustomSelectTemplateDialog.newInstance(
                            getString(R.string.sthlib_app_compute_conversion_select_title),
                            arrayList,
                            -1,
                            1000);
            customSelectDialog.setListener(this);
            customSelectDialog.show(getFragmentManager(), "SelectDialog");
        }

    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK; any other result, such as a cancelled edit,
        // leaves the table as it is.
        if ((requestCode==REQUESTCODE_1||requestCode==REQUESTCODE_2)&& resultCode == -1){
            refreshUI(true);
        }else if (requestCode==REQUESTCODE_3&& resultCode == -1){
            refreshUI(true);
        }
    }

    private void deleteData() {
        // An empty list shows a tip instead of the confirmation dialog.
        if (list.isEmpty()) {
            ShowTipsInfo(getString(R.string.sthlib_app_no_data_to_delete));
            return;
        }
        CustomAlertNewDialog.Builder customBuilder = new CustomAlertNewDialog.Builder(this);
        customBuilder.setTitle(getString(R.string.sthlib_app_global_tip));
        // The confirmation text depends on whether a row is selected, because confirming with no
        // selection clears every stored point.
        customBuilder.setMessage(getString(mItemIndex == -1 ? R.string.sthlib_app_data_manage_tips_10 : R.string.sthlib_app_data_manage_tips_11));
        customBuilder.setNegativeButton(R.string.sthlib_ui_global_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        customBuilder.setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mItemIndex == -1) {
                    // Clearing all points is done by saving an empty list.
                    ControlCoordParUtils.saveData(new ArrayList<>(),false);
                }else {
                    ControlCoordParUtils.deleteData(mItemIndex);
                }
                // Refreshing after the change reloads the list and resets mItemIndex, so a deleted
                // index cannot be reused.
                refreshUI(true);
            }
        });
        customBuilder.show();

    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int tag, int which, ArrayList<String> strings) {
        // which is the position in arrayList: 0 imports a file, 1 opens the export screen, 2 opens
        // the conversion settings.
        switch (which){
            case 0:
                // The listener is registered before the file picker starts so the picker's result
                // can reach it; the import runs only when the file opened and a non-empty name
                // came back.
                FileSelectServices.getInstance().setFileSelectListener(new FileSelectServices.FileSelectListener() {
                    @Override
                    public void fileInfo(String fileName, boolean ifOpenOK, int importType) {
                        if (ifOpenOK){
                            if (fileName.isEmpty()){
                                ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                            }else {
                                List<ControlCoordParItem> list = ControlCoordParUtils.importCotFile(importType,fileName);
                                // The table is reloaded only if the imported list was saved.
                                if (ControlCoordParUtils.saveData(list,false))
                                    refreshUI(true);
                            }
                        }
                    }
                });
                Bundle bundleCot = FileSelectServices.getInstance().getFileSelectBundle(FileSelectServices.FileSelectEnum.COT.ordinal());
                FileSelectServices.getInstance().startFileOpenActivity(bundleCot);
                break;
            case 1:
                Intent intent=new Intent(this, UniversalExportActivity.class);
                Bundle bundle=new Bundle();
                // The export screen gets the allowed file suffixes, a timestamp as the default
                // file name and the ControlCoord export type.
                bundle.putStringArrayList("suffix",new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.sthlib_app_coordinate_suffix))));
                bundle.putString("name",getCurrentDataTime(""));
                bundle.putSerializable("type",UniversalExportModel.UniversalExportType.ControlCoord);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 2:
                Intent configIntent = new Intent(this, ComputeConversionSettingActivity.class);
                startActivity(configIntent);
                break;
        }
    }

    /**
     * An empty pattern falls back to yyyyMMddHHmmss, a 14-digit string running from year to
     * seconds; a null pattern throws, because isEmpty is called on it.
     */
    public static String getCurrentDataTime(String pattern) {
        if(pattern.isEmpty()){
            pattern="yyyyMMddHHmmss";
        }
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(now);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
