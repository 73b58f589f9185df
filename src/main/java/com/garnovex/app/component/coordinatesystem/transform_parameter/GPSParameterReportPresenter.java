/*
 * Fills the report screen from GPSParameterReportManage's last result and handles its save and use
 * actions. setData builds a flat list of {title, key, value} rows from the model groups and the
 * control points. A group's title appears only on its first row. save opens the export screen for
 * an HTML report. use copies the solved parameters into library-independent objects, passes them
 * to the services' listener and closes the screen.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.databinding.SthlibAppItemGpsPrKvBinding;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ToolTransformParameterServices;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportModel;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.Proj;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the last result of GPSParameterReportManage as title/key/value rows; save exports the
 * HTML report, use hands the parameters to ToolTransformParameterServices' listener.
 */
public class GPSParameterReportPresenter {

    /**
     * Held weakly so the presenter does not keep a closed activity alive. Every method needs it to
     * still be alive.
     */
    private final WeakReference<GPSParameterReportActivity> mContext;

    public GPSParameterReportPresenter(GPSParameterReportActivity context) {
        mContext = new WeakReference<>(context);
    }

    public void setData() {
        GPSParameterReportActivity activity = mContext.get();
        GPSParameterReportManage manage = GPSParameterReportManage.getInstance();
        List<String[]> rows = new ArrayList<>();
        // The type comes from the last successful run, so after a failed run the previous
        // parameters still show.
        int type = manage.getCp().getType();
        if (type == 0 || type == 2) {
            Param7 p7 = manage.getP7();
            String title = activity.getString(R.string.sthlib_app_seven_parameters);
            rows.add(new String[]{title, activity.getString(R.string.sthlib_app_seven_x), UnitConversion.GetValueString(p7.getDx())});
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_y), UnitConversion.GetValueString(p7.getDy())});
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_z), UnitConversion.GetValueString(p7.getDz())});
            // Rotations are in seconds and the scale in ppm, as GPSParameterReportManage stores
            // them.
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_alpha), UnitConversion.GetValueString(p7.getRx())});
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_beta), UnitConversion.GetValueString(p7.getRy())});
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_gama), UnitConversion.GetValueString(p7.getRz())});
            rows.add(new String[]{null, activity.getString(R.string.sthlib_app_seven_ppm), UnitConversion.GetValueString(p7.getK())});
        }
        if (type == 1 || type == 2) {
            Param4 p4 = manage.getP4();
            // The label array needs at least four entries, in the order dx, dy, r, k.
            String[] labels = activity.getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
            double[] values = {p4.getDx(), p4.getDy(), p4.getR(), p4.getK()};
            for (int i = 0; i < values.length; i++) {
                rows.add(new String[]{i == 0 ? activity.getString(R.string.sthlib_app_four_parameters) : null, labels[i], UnitConversion.GetValueString(values[i])});
            }
            FitParam fit = manage.getFitParam();
            // This array needs at least eight entries, matching the order of values below.
            labels = activity.getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
            values = new double[]{fit.getA0(), fit.getA1(), fit.getA2(), fit.getA3(), fit.getA4(), fit.getA5(), fit.getDx(), fit.getDy()};
            for (int i = 0; i < values.length; i++) {
                rows.add(new String[]{i == 0 ? activity.getString(R.string.sthlib_app_height_fitting_parm) : null, labels[i], UnitConversion.GetValueString(values[i])});
            }
        }
        // Points come from the list ControlCoordParUtils holds, not from the manager. The value
        // reads "horizontal / vertical" residual.
        List<ControlCoordParItem> points = ControlCoordParUtils.getList();
        for (int i = 0; i < points.size(); i++) {
            ControlCoordParItem point = points.get(i);
            rows.add(new String[]{i == 0 ? activity.getString(R.string.sthlib_app_control_point_information) : null, point.getName(),
                    UnitConversion.GetValueString(point.getDHrms()) + " / " + UnitConversion.GetValueString(point.getDVrms())});
        }

        RecyclerView list = activity.findViewById(R.id.rv_data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SthlibAppItemGpsPrKvBinding binding = SthlibAppItemGpsPrKvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // A plain anonymous holder is enough because the binding rides on the item view's
                // tag.
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
                };
                binding.getRoot().setTag(binding);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SthlibAppItemGpsPrKvBinding binding = (SthlibAppItemGpsPrKvBinding) holder.itemView.getTag();
                String[] row = rows.get(position);
                // A null title hides the title view, so rows after the first in a group show only
                // key and value.
                binding.tvTitle.setVisibility(row[0] == null ? View.GONE : View.VISIBLE);
                binding.tvTitle.setText(row[0]);
                binding.tvKey.setText(row[1]);
                binding.tvValue.setText(row[2]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /**
     * True when the last calculation gave parameters; the residual tip is shown only then.
     */
    public boolean isFlag() {
        // Reads the manager's flag, which the last getData call cleared or set.
        return GPSParameterReportManage.getInstance().getFlag();
    }

    public void save() {
        GPSParameterReportActivity activity = mContext.get();
        Intent intent = new Intent(activity, UniversalExportActivity.class);
        Bundle bundle = new Bundle();
        // The export screen receives the allowed file suffix, a default name and the report type
        // in the extras.
        bundle.putStringArrayList("suffix", new ArrayList<>(Arrays.asList("*.html")));
        bundle.putString("name", ComputeConversionActivity.getCurrentDataTime(""));
        bundle.putSerializable("type", UniversalExportModel.UniversalExportType.GPSParameterReport);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Writes the computed parameters into copies of the target system's and hands them to the
     * listener; the parameters that the method did not compute go back unchanged.
     */
    public void use() {
        GPSParameterReportManage manage = GPSParameterReportManage.getInstance();
        ToolTransformParameterServices services = ToolTransformParameterServices.getInstance();
        // The same target system fallback getData uses, so the parameters are written into the
        // system they were solved for.
        CoordinateReferenceSystem crs = services.getTargetCoordinateRefSystem() != null ? services.getTargetCoordinateRefSystem() : Proj.ProjectCrs;
        // Start from the system's current parameters. Whatever the method did not compute is
        // passed back as it was.
        CoordinateReferenceSystem.SevenParam seven = crs.getSevenParam();
        CoordinateReferenceSystem.FourParam four = crs.getFourParam();
        CoordinateReferenceSystem.FitParam fit = crs.getFitParam();
        int type = manage.getCp().getType();
        // For type 2 both branches run, so all three parameter sets are replaced.
        if (manage.getFlag() && (type == 0 || type == 2)) {
            Param7 p7 = manage.getP7();
            seven = new CoordinateReferenceSystem.SevenParam();
            seven.setDx(p7.getDx());
            seven.setDy(p7.getDy());
            seven.setDz(p7.getDz());
            seven.setRx(p7.getRx());
            seven.setRy(p7.getRy());
            seven.setRz(p7.getRz());
            seven.setK(p7.getK());
            seven.setValid(true);
        }
        if (manage.getFlag() && (type == 1 || type == 2)) {
            Param4 p4 = manage.getP4();
            four = new CoordinateReferenceSystem.FourParam();
            four.setDx(p4.getDx());
            four.setDy(p4.getDy());
            four.setR(p4.getR());
            four.setK(p4.getK());
            four.setValid(true);
            FitParam p = manage.getFitParam();
            fit = new CoordinateReferenceSystem.FitParam();
            fit.setA0(p.getA0());
            fit.setA1(p.getA1());
            fit.setA2(p.getA2());
            fit.setA3(p.getA3());
            fit.setA4(p.getA4());
            fit.setA5(p.getA5());
            // The fit's origin, dx and dy in the library, is stored as x0 and y0.
            fit.setX0(p.getDx());
            fit.setY0(p.getDy());
            fit.setValid(true);
        }
        // Nothing is passed on after a failed run or when no listener is set.
        if (manage.getFlag() && services.getListener() != null) {
            // Vertical balance parameters are always passed through unchanged.
            services.getListener().onFinish(seven, four, fit, crs.getVerBalanParm());
        }
        // The screen closes whether or not anything was passed on.
        mContext.get().finish();
    }
}
