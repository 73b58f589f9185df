/*
 * Shows a read-only list of the settings of one coordinate reference system, which is passed in
 * through the launching intent. onCreate stores the system, and initViewAndData then adds one
 * label and value row per setting through setRootView, so rows appear in the order of the calls.
 * That order is: country, name, ellipsoid, projection type, the projection's own parameters, and
 * then the seven, four, fit, vertical and correction parameter groups. Each of those five groups
 * is added only when it is present and its isValid flag is set.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garnovex.app.component.coordinatesystem.databinding.SthlibAppActivityCoordinateTemplateDetailBinding
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterModel
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.utils.UnitConversion
import com.garnovex.utils.`object`.ObjectConverter

class CoordinateTemplateDetailActivity :
    BaseViewBindingActivity<SthlibAppActivityCoordinateTemplateDetailBinding>() {

    /**
     * The layoutData container in this binding is the parent that receives every row built by
     * setRootView.
     */
    override fun initViewBinding(): SthlibAppActivityCoordinateTemplateDetailBinding {
        return SthlibAppActivityCoordinateTemplateDetailBinding.inflate(layoutInflater)
    }
    /**
     * Set once in onCreate from the intent and read only by initViewAndData.
     */
    private var mCoordinateSystem: CoordinateReferenceSystem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must put a CoordinateReferenceSystem under the key "obj"; the cast is
        // non-null, so a missing or differently typed extra throws here. This assignment must come
        // before initViewAndData, which reads the field.
        mCoordinateSystem = intent.getSerializableExtra("obj") as CoordinateReferenceSystem
        setTitleListener()
        initViewAndData()
    }

    private fun initViewAndData() {
        // Copied into a local val so the null checks further down can smart-cast it, which the
        // mutable field does not allow.
        val coordinateSystem = mCoordinateSystem
        setRootView(
            getString(R.string.sthlib_app_country),
            coordinateSystem?.getCountry()
        )
        setRootView(
            getString(R.string.sthlib_app_descriptive),
            coordinateSystem?.coordinateSysName
        )
        setRootView(
            getString(R.string.sthlib_app_gps_report_ellipsoid_name),
            coordinateSystem?.ellipsoid?.name
        )
        // The semi-major axis is truncated to whole units before display, so 6378137.0 is shown as
        // 6378137.
        setRootView(
            getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft),
            coordinateSystem?.ellipsoid?.a?.toInt().toString()
        )

        // A missing ellipsoid or flattening is passed on as 0.0 instead of null.
        setRootView(
            getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness),
            UnitConversion.GetsubZeroValue(coordinateSystem?.ellipsoid?.f ?: 0.0)
        )
        // The projection name is looked up by position, so this array's order must follow the
        // projectType numbering with the shift described below.
        val arrayProjectiveParameters =
            resources.getStringArray(R.array.sthlib_app_projective_type)
        // Requires the projection to be non-null; the !! throws otherwise. A worked example of the
        // shift: projectType 23 reads array entry 21, while 20 reads entry 20.
        val projectivePosition = coordinateSystem?.projection?.projectType!!
        // projection types above 20 sit two places lower in the name array
        setRootView(
            getString(R.string.sthlib_app_projection_parameter),
            arrayProjectiveParameters[if (projectivePosition > 20) projectivePosition - 2 else projectivePosition]
        )
        // The model builds labelled values for the projection, and getShowIndexList picks which of
        // them apply, so only those rows are added.
        val model: ProjectiveParameterModel =
            ProjectiveParameterModel(this, coordinateSystem?.projection)
        val showList = model.getShowIndexList()
        val dtos = model.getDataDTOList()
        // Each index in the show list must be a valid position in the DTO list; rows follow the
        // show list's order.
        for(index in showList){

            setRootView(dtos[index].dataName, dtos[index].dataValue)

        }

        // Seven rows are added for the offsets, the rotations and the scale, and only when the
        // seven-parameter set exists and is flagged valid.
        if(coordinateSystem!=null &&coordinateSystem.sevenParam !=null&&coordinateSystem.sevenParam.isValid){
            setRootView(
                getString(R.string.sthlib_app_seven_x),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.dx)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_y),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.dy)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_z),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.dz)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_alpha),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.rx)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_beta),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.ry)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_gama),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.rz)
            )
            setRootView(
                getString(R.string.sthlib_app_seven_ppm),
                ObjectConverter.GetValueString(coordinateSystem.sevenParam.k)
            )
            // A BURSA_10 set adds its x0, y0, z0 origin, which gives ten rows in total instead of
            // seven.
            if (coordinateSystem.sevenParam != null && coordinateSystem.sevenParam.type == CoordinateReferenceSystem.BURSA_10) {
                setRootView(
                    getString(R.string.sthlib_app_seven_x0),
                    ObjectConverter.GetValueString(coordinateSystem.sevenParam.x0)
                )
                setRootView(
                    getString(R.string.sthlib_app_seven_y0),
                    ObjectConverter.GetValueString(coordinateSystem.sevenParam.y0)
                )
                setRootView(
                    getString(R.string.sthlib_app_seven_z0),
                    ObjectConverter.GetValueString(coordinateSystem.sevenParam.z0)
                )
            }

        }
        // Labels come from a string array by position, so its first six entries must be in the
        // order dx, dy, r, k, x0, y0.
        if(coordinateSystem!=null &&coordinateSystem.fourParam !=null&&coordinateSystem.fourParam.isValid){
            val fourSevenParameterValue_array =
                resources.getStringArray(R.array.sthlib_app_four_parameter_data)
            setRootView( fourSevenParameterValue_array[0],ObjectConverter.GetValueString(coordinateSystem.fourParam.dx))
            setRootView( fourSevenParameterValue_array[1],ObjectConverter.GetValueString(coordinateSystem.fourParam.dy))
            setRootView( fourSevenParameterValue_array[2],ObjectConverter.GetValueString(coordinateSystem.fourParam.r))
            setRootView( fourSevenParameterValue_array[3], ObjectConverter.GetValueString(coordinateSystem.fourParam.k))
            setRootView( fourSevenParameterValue_array[4],ObjectConverter.GetValueString(coordinateSystem.fourParam.x0))
            setRootView( fourSevenParameterValue_array[5],ObjectConverter.GetValueString(coordinateSystem.fourParam.y0))
        }
        // The label array needs at least eight entries, ordered a0 to a5 and then x0, y0, to match
        // the values below.
        if(coordinateSystem!=null &&coordinateSystem.fitParam !=null&&coordinateSystem.fitParam.isValid){
            val fitSevenParameterValue_array = resources.getStringArray(R.array.sthlib_app_fit_parameter_data)
            setRootView( fitSevenParameterValue_array[0], ObjectConverter.GetValueString(coordinateSystem.fitParam.a0))
            setRootView( fitSevenParameterValue_array[1], ObjectConverter.GetValueString(coordinateSystem.fitParam.a1))
            setRootView( fitSevenParameterValue_array[2], ObjectConverter.GetValueString(coordinateSystem.fitParam.a2))
            setRootView( fitSevenParameterValue_array[3], ObjectConverter.GetValueString(coordinateSystem.fitParam.a3))
            setRootView( fitSevenParameterValue_array[4], ObjectConverter.GetValueString(coordinateSystem.fitParam.a4))
            setRootView( fitSevenParameterValue_array[5], ObjectConverter.GetValueString(coordinateSystem.fitParam.a5))
            setRootView( fitSevenParameterValue_array[6], ObjectConverter.GetValueString(coordinateSystem.fitParam.x0))
            setRootView( fitSevenParameterValue_array[7], ObjectConverter.GetValueString(coordinateSystem.fitParam.y0))
        }
        // The vertical group adds a type row followed by five value rows.
        if(coordinateSystem!=null &&coordinateSystem.verBalanParm !=null&&coordinateSystem.verBalanParm.isValid){
            val verticalType_array = resources.getStringArray(R.array.sthlib_app_vertical_parameter_type)
            // The mode value is used directly as an index into the type-name array, so each mode
            // must be within that array's size.
            val verticalType_content = verticalType_array[coordinateSystem.verBalanParm.mode]
            setRootView(
                getString(R.string.sthlib_app_vertical_type),
                verticalType_content
            )
            // Entries 0 to 4 label h, the north and east slopes, and the origin N and E, in that
            // order.
            val verticalParameterValue_array =
                resources.getStringArray(R.array.sthlib_app_vertical_parameter_data)
            setRootView(verticalParameterValue_array[0],ObjectConverter.GetValueString(coordinateSystem.verBalanParm.h))
            setRootView(verticalParameterValue_array[1],ObjectConverter.GetValueString(coordinateSystem.verBalanParm.northSlope))
            setRootView(verticalParameterValue_array[2],ObjectConverter.GetValueString(coordinateSystem.verBalanParm.eastSlope))
            setRootView(verticalParameterValue_array[3],ObjectConverter.GetValueString(coordinateSystem.verBalanParm.orgN))
            setRootView(verticalParameterValue_array[4],ObjectConverter.GetValueString(coordinateSystem.verBalanParm.orgE))
        }
        // The correction group adds three rows: dx, dy and dh.
        if(coordinateSystem!=null &&coordinateSystem.correctParam !=null&&coordinateSystem.correctParam.isValid){
            val correctParameterValue_array =
                resources.getStringArray(R.array.sthlib_app_correction_parameter_data)
            setRootView(correctParameterValue_array[0],ObjectConverter.GetValueString(coordinateSystem.correctParam.dx))
            setRootView(correctParameterValue_array[1],ObjectConverter.GetValueString(coordinateSystem.correctParam.dy))
            setRootView(correctParameterValue_array[2], ObjectConverter.GetValueString(coordinateSystem.correctParam.dh))
        }
    }

    /**
     * Inflates one row with no parent, fills its two TextViews, and appends it to the end of
     * layoutData. A null key or value sets that TextView's text to null. The returned view is not
     * used by the calls in this class.
     */
    private fun setRootView(key: String?, value: String?): View {
        val detailItem =
            View.inflate(this, R.layout.sthlib_app_layout_coordinate_template, null)
        val tvKey =
            detailItem.findViewById<TextView>(R.id.tv_key)
        tvKey.text = key
        val tvValue = detailItem.findViewById<TextView>(R.id.tv_value)
        tvValue.text = value
        binding.layoutData.addView(detailItem)
        return detailItem
    }
}
