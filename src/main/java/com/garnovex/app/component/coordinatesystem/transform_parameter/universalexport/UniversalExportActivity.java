/*
 * Screen for naming and writing one export file. onCreate builds a UniversalExportPresenter, binds
 * the views, then asks the presenter to fill them from the launching Intent. The presenter and its
 * model work through the getters here and call exportOK or exportError with the outcome. Taps
 * reach the presenter through onClick.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;

/**
 * @描述 : 通用导出页面
 */
public class UniversalExportActivity extends BaseCustomActivity implements CustomTitleBar.OnClickListener {

    private UniversalExportPresenter mPresenter;

    private FileSelectView fileSelectView;
    private EditText mFileNameET;
    private TextView mFileType;
    private CustomTitleBar customTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_universal_export);
        // The presenter's model reads the intent extras as it is built. setData must follow
        // initView because it reads views through the getters below, which are null until initView
        // runs.
        mPresenter = new UniversalExportPresenter(this);
        initView();
        mPresenter.setData();
    }

    private void initView() {
        mFileNameET = findViewById(R.id.etFileName);
        findViewById(R.id.btnCancel, true);
        findViewById(R.id.layoutBottomButton, true);
        findViewById(R.id.btnExport, true);

        fileSelectView = findViewById(R.id.fileSelectView);
        mFileType = findViewById(R.id.tvFormatName);

        customTitleBar = findViewById(R.id.titleBar);
        customTitleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    public FileSelectView getFileSelectView() {
        return fileSelectView;
    }

    public EditText getFileName() {
        return mFileNameET;
    }

    public TextView getFileType() {
        return mFileType;
    }

    public CustomTitleBar getTitleBar() {
        return customTitleBar;
    }

    @Override
    public void onClick(View v) {
        // btnCancel has no branch of its own here, so any handling of it is left to super.onClick.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnExport) {
            mPresenter.toExport();
        } else if (id == R.id.layoutBottomButton) {
            mPresenter.showSelectType();
        }
    }

    /**
     * Shows the given message, returns RESULT_OK and closes; the caller gets only the result code,
     * no data.
     */
    public void exportOK(int resId) {
        ShowTipsInfo(resId);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Always shows the generic failure tip; the model passes false, so after a failed write the
     * screen stays open for another attempt.
     */
    public void exportError(boolean isFinishThis) {
        ShowTipsInfo(R.string.sthlib_app_export_fail_tips);
        if (isFinishThis) {
            finish();
        }
    }

    public void export() {

    }
}
