/*
 * Gives the template-edit screen typed access to thirty-four child views of the
 * sthlib_app_fragment_rtk_device_setting_template_edit layout, plus its LinearLayout root. The
 * children range from plain Views and ConstraintLayout Groups to select-dialog, edit-text and
 * switch bars. Control runs from either inflate overload to bind, which resolves each id in
 * declaration order. bind reaches the private constructor only when no id is missing; otherwise it
 * throws NullPointerException naming the first absent id. The binding keeps no state beyond these
 * final references, all fixed at bind time.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.setting.template.view.CoordinateView;
import com.garnovex.app.component.device.setting.template.view.CorsParamsEditView;
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.app.component.device.setting.template.view.RadioParamsView;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SelectCoordinateView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

/**
 * Implementing ViewBinding lets callers treat this like any other binding through getRoot.
 */
public final class SthlibAppFragmentRtkDeviceSettingTemplateEditBinding implements ViewBinding {
    /**
     * Private, reachable only through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * b1, b2, b3 and v1 are typed only as View. bind therefore accepts any view class under those
     * ids, and callers need a cast to use widget-specific methods on them.
     */
    @NonNull
    public final View b1;

    @NonNull
    public final View b2;

    @NonNull
    public final View b3;

    /**
     * Any Button subclass under this id passes the typed assignment in bind. A view of another
     * class throws ClassCastException there instead of taking the missing-id path.
     */
    @NonNull
    public final Button btnSave;

    /**
     * CoordinateView, CorsParamsEditView and RadioParamsView come from the template view package.
     * Their own behaviour is outside this binding, which only stores the found instances.
     */
    @NonNull
    public final CoordinateView coordinatorBaseStart;

    @NonNull
    public final CorsParamsEditView corsParamsEdit;

    @NonNull
    public final SettingItemEditTextBarPlus edtWIFIPasswordSetting;

    /**
     * The four Group fields are ConstraintLayout helpers. Setting a Group's visibility applies it
     * to every view the Group references, so a single call shows or hides a whole set of rows.
     */
    @NonNull
    public final Group groupBaseStation;

    @NonNull
    public final Group groupRoverStation;

    @NonNull
    public final Group groupStaticStation;

    @NonNull
    public final Group groupStaticUse;

    @NonNull
    public final SettingItemEditTextBarPlus layoutStaticPointName;

    /**
     * lyBottomBtn and lyDataLinkParams are LinearLayout containers held as wholes. Their children
     * are reachable as fields only where those children are also listed here.
     */
    @NonNull
    public final LinearLayout lyBottomBtn;

    @NonNull
    public final LinearLayout lyDataLinkParams;

    @NonNull
    public final RadioParamsView radioParamsView;

    @NonNull
    public final SelectCoordinateView scvBaseCoordinateSelect;

    /**
     * The sdb prefix does not fix the type. sdbAntHeight and sdbPDOP are
     * SettingItemEditTextBarPlus, while the other sdb fields are HostItemSingleSelectDialogBar.
     */
    @NonNull
    public final SettingItemEditTextBarPlus sdbAntHeight;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbAntType;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbBaseStartupModel;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbDataLinkConnectWay;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbDataLinkType;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbDiffFormat;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbEmitInterval;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbLocateEngineer;

    @NonNull
    public final SettingItemEditTextBarPlus sdbPDOP;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbUHFRouter;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbWiFiSSID;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbWorkMode;

    /**
     * sfdCutAngle and staticCollectIntervalBar are also HostItemSingleSelectDialogBar despite
     * their different names, making twelve fields of that type in all.
     */
    @NonNull
    public final HostItemSingleSelectDialogBar sfdCutAngle;

    /**
     * ssbRecordSourceData, ssbTiltCompensation and swbNetworkDiffRouter are the three
     * SettingItemSwitchBar fields; the prefix differs but the type is the same.
     */
    @NonNull
    public final SettingItemSwitchBar ssbRecordSourceData;

    @NonNull
    public final SettingItemSwitchBar ssbTiltCompensation;

    @NonNull
    public final HostItemSingleSelectDialogBar staticCollectIntervalBar;

    @NonNull
    public final SettingItemSwitchBar swbNetworkDiffRouter;

    @NonNull
    public final View v1;

    /**
     * Private, so every argument has already passed bind's null check. The thirty-four parameters
     * include twelve HostItemSingleSelectDialogBar, four SettingItemEditTextBarPlus, four Group
     * and four View. Swapping two arguments of the same type would compile silently, so the order
     * must match the call in bind exactly.
     */
    private SthlibAppFragmentRtkDeviceSettingTemplateEditBinding(@NonNull LinearLayout rootView,
            @NonNull View b1, @NonNull View b2, @NonNull View b3, @NonNull Button btnSave,
            @NonNull CoordinateView coordinatorBaseStart,
            @NonNull CorsParamsEditView corsParamsEdit,
            @NonNull SettingItemEditTextBarPlus edtWIFIPasswordSetting,
            @NonNull Group groupBaseStation, @NonNull Group groupRoverStation,
            @NonNull Group groupStaticStation, @NonNull Group groupStaticUse,
            @NonNull SettingItemEditTextBarPlus layoutStaticPointName,
            @NonNull LinearLayout lyBottomBtn, @NonNull LinearLayout lyDataLinkParams,
            @NonNull RadioParamsView radioParamsView,
            @NonNull SelectCoordinateView scvBaseCoordinateSelect,
            @NonNull SettingItemEditTextBarPlus sdbAntHeight,
            @NonNull HostItemSingleSelectDialogBar sdbAntType,
            @NonNull HostItemSingleSelectDialogBar sdbBaseStartupModel,
            @NonNull HostItemSingleSelectDialogBar sdbDataLinkConnectWay,
            @NonNull HostItemSingleSelectDialogBar sdbDataLinkType,
            @NonNull HostItemSingleSelectDialogBar sdbDiffFormat,
            @NonNull HostItemSingleSelectDialogBar sdbEmitInterval,
            @NonNull HostItemSingleSelectDialogBar sdbLocateEngineer,
            @NonNull SettingItemEditTextBarPlus sdbPDOP,
            @NonNull HostItemSingleSelectDialogBar sdbUHFRouter,
            @NonNull HostItemSingleSelectDialogBar sdbWiFiSSID,
            @NonNull HostItemSingleSelectDialogBar sdbWorkMode,
            @NonNull HostItemSingleSelectDialogBar sfdCutAngle,
            @NonNull SettingItemSwitchBar ssbRecordSourceData,
            @NonNull SettingItemSwitchBar ssbTiltCompensation,
            @NonNull HostItemSingleSelectDialogBar staticCollectIntervalBar,
            @NonNull SettingItemSwitchBar swbNetworkDiffRouter, @NonNull View v1) {
        this.rootView = rootView;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.btnSave = btnSave;
        this.coordinatorBaseStart = coordinatorBaseStart;
        this.corsParamsEdit = corsParamsEdit;
        this.edtWIFIPasswordSetting = edtWIFIPasswordSetting;
        this.groupBaseStation = groupBaseStation;
        this.groupRoverStation = groupRoverStation;
        this.groupStaticStation = groupStaticStation;
        this.groupStaticUse = groupStaticUse;
        this.layoutStaticPointName = layoutStaticPointName;
        this.lyBottomBtn = lyBottomBtn;
        this.lyDataLinkParams = lyDataLinkParams;
        this.radioParamsView = radioParamsView;
        this.scvBaseCoordinateSelect = scvBaseCoordinateSelect;
        this.sdbAntHeight = sdbAntHeight;
        this.sdbAntType = sdbAntType;
        this.sdbBaseStartupModel = sdbBaseStartupModel;
        this.sdbDataLinkConnectWay = sdbDataLinkConnectWay;
        this.sdbDataLinkType = sdbDataLinkType;
        this.sdbDiffFormat = sdbDiffFormat;
        this.sdbEmitInterval = sdbEmitInterval;
        this.sdbLocateEngineer = sdbLocateEngineer;
        this.sdbPDOP = sdbPDOP;
        this.sdbUHFRouter = sdbUHFRouter;
        this.sdbWiFiSSID = sdbWiFiSSID;
        this.sdbWorkMode = sdbWorkMode;
        this.sfdCutAngle = sfdCutAngle;
        this.ssbRecordSourceData = ssbRecordSourceData;
        this.ssbTiltCompensation = ssbTiltCompensation;
        this.staticCollectIntervalBar = staticCollectIntervalBar;
        this.swbNetworkDiffRouter = swbNetworkDiffRouter;
        this.v1 = v1;
    }

    /**
     * Returns the view handed to bind, already cast to LinearLayout there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static SthlibAppFragmentRtkDeviceSettingTemplateEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppFragmentRtkDeviceSettingTemplateEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the root. A given parent only
        // supplies layout params here, and attaching is done below by addView.
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_setting_template_edit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow declaration order, and the first null ends them. If only sdbPDOP and v1 were
     * absent, the exception would name sdbPDOP, because it is the twenty-fifth check and v1 the
     * thirty-fourth.
     */
    @NonNull
    public static SthlibAppFragmentRtkDeviceSettingTemplateEditBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            // Checked first, so a layout missing every one of these ids reports b1.
            id = R.id.b1;
            View b1 = rootView.findViewById(id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            View b2 = rootView.findViewById(id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.b3;
            View b3 = rootView.findViewById(id);
            if (b3 == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.coordinatorBaseStart;
            CoordinateView coordinatorBaseStart = rootView.findViewById(id);
            if (coordinatorBaseStart == null) {
                break missingId;
            }

            id = R.id.corsParamsEdit;
            CorsParamsEditView corsParamsEdit = rootView.findViewById(id);
            if (corsParamsEdit == null) {
                break missingId;
            }

            id = R.id.edtWIFIPasswordSetting;
            SettingItemEditTextBarPlus edtWIFIPasswordSetting = rootView.findViewById(id);
            if (edtWIFIPasswordSetting == null) {
                break missingId;
            }

            // Group extends View through ConstraintHelper, so it is found by findViewById like any
            // other child and must exist in the layout.
            id = R.id.groupBaseStation;
            Group groupBaseStation = rootView.findViewById(id);
            if (groupBaseStation == null) {
                break missingId;
            }

            id = R.id.groupRoverStation;
            Group groupRoverStation = rootView.findViewById(id);
            if (groupRoverStation == null) {
                break missingId;
            }

            id = R.id.groupStaticStation;
            Group groupStaticStation = rootView.findViewById(id);
            if (groupStaticStation == null) {
                break missingId;
            }

            id = R.id.groupStaticUse;
            Group groupStaticUse = rootView.findViewById(id);
            if (groupStaticUse == null) {
                break missingId;
            }

            id = R.id.layoutStaticPointName;
            SettingItemEditTextBarPlus layoutStaticPointName = rootView.findViewById(id);
            if (layoutStaticPointName == null) {
                break missingId;
            }

            id = R.id.lyBottomBtn;
            LinearLayout lyBottomBtn = rootView.findViewById(id);
            if (lyBottomBtn == null) {
                break missingId;
            }

            id = R.id.lyDataLinkParams;
            LinearLayout lyDataLinkParams = rootView.findViewById(id);
            if (lyDataLinkParams == null) {
                break missingId;
            }

            id = R.id.radioParamsView;
            RadioParamsView radioParamsView = rootView.findViewById(id);
            if (radioParamsView == null) {
                break missingId;
            }

            id = R.id.scvBaseCoordinateSelect;
            SelectCoordinateView scvBaseCoordinateSelect = rootView.findViewById(id);
            if (scvBaseCoordinateSelect == null) {
                break missingId;
            }

            id = R.id.sdbAntHeight;
            SettingItemEditTextBarPlus sdbAntHeight = rootView.findViewById(id);
            if (sdbAntHeight == null) {
                break missingId;
            }

            id = R.id.sdbAntType;
            HostItemSingleSelectDialogBar sdbAntType = rootView.findViewById(id);
            if (sdbAntType == null) {
                break missingId;
            }

            id = R.id.sdbBaseStartupModel;
            HostItemSingleSelectDialogBar sdbBaseStartupModel = rootView.findViewById(id);
            if (sdbBaseStartupModel == null) {
                break missingId;
            }

            id = R.id.sdbDataLinkConnectWay;
            HostItemSingleSelectDialogBar sdbDataLinkConnectWay = rootView.findViewById(id);
            if (sdbDataLinkConnectWay == null) {
                break missingId;
            }

            id = R.id.sdbDataLinkType;
            HostItemSingleSelectDialogBar sdbDataLinkType = rootView.findViewById(id);
            if (sdbDataLinkType == null) {
                break missingId;
            }

            id = R.id.sdbDiffFormat;
            HostItemSingleSelectDialogBar sdbDiffFormat = rootView.findViewById(id);
            if (sdbDiffFormat == null) {
                break missingId;
            }

            id = R.id.sdbEmitInterval;
            HostItemSingleSelectDialogBar sdbEmitInterval = rootView.findViewById(id);
            if (sdbEmitInterval == null) {
                break missingId;
            }

            id = R.id.sdbLocateEngineer;
            HostItemSingleSelectDialogBar sdbLocateEngineer = rootView.findViewById(id);
            if (sdbLocateEngineer == null) {
                break missingId;
            }

            id = R.id.sdbPDOP;
            SettingItemEditTextBarPlus sdbPDOP = rootView.findViewById(id);
            if (sdbPDOP == null) {
                break missingId;
            }

            id = R.id.sdbUHFRouter;
            HostItemSingleSelectDialogBar sdbUHFRouter = rootView.findViewById(id);
            if (sdbUHFRouter == null) {
                break missingId;
            }

            id = R.id.sdbWiFiSSID;
            HostItemSingleSelectDialogBar sdbWiFiSSID = rootView.findViewById(id);
            if (sdbWiFiSSID == null) {
                break missingId;
            }

            id = R.id.sdbWorkMode;
            HostItemSingleSelectDialogBar sdbWorkMode = rootView.findViewById(id);
            if (sdbWorkMode == null) {
                break missingId;
            }

            id = R.id.sfdCutAngle;
            HostItemSingleSelectDialogBar sfdCutAngle = rootView.findViewById(id);
            if (sfdCutAngle == null) {
                break missingId;
            }

            id = R.id.ssbRecordSourceData;
            SettingItemSwitchBar ssbRecordSourceData = rootView.findViewById(id);
            if (ssbRecordSourceData == null) {
                break missingId;
            }

            id = R.id.ssbTiltCompensation;
            SettingItemSwitchBar ssbTiltCompensation = rootView.findViewById(id);
            if (ssbTiltCompensation == null) {
                break missingId;
            }

            id = R.id.staticCollectIntervalBar;
            HostItemSingleSelectDialogBar staticCollectIntervalBar = rootView.findViewById(id);
            if (staticCollectIntervalBar == null) {
                break missingId;
            }

            id = R.id.swbNetworkDiffRouter;
            SettingItemSwitchBar swbNetworkDiffRouter = rootView.findViewById(id);
            if (swbNetworkDiffRouter == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups succeeded. The cast throws
            // ClassCastException if rootView is not a LinearLayout, even when every child was
            // present.
            return new SthlibAppFragmentRtkDeviceSettingTemplateEditBinding((LinearLayout) rootView,
                    b1, b2, b3, btnSave, coordinatorBaseStart, corsParamsEdit,
                    edtWIFIPasswordSetting, groupBaseStation, groupRoverStation, groupStaticStation,
                    groupStaticUse, layoutStaticPointName, lyBottomBtn, lyDataLinkParams,
                    radioParamsView, scvBaseCoordinateSelect, sdbAntHeight, sdbAntType,
                    sdbBaseStartupModel, sdbDataLinkConnectWay, sdbDataLinkType, sdbDiffFormat,
                    sdbEmitInterval, sdbLocateEngineer, sdbPDOP, sdbUHFRouter, sdbWiFiSSID,
                    sdbWorkMode, sfdCutAngle, ssbRecordSourceData, ssbTiltCompensation,
                    staticCollectIntervalBar, swbNetworkDiffRouter, v1);
        }
        // The local missingId shares the label's name, which Java permits because labels have
        // their own namespace. getResourceName yields the id's package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time guarantees every field of a returned binding is non-null, matching
        // the @NonNull annotations on the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
