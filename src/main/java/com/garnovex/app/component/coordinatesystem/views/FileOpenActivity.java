/*
 * Lets the user pick an existing file, or name a new one, in a folder browser filtered by file
 * type, and hands the outcome to the FileSelectServices listener when the screen closes. initData
 * reads the "openType" and "showName" extras, fills the type labels shown in the spinner and picks
 * the starting folder; initUI wires the spinner, the folder view and the buttons. Picking in the
 * view updates filePath or dirPath, and changing the spinner re-filters the view by the suffix
 * parsed from the chosen label. Each way out goes through finish, which reports the path, whether
 * it was confirmed, and the chosen type index.
 */
package com.garnovex.app.component.coordinatesystem.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileOpenActivity extends CSStyledBaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FileSelectView.FileSelectListener {
    private ArrayList<String> fileTypeList;
    private FileSelectView fileSelectView;
    /**
     * Spinner position, 0 until the user picks; it indexes fileTypeList and is reported to the
     * listener as the chosen type.
     */
    private int nFileType;
    /**
     * Either the picked file or, in naming mode, the folder plus the typed name; stays "" until
     * one of these sets it.
     */
    protected String filePath = "";
    private String rootPath;
    private Button btnSure;
    private Button btnCancel;
    private SettingItemEditTextBar edtFileNameView;
    private boolean showName = false;
    private String dirPath = "";
    /**
     * Set true only by a confirmed tap on btnSure; every other exit leaves it false or sets it
     * false.
     */
    protected boolean openSure = false;
    /**
     * Holds the single suffix parsed from the current label and is passed to the folder view as
     * its filter.
     */
    private ArrayList<String> suffixList = new ArrayList<>();
    private FileSelectServices.FileSelectEnum selectEnum = FileSelectServices.FileSelectEnum.FORMAT;
    /**
     * Only the timestamp default in initUI ever fills it.
     */
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_file_open);
        initData();
        initUI();
        setTitleListener();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int typeId = bundle.getInt("openType", 0);
            // The extra is a FileSelectEnum ordinal, as getFileSelectBundle writes it; an
            // out-of-range value throws ArrayIndexOutOfBoundsException. With no extras the
            // defaults stay: FORMAT and no name field.
            selectEnum = FileSelectServices.FileSelectEnum.values()[typeId];
            showName = bundle.getBoolean("showName", false);
        }
        rootPath = SystemDirectory.getDirectory();
        // The starting folder defaults to the software directory; the SGF_GGF and COT branches
        // below replace it.
        dirPath = SystemDirectory.getSoftwareDirectory();
        if (null == fileTypeList) {
            fileTypeList = new ArrayList<>();
        }
        fileTypeList.clear();
        // Each label is both the spinner text and the source of the filter suffix in
        // refreshSuffixList, so rewording a label changes the filter.
        if (FileSelectServices.FileSelectEnum.FORMAT == selectEnum) {
            fileTypeList.add(".format");
        } else if (FileSelectServices.FileSelectEnum.SGF_GGF == selectEnum) {
            fileTypeList.add("*.SGF");
            fileTypeList.add("*.GGF");
            dirPath = SystemDirectory.getCoordSysDataDirectory();
        } else if (FileSelectServices.FileSelectEnum.DXF_DWG == selectEnum) {
            fileTypeList.add("*.dxf,*.dwg");
            fileTypeList.add("*.dxf");
            fileTypeList.add("*.dwg");
        } else if (FileSelectServices.FileSelectEnum.XML == selectEnum) {
            fileTypeList.add("*.xml");
        } else if (FileSelectServices.FileSelectEnum.COT == selectEnum) {
            fileTypeList.add("*.cot(dd.mmssss)");
            fileTypeList.add("*.cot(dd.dddddd)");
            dirPath = SystemDirectory.getDirectory();
        } else if (FileSelectServices.FileSelectEnum.ALL == selectEnum) {
            fileTypeList.add("*");
        } else if (FileSelectServices.FileSelectEnum.CSV_TXT_DAT == selectEnum) {
            fileTypeList.add("*.csv");
            fileTypeList.add("*.dat");
            fileTypeList.add("*.txt");
        } else if (FileSelectServices.FileSelectEnum.DAT == selectEnum) {
            fileTypeList.add("*.dat");
        } else if (FileSelectServices.FileSelectEnum.point_stakeout_import == selectEnum) {
            fileTypeList.add("*.dat-点名,x,y,h");
            fileTypeList.add("*.dat-点名,编码,y,x,h (CASS)");
            fileTypeList.add("*.txt-点名,x,y,h");
            fileTypeList.add("*.txt-点名,B,L,H(ddd.mmssssss)");
            fileTypeList.add("*.txt-点名,x,y,h(ddd.dddddddd)");
        } else if (FileSelectServices.FileSelectEnum.road == selectEnum) {
            fileTypeList.add("*.road");
            fileTypeList.add("*.xlsx");
            fileTypeList.add("*.pm");
            fileTypeList.add("*.jd");
        }
        // Runs before initUI so the folder view gets a filter at once; index 0 is read, so the
        // label list must not be empty.
        refreshSuffixList();
        // With no root directory the screen closes, and finish reports an unconfirmed result.
        if (rootPath == null) {
            finish();
        }
    }

    private void refreshSuffixList() {
        suffixList.clear();
        String fileType = fileTypeList.get(nFileType);
        // "-" is checked first, so a label with both marks, "*.txt-点名,B,L,H(ddd.mmssssss)", is cut
        // between "*" and "-" to ".txt"; "*.cot(dd.mmssss)" is cut between "*" and "(" to ".cot".
        if (fileType.contains("-")) {
            String asterisk = "*";
            String dash = "-";
            suffixList.add(fileType.substring(fileType.indexOf(asterisk) + 1, fileType.indexOf(dash)));
        } else if (fileType.contains("(")) {
            String asterisk = "*";
            String dash = "(";
            suffixList.add(fileType.substring(fileType.indexOf(asterisk) + 1, fileType.indexOf(dash)));
        } else {
            // Other labels just lose every "*": "*.xml" gives ".xml", "*" gives "" and
            // "*.dxf,*.dwg" gives ".dxf,.dwg".
            suffixList.add(fileType.replace("*", ""));
        }
    }

    private void initUI() {
        btnSure = findViewById(R.id.btnSure);
        btnCancel = findViewById(R.id.btnCancel);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        Spinner fileTypeSpinner = findViewById(R.id.spinnerFileType);
        // The adapter wraps fileTypeList itself, so spinner position i matches label index i.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.sthlib_app_simple_spinner_item, android.R.id.text1, fileTypeList);
        typeAdapter.setDropDownViewResource(R.layout.sthlib_app_simple_spinner_dropdown_item);
        fileTypeSpinner.setAdapter(typeAdapter);
        fileTypeSpinner.setOnItemSelectedListener(this);
        fileSelectView = findViewById(R.id.fileSelectView);
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setSoftwarePath(SystemDirectory.getSoftwareDirectory());
        fileSelectView.setCurrentDirPath(dirPath);
        fileSelectView.setOnFileSelectListener(this);
        // suffixList is one list refreshed in place; onItemSelected passes it again after each
        // refresh.
        fileSelectView.setSuffix(suffixList);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                openSure = false;
                FileOpenActivity.this.finish();
            }

            @Override
            public void onHelpButton() {

            }
        });
        edtFileNameView = findViewById(R.id.edtFileNameView);
        if (showName && edtFileNameView != null) {
            edtFileNameView.setVisibility(View.VISIBLE);
            // The default name is a 14-digit local-time stamp of year, month, day, hour, minute
            // and second.
            if (TextUtils.isEmpty(fileName)) {
                Date date = new Date(System.currentTimeMillis());
                fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
            }
            edtFileNameView.setValue(fileName);
        }
    }

    @Override
    public void finish() {
        // Runs on every close path, so the listener hears from each exit; Cancel reports whatever
        // path was last picked, with sure false.
        FileSelectServices.getInstance().notifyFileSelectListener(filePath, openSure, nFileType);
        super.finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Follows label order; in the DXF_DWG list, for example, choosing "*.dwg" gives 2 and the
        // filter ".dwg".
        nFileType = i;
        refreshSuffixList();
        fileSelectView.setSuffix(suffixList);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSure) {
            // In naming mode a previously picked file is replaced by a path built from the folder
            // the view currently shows, not from dirPath.
            if (showName) {
                if (edtFileNameView != null && edtFileNameView.isEmpty()) {
                    ShowTipsInfo(R.string.sthlib_app_file_name_uncorrect);
                    return;
                }
                filePath = fileSelectView.getCurrentDirPath();
                // The name joins the shown folder and the suffix parsed from the label; "*.dat" with
                // name "p1" gives "<dir>/p1.dat". An existing file is not overwritten.
                filePath = filePath + File.separator + edtFileNameView.getValue() + suffixList.get(0);
                if (new File(filePath).exists()) {
                    ShowTipsInfo(R.string.sthlib_app_file_exist_tips);
                    return;
                }
            }
            // Without naming, confirming needs a file picked in the view; a picked folder alone is
            // not enough.
            if (filePath.isEmpty()) {
                ShowTipsInfo(getString(R.string.sthlib_app_please_select_file));
                return;
            }
            openSure = true;
            finish();
        } else if (view.getId() == R.id.btnCancel) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back, like the title back and Cancel, reports an unconfirmed result.
        openSure = false;
        super.onBackPressed();
    }

    @Override
    public void onFileSelect(File file) {
        // Recording a pick does not close the screen; the user still confirms with btnSure.
        filePath = file.getPath();
    }

    @Override
    public void onDirSelect(File file) {
        // dirPath only sets the starting folder; the naming path reads the view's current folder
        // instead.
        dirPath = file.getPath();
    }
}
