/*
 * Shows the report of computed transform parameters. The presenter fills the view, then limitTip
 * may show a dialog about the control points' residuals. When the presenter's flag is set, the
 * dialog lists points whose absolute residual exceeds the configured limits. If none exceed them,
 * it lists the residual of every used point instead. Save and use buttons go to the presenter, and
 * finish reports a result code taken from GPSParameterReportManage's flag.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.UnitConversion;

import java.util.List;

public class GPSParameterReportActivity extends BaseCustomActivity {
    private GPSParameterReportPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_gps_parameter_report);

        // The presenter is created before initView because initView calls setData and isFlag on
        // it.
        mPresenter = new GPSParameterReportPresenter(this);

        initView();
    }


    private void initView() {
        findViewById(R.id.btn_save,true);
        findViewById(R.id.btn_use,true);

        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);

        mPresenter.setData();

        limitTip();
    }

    private void limitTip(){
        if(!mPresenter.isFlag()){
            return;
        }

        StringBuilder sb = new StringBuilder();

        List<ControlCoordParItem> arrControlCoordinates = ControlCoordParUtils.getList();

        ParameterSettingInfo.ConvertParamConfig config = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
        boolean allWithinLimits = true;

        // Numbers come from the list position, so unused points still take a number. The third
        // point is labelled "NO.3 " even when the first two are skipped.
        for (int i = 0; i < arrControlCoordinates.size(); i++) {
            ControlCoordParItem point = arrControlCoordinates.get(i);
            String Outbuf = "NO." + (i + 1) + " ";


            // The check uses abs and a strict greater-than. With a limit of 0.05, a residual of
            // -0.06 is listed, while exactly 0.05 is not.
            if (point.isBUsePlane() && Math.abs(point.getDHrms())>config.getLimitH()) {
                sb.append(Outbuf);
                sb.append(getString(R.string.sthlib_app_CountToolTransformParameterSettingTextviewLevel));
                sb.append("\r\n");

                allWithinLimits = false;
            }
        }
        // The empty line separates the horizontal section from the vertical one.
        sb.append("\r\n");

        for (int i = 0; i < arrControlCoordinates.size(); i++) {
            ControlCoordParItem point = arrControlCoordinates.get(i);
            String Outbuf = "NO." + (i + 1) + " ";


            if (point.isBUseHeight() && Math.abs(point.getDVrms())>config.getLimitV()) {
                sb.append(Outbuf);
                sb.append(getString(R.string.sthlib_app_CountToolTransformParameterSettingTextviewHeight));
                sb.append("\r\n");

                allWithinLimits = false;
            }
        }

        // No point exceeds the limits: list the precision of every used point instead
        if(allWithinLimits) {
            // The builder is reset because at this point it holds only line breaks, with no
            // exceeded point to report.
            sb = new StringBuilder();

            for (int i = 0; i < arrControlCoordinates.size(); i++) {
                ControlCoordParItem point = arrControlCoordinates.get(i);
                String Outbuf = "NO." + (i + 1) + " ";

                if (point.isBUsePlane()) {
                    sb.append(Outbuf);
                    sb.append(getString(R.string.sthlib_app_TransformParameterLevelPrecision));
                    sb.append(": ");
                    sb.append(UnitConversion.GetValueString(point.getDHrms()));
                    sb.append("\r\n");

                }
            }
            sb.append("\r\n");

            for (int i = 0; i < arrControlCoordinates.size(); i++) {
                ControlCoordParItem point = arrControlCoordinates.get(i);
                String Outbuf = "NO." + (i + 1) + " ";

                if (point.isBUseHeight()) {
                    sb.append(Outbuf);
                    sb.append(getString(R.string.sthlib_app_TransformParameterHeightPrecision));
                    sb.append(": ");
                    sb.append(UnitConversion.GetValueString(point.getDVrms()));
                    sb.append("\r\n");
                }
            }
        }

        // Line breaks and spaces are stripped before the emptiness test. An empty list, or one
        // where no point is used in either direction, leaves only separators, and then no dialog
        // is shown.
        if(!(sb.toString().replace("\r\n","").trim().isEmpty())) {
            CustomAlertNewDialog.Builder dialog = new CustomAlertNewDialog.Builder(this);
            dialog.setTitle(getResources().getString(R.string.sthlib_ui_tip));
            dialog.setMessage(sb.toString());
            // The positive button's listener does nothing itself, so the dialog only informs and
            // changes no state.
            dialog.setPositiveButton(getResources().getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_save) {
            mPresenter.save();
        } else if (id == R.id.btn_use) {
            mPresenter.use();
        }
    }

    @Override
    public void finish() {
        // The result is RESULT_OK (-1) when the manager's flag is set, otherwise -2, which is
        // neither RESULT_OK nor RESULT_CANCELED (0). The result must be set before super.finish()
        // so the caller receives it.
        setResult(GPSParameterReportManage.getInstance().getFlag() ? RESULT_OK : -2);
        super.finish();
    }
}
