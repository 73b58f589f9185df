/*
 * Shows a read-only, full-screen summary of a coordinate reference system passed in through the
 * fragment arguments. newInstance packs the system into a Bundle. onCreateView inflates the dialog
 * layout, reads the system back and calls setData. setData appends one key/value row per field
 * through setRootView, in the order the rows should appear. The projection name comes from
 * getProjectTypeString and the projection details from ProjectiveParameterModel. Each optional
 * parameter group (seven, four, fit, vertical, correction) is listed only when its isValid()
 * returns true.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garnovex.app.App;
import com.garnovex.app.component.coordinatesystem.views.common.DataDTO;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterModel;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;
import com.garnovex.utils.object.ObjectConverter;

import java.util.List;

public class CoordinateTemplateDialog extends DialogFragment {

    /**
     * Inflated dialog layout. setRootView looks up the row container in it, so it must be set
     * before setData runs.
     */
    private View rootView;
    /**
     * System being displayed, read from the "obj" argument in onCreateView. Every row built in
     * setData is taken from it.
     */
    private CoordinateReferenceSystem mCoordinateSystem;

    /**
     * Builds the dialog with its arguments in a Bundle, so they are kept when the fragment is
     * recreated. The system is stored as a Serializable under "obj", the key onCreateView reads
     * back.
     */
    public static CoordinateTemplateDialog newInstance(int multipleTemplateIdentifier, CoordinateReferenceSystem data) {
        CoordinateTemplateDialog communicationDialog = new CoordinateTemplateDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("MultipleTemplateIdentifier", multipleTemplateIdentifier);
        bundle.putSerializable("obj", data);
        communicationDialog.setArguments(bundle);

        return communicationDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation has to come first, because setData adds its rows into this view's layout_data
        // container.
        rootView = inflater.inflate(R.layout.sthlib_app_dialog_coordinate_template, container);

        // Requires the dialog to be created through newInstance, which supplies the "obj" argument
        // this cast reads.
        mCoordinateSystem = (CoordinateReferenceSystem) getArguments().get("obj");
        setData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen);
    }
    /**
     * Rows appear in call order: header, country, name, ellipsoid, projection type, projection
     * parameters, then each valid parameter group in turn.
     */
    public void setData() {
        // The header row is the only one given a grey background. setRootView returns the row view
        // so that it can be styled here.
        setRootView(getString(R.string.sthlib_app_title), getString(R.string.sthlib_app_content)).setBackgroundColor(getResources().getColor(R.color.sthlib_ui_grey_2));
        setRootView(getString(R.string.sthlib_app_country), mCoordinateSystem.getCountry());
        setRootView(getString(R.string.sthlib_app_descriptive), mCoordinateSystem.getCoordinateSysName());
        setRootView(getString(R.string.sthlib_app_gps_report_ellipsoid_name), mCoordinateSystem.getEllipsoid().getName());
        // The int cast truncates the semi-major axis toward zero, so 6378137.0 shows as "6378137"
        // and 6378245.9 as "6378245".
        setRootView(getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft),
                String.valueOf((int) mCoordinateSystem.getEllipsoid().getA()));//长半轴
        setRootView(getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness),
                UnitConversion.GetsubZeroValue(mCoordinateSystem.getEllipsoid().getF()));

        // Converts the projection's stored type to the ProjectType enum, then maps it to its
        // display name through getProjectTypeString.
        setRootView(getString(R.string.sthlib_app_projection_parameter),
                getProjectTypeString(CoordinateReferenceSystem.ProjectType.valueOf(mCoordinateSystem.getProjection().getProjectType())));

        // ProjectiveParameterModel builds labelled values for this projection. Only the positions
        // in its show-index list are added, in that list's order.
        ProjectiveParameterModel model = new ProjectiveParameterModel(getContext(), mCoordinateSystem.getProjection());
        List<Integer> ShowIndexList = model.getShowIndexList();
        List<DataDTO> mDataDTOList = model.getDataDTOList();
        for (Integer index : ShowIndexList) {
            setRootView(mDataDTOList.get(index).getDataName(), mDataDTOList.get(index).getDataValue());
        }

        // The seven rows, Dx through K, are added only for a valid seven-parameter set.
        if (mCoordinateSystem.getSevenParam().isValid()) {
            setRootView(getString(R.string.sthlib_app_seven_x), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getDx()));
            setRootView(getString(R.string.sthlib_app_seven_y), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getDy()));
            setRootView(getString(R.string.sthlib_app_seven_z), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getDz()));
            setRootView(getString(R.string.sthlib_app_seven_alpha), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getRx()));
            setRootView(getString(R.string.sthlib_app_seven_beta), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getRy()));
            setRootView(getString(R.string.sthlib_app_seven_gama), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getRz()));
            setRootView(getString(R.string.sthlib_app_seven_ppm), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getK()));

            // A BURSA_10 set adds three more rows for X0, Y0 and Z0, giving ten rows in all.
            if (mCoordinateSystem.getSevenParam().getType() == CoordinateReferenceSystem.BURSA_10) {
                setRootView(getString(R.string.sthlib_app_seven_x0), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getX0()));
                setRootView(getString(R.string.sthlib_app_seven_y0), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getY0()));
                setRootView(getString(R.string.sthlib_app_seven_z0), ObjectConverter.GetValueString(mCoordinateSystem.getSevenParam().getZ0()));
            }
        }
        //四参数数据
        if (mCoordinateSystem.getFourParam().isValid()){
            // Labels are taken from the string array by position. The array must therefore hold at
            // least six entries, in the order Dx, Dy, R, K, X0, Y0 used below.
            String[] fourParameterData = getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
            setRootView(fourParameterData[0], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getDx()));
            setRootView(fourParameterData[1], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getDy()));
            setRootView(fourParameterData[2], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getR()));
            setRootView(fourParameterData[3], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getK()));
            setRootView(fourParameterData[4], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getX0()));
            setRootView(fourParameterData[5], ObjectConverter.GetValueString(mCoordinateSystem.getFourParam().getY0()));
        }
        // Fit rows use positions 0 to 7 of their label array: A0 to A5, then X0 and Y0.
        if (mCoordinateSystem.getFitParam().isValid()){
            //拟合参数数据
            String[] fitParameterData = getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
            setRootView(fitParameterData[0], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA0()));
            setRootView(fitParameterData[1], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA1()));
            setRootView(fitParameterData[2], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA2()));
            setRootView(fitParameterData[3], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA3()));
            setRootView(fitParameterData[4], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA4()));
            setRootView(fitParameterData[5], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getA5()));
            setRootView(fitParameterData[6], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getX0()));
            setRootView(fitParameterData[7], ObjectConverter.GetValueString(mCoordinateSystem.getFitParam().getY0()));
        }

        // The mode from getMode() is used directly as an index into the type-name array, so it
        // must lie within that array's range. For example, mode 1 shows the array's second name.
        if (mCoordinateSystem.getVerBalanParm().isValid()){
            //垂向参数数据
            String typeName = getResources().getStringArray(R.array.sthlib_app_vertical_parameter_type)[mCoordinateSystem.getVerBalanParm().getMode()];
            setRootView(getString(R.string.sthlib_app_vertical_type), typeName);
            // Positions 0 to 4 of this label array map to H, north slope, east slope, origin N and
            // origin E.
            String[] verticalParameterData = getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);
            setRootView(verticalParameterData[0], ObjectConverter.GetValueString(mCoordinateSystem.getVerBalanParm().getH()));
            setRootView(verticalParameterData[1], ObjectConverter.GetValueString(mCoordinateSystem.getVerBalanParm().getNorthSlope()));
            setRootView(verticalParameterData[2], ObjectConverter.GetValueString(mCoordinateSystem.getVerBalanParm().getEastSlope()));
            setRootView(verticalParameterData[3], ObjectConverter.GetValueString(mCoordinateSystem.getVerBalanParm().getOrgN()));
            setRootView(verticalParameterData[4], ObjectConverter.GetValueString(mCoordinateSystem.getVerBalanParm().getOrgE()));
        }

        // Correction rows use the same label array as the correction-parameter editor, with
        // positions 0 to 2 for Dx, Dy and Dh.
        if (mCoordinateSystem.getCorrectParam().isValid()){
            //改正参数
            String[] correctionParameterData = getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
            setRootView(correctionParameterData[0], ObjectConverter.GetValueString(mCoordinateSystem.getCorrectParam().getDx()));
            setRootView(correctionParameterData[1], ObjectConverter.GetValueString(mCoordinateSystem.getCorrectParam().getDy()));
            setRootView(correctionParameterData[2], ObjectConverter.GetValueString(mCoordinateSystem.getCorrectParam().getDh()));
        }
    }

    /**
     * Inflates one row layout, fills its key and value text and appends it to the layout_data
     * container, so each call adds a row below the previous ones. The container is looked up again
     * on every call, and rootView must already be inflated.
     */
    public View setRootView(String key, String value) {
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_data);

        View view = View.inflate(getContext(), R.layout.sthlib_app_layout_coordinate_template, null);
        ((TextView) view.findViewById(R.id.tv_key)).setText(key);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        linearLayout.addView(view);
        return view;
    }


    /**
     * Maps each listed projection type to a fixed position in the projective-type string array,
     * from 0 for PT_GAUSS to 22 for PT_MKT_variantB. That array must hold at least 23 entries in
     * this order. Types without a case produce "00". Resources are read through App.app, not
     * through the dialog's own context.
     */
    private String getProjectTypeString(CoordinateReferenceSystem.ProjectType type) {
        String strResult;
        String[] projectTypeArrays = App.app.getResources().getStringArray(R.array.sthlib_app_projective_type);
        // Returns an empty string before any index is read when no array is available.
        if (projectTypeArrays == null) return "";

        switch (type) {
            case PT_GAUSS:
                strResult = projectTypeArrays[0];
                break;

            case PT_UTM:
                strResult = projectTypeArrays[1];
                break;

            case PT_MKT_TANG:
                strResult = projectTypeArrays[2];
                break;

            case PT_MKT_CUT:
                strResult = projectTypeArrays[3];
                break;
            case PT_OBLIQUE_MERCATOR_RSO:
                strResult = projectTypeArrays[4];
                break;
            case PT_STEREO_GRAPHIC:
                strResult = projectTypeArrays[5];
                break;
            case PT_STEREO_GRAPHIC_3070:
                strResult = projectTypeArrays[6];
                break;
            case PT_DUAL_STEREO:
                strResult = projectTypeArrays[7];
                break;
            case PT_LAMBERT:
                strResult = projectTypeArrays[8];
                break;
            case PT_LAMBERT_DUAL_LAT:
                strResult = projectTypeArrays[9];
                break;
            case PT_OBLIQUE_MERCATOR_TWO:
                strResult = projectTypeArrays[10];
                break;
            case PT_CASSINI:
                strResult = projectTypeArrays[11];
                break;
            case PT_MERCATOR_MALAYSIA:
                strResult = projectTypeArrays[12];
                break;
            case PT_TMERCATOR:        // 横向圆柱等角切投影
                strResult = projectTypeArrays[13];;
                break;
            case PT_STEREO_GRAPHIC_70:
                strResult = projectTypeArrays[14];
                break;
            case PT_STEREO_GRAPHIC_30:
                strResult = projectTypeArrays[15];
                break;
            case PT_CZECH_REPUBLIC:
                strResult = projectTypeArrays[16];
                break;
            case PT_HT_MKT:
                strResult = projectTypeArrays[17];
                break;
            case PT_KROVAK:
                strResult = projectTypeArrays[18];
                break;
            case PT_TMERCATOR_SOUTH:
                strResult = projectTypeArrays[19];
                break;
            case PT_UTM_SOUTH:
                strResult = projectTypeArrays[20];
                break;

            case PT_HT_MKT_variantB:
                strResult = projectTypeArrays[21];
                break;
            case PT_MKT_variantB:
                strResult = projectTypeArrays[22];
                break;

            default:
                strResult = "00";
                break;
        }

        return strResult;
    }

}
