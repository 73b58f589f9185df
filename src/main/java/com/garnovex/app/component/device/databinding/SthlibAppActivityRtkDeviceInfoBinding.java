/*
 * Gives typed access to the views of the sthlib_app_activity_rtk_device_info layout, seventeen of
 * which are SettingItemTextBar rows. Inflation and binding form one chain: each inflate method
 * creates the tree and hands its root to bind. bind looks up twenty ids in sequence and either
 * builds an instance holding them all or throws naming the first id it could not find. The fields
 * are final and set only by the private constructor, so an instance always mirrors the single tree
 * it was bound to.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemTextBar;

/**
 * Satisfies ViewBinding through getRoot, which lets code written against that interface reach the
 * top view without knowing this class.
 */
public final class SthlibAppActivityRtkDeviceInfoBinding implements ViewBinding {
    /**
     * Stores the view given to bind, cast to LinearLayout. A root of any other type makes bind
     * throw ClassCastException after its lookups finish.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields below each correspond one-to-one with a layout id of the same name. They
     * are assigned once, so binding another tree yields a separate instance.
     */
    @NonNull
    public final LinearLayout LayoutRTK;

    @NonNull
    public final SettingItemTextBar amplifierTemperatureBar;

    @NonNull
    public final SettingItemTextBar antennaRadiusBar;

    @NonNull
    public final SettingItemTextBar dataLinkModeBar;

    @NonNull
    public final SettingItemTextBar machineDiskBar;

    @NonNull
    public final SettingItemTextBar machineHeightBar;

    @NonNull
    public final SettingItemTextBar machineModeBar;

    @NonNull
    public final SettingItemTextBar machinePowerBar;

    @NonNull
    public final SettingItemTextBar machineRegEndTimeBar;

    @NonNull
    public final SettingItemTextBar machineSerialNumberBar;

    @NonNull
    public final SettingItemTextBar machineTemperatureBar;

    @NonNull
    public final SettingItemTextBar machineTypeBar;

    @NonNull
    public final SettingItemTextBar machineVersionBar;

    @NonNull
    public final SettingItemTextBar oemSnBar;

    @NonNull
    public final SettingItemTextBar oemVersionBar;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final SettingItemTextBar slinkEndTimeBar;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SettingItemTextBar uhfSnBar;

    @NonNull
    public final SettingItemTextBar uhfVersionBar;

    private SthlibAppActivityRtkDeviceInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LayoutRTK, @NonNull SettingItemTextBar amplifierTemperatureBar,
            @NonNull SettingItemTextBar antennaRadiusBar, @NonNull SettingItemTextBar dataLinkModeBar,
            @NonNull SettingItemTextBar machineDiskBar, @NonNull SettingItemTextBar machineHeightBar,
            @NonNull SettingItemTextBar machineModeBar, @NonNull SettingItemTextBar machinePowerBar,
            @NonNull SettingItemTextBar machineRegEndTimeBar, @NonNull SettingItemTextBar machineSerialNumberBar,
            @NonNull SettingItemTextBar machineTemperatureBar, @NonNull SettingItemTextBar machineTypeBar,
            @NonNull SettingItemTextBar machineVersionBar, @NonNull SettingItemTextBar oemSnBar,
            @NonNull SettingItemTextBar oemVersionBar, @NonNull ScrollView scrollView1,
            @NonNull SettingItemTextBar slinkEndTimeBar, @NonNull CustomTitleBar titleBar,
            @NonNull SettingItemTextBar uhfSnBar, @NonNull SettingItemTextBar uhfVersionBar) {
        this.rootView = rootView;
        this.LayoutRTK = LayoutRTK;
        this.amplifierTemperatureBar = amplifierTemperatureBar;
        this.antennaRadiusBar = antennaRadiusBar;
        this.dataLinkModeBar = dataLinkModeBar;
        this.machineDiskBar = machineDiskBar;
        this.machineHeightBar = machineHeightBar;
        this.machineModeBar = machineModeBar;
        this.machinePowerBar = machinePowerBar;
        this.machineRegEndTimeBar = machineRegEndTimeBar;
        this.machineSerialNumberBar = machineSerialNumberBar;
        this.machineTemperatureBar = machineTemperatureBar;
        this.machineTypeBar = machineTypeBar;
        this.machineVersionBar = machineVersionBar;
        this.oemSnBar = oemSnBar;
        this.oemVersionBar = oemVersionBar;
        this.scrollView1 = scrollView1;
        this.slinkEndTimeBar = slinkEndTimeBar;
        this.titleBar = titleBar;
        this.uhfSnBar = uhfSnBar;
        this.uhfVersionBar = uhfVersionBar;
    }

    /**
     * Always hands back the stored rootView, the same object on each call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false. The root then has no
     * container-derived LayoutParams, and attaching it is left to the caller.
     */
    @NonNull
    public static SthlibAppActivityRtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static SthlibAppActivityRtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false on purpose. The parent provides LayoutParams for
        // the root, while the call still returns the layout's own top view instead of parent, so
        // bind gets the right tree.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_info, parent, false);
        // Attaching happens after inflation but before bind, so an exception from bind leaves the
        // new view already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all twenty ids and whose own type is LinearLayout.
     * findViewById also matches the view itself, so nesting depth does not matter.
     */
    @NonNull
    public static SthlibAppActivityRtkDeviceInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // The order of these checks fixes which id is named when more than one is absent. For
            // example, if machineDiskBar and uhfSnBar are both missing, the break happens at
            // machineDiskBar and only that name is reported.
            id = R.id.LayoutRTK;
            // A view found under this id but of a different class makes the cast throw
            // ClassCastException instead of the missing-view exception.
            LinearLayout LayoutRTK = (LinearLayout) rootView.findViewById(id);
            if (LayoutRTK == null) {
                break missingId;
            }

            id = R.id.amplifierTemperatureBar;
            SettingItemTextBar amplifierTemperatureBar = (SettingItemTextBar) rootView.findViewById(id);
            if (amplifierTemperatureBar == null) {
                break missingId;
            }

            id = R.id.antennaRadiusBar;
            SettingItemTextBar antennaRadiusBar = (SettingItemTextBar) rootView.findViewById(id);
            if (antennaRadiusBar == null) {
                break missingId;
            }

            id = R.id.dataLinkModeBar;
            SettingItemTextBar dataLinkModeBar = (SettingItemTextBar) rootView.findViewById(id);
            if (dataLinkModeBar == null) {
                break missingId;
            }

            id = R.id.machineDiskBar;
            SettingItemTextBar machineDiskBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineDiskBar == null) {
                break missingId;
            }

            id = R.id.machineHeightBar;
            SettingItemTextBar machineHeightBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineHeightBar == null) {
                break missingId;
            }

            id = R.id.machineModeBar;
            SettingItemTextBar machineModeBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineModeBar == null) {
                break missingId;
            }

            id = R.id.machinePowerBar;
            SettingItemTextBar machinePowerBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machinePowerBar == null) {
                break missingId;
            }

            id = R.id.machineRegEndTimeBar;
            SettingItemTextBar machineRegEndTimeBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineRegEndTimeBar == null) {
                break missingId;
            }

            id = R.id.machineSerialNumberBar;
            SettingItemTextBar machineSerialNumberBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineSerialNumberBar == null) {
                break missingId;
            }

            id = R.id.machineTemperatureBar;
            SettingItemTextBar machineTemperatureBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineTemperatureBar == null) {
                break missingId;
            }

            id = R.id.machineTypeBar;
            SettingItemTextBar machineTypeBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineTypeBar == null) {
                break missingId;
            }

            id = R.id.machineVersionBar;
            SettingItemTextBar machineVersionBar = (SettingItemTextBar) rootView.findViewById(id);
            if (machineVersionBar == null) {
                break missingId;
            }

            id = R.id.oemSnBar;
            SettingItemTextBar oemSnBar = (SettingItemTextBar) rootView.findViewById(id);
            if (oemSnBar == null) {
                break missingId;
            }

            id = R.id.oemVersionBar;
            SettingItemTextBar oemVersionBar = (SettingItemTextBar) rootView.findViewById(id);
            if (oemVersionBar == null) {
                break missingId;
            }

            // scrollView1 and titleBar are searched only inside this rootView's tree, so a match
            // elsewhere in the window does not satisfy the check.
            id = R.id.scrollView1;
            ScrollView scrollView1 = (ScrollView) rootView.findViewById(id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.slinkEndTimeBar;
            SettingItemTextBar slinkEndTimeBar = (SettingItemTextBar) rootView.findViewById(id);
            if (slinkEndTimeBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.uhfSnBar;
            SettingItemTextBar uhfSnBar = (SettingItemTextBar) rootView.findViewById(id);
            if (uhfSnBar == null) {
                break missingId;
            }

            id = R.id.uhfVersionBar;
            SettingItemTextBar uhfVersionBar = (SettingItemTextBar) rootView.findViewById(id);
            if (uhfVersionBar == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeeded. The cast of rootView is evaluated
            // here, last, so a wrongly typed root is detected only once every id has been found.
            return new SthlibAppActivityRtkDeviceInfoBinding((LinearLayout) rootView, LayoutRTK,
                    amplifierTemperatureBar, antennaRadiusBar, dataLinkModeBar, machineDiskBar,
                    machineHeightBar, machineModeBar, machinePowerBar, machineRegEndTimeBar,
                    machineSerialNumberBar, machineTemperatureBar, machineTypeBar, machineVersionBar,
                    oemSnBar, oemVersionBar, scrollView1, slinkEndTimeBar, titleBar, uhfSnBar,
                    uhfVersionBar);
        }
        // Converts the failed numeric id to its resource name. For example, a missing
        // slinkEndTimeBar produces a name ending in id/slinkEndTimeBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying that name. No instance is built on this
        // path, so no partly filled binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
