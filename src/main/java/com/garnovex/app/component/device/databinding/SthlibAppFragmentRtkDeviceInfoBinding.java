/*
 * Wraps the inflated sthlib_app_fragment_rtk_device_info layout and gives callers typed, non-null
 * references to twenty of its child views plus the root. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up every expected child by id and only then runs
 * the private constructor. A binding object therefore exists only when all twenty children were
 * found and the root is a LinearLayout. All fields are final and set once at bind time, and no
 * other state is kept.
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
import com.garnovex.ui.widget.SettingItemTextBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing any of
 * this layout's children.
 */
public final class SthlibAppFragmentRtkDeviceInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each SettingItemTextBar field holds the view found under the id of the same name, and bind
     * checks it for null before the constructor stores it.
     */
    @NonNull
    public final SettingItemTextBar ICCIDVersionBar;

    /**
     * findViewById is generic, so if the layout puts a view of another class under this id, the
     * typed assignment in bind throws ClassCastException instead of taking the missing-id path.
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

    /**
     * The only ScrollView here. Like LayoutRTK, its declared type must match the layout's view
     * class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final SettingItemTextBar slinkEndTimeBar;

    @NonNull
    public final SettingItemTextBar uhfSnBar;

    @NonNull
    public final SettingItemTextBar uhfVersionBar;

    /**
     * Private, so bind is the only way in, and bind guarantees every argument is non-null.
     * Nineteen parameters share the type SettingItemTextBar, so two swapped arguments in the call
     * from bind would still compile; the order must match that call one for one.
     */
    private SthlibAppFragmentRtkDeviceInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemTextBar ICCIDVersionBar, @NonNull LinearLayout LayoutRTK,
            @NonNull SettingItemTextBar amplifierTemperatureBar,
            @NonNull SettingItemTextBar antennaRadiusBar,
            @NonNull SettingItemTextBar dataLinkModeBar,
            @NonNull SettingItemTextBar machineDiskBar,
            @NonNull SettingItemTextBar machineHeightBar,
            @NonNull SettingItemTextBar machineModeBar,
            @NonNull SettingItemTextBar machinePowerBar,
            @NonNull SettingItemTextBar machineRegEndTimeBar,
            @NonNull SettingItemTextBar machineSerialNumberBar,
            @NonNull SettingItemTextBar machineTemperatureBar,
            @NonNull SettingItemTextBar machineTypeBar,
            @NonNull SettingItemTextBar machineVersionBar, @NonNull SettingItemTextBar oemSnBar,
            @NonNull SettingItemTextBar oemVersionBar, @NonNull ScrollView scrollView1,
            @NonNull SettingItemTextBar slinkEndTimeBar, @NonNull SettingItemTextBar uhfSnBar,
            @NonNull SettingItemTextBar uhfVersionBar) {
        this.rootView = rootView;
        this.ICCIDVersionBar = ICCIDVersionBar;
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
        this.uhfSnBar = uhfSnBar;
        this.uhfVersionBar = uhfVersionBar;
    }

    /**
     * Returns the same view that was handed to bind, already cast to LinearLayout there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static SthlibAppFragmentRtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppFragmentRtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means a given parent only supplies layout params during inflation;
        // attaching, if wanted, happens separately below.
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_info, parent, false);
        // With attachToParent true, parent must be non-null, or parent.addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order the fields are declared, and the first missing one ends the
     * search. If a layout lacks both machineDiskBar and uhfSnBar, the exception names only
     * machineDiskBar, because it is checked sixth and uhfSnBar nineteenth.
     */
    @NonNull
    public static SthlibAppFragmentRtkDeviceInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        missingId: {
            id = R.id.ICCIDVersionBar;
            SettingItemTextBar ICCIDVersionBar = rootView.findViewById(id);
            if (ICCIDVersionBar == null) {
                break missingId;
            }

            id = R.id.LayoutRTK;
            LinearLayout LayoutRTK = rootView.findViewById(id);
            if (LayoutRTK == null) {
                break missingId;
            }

            id = R.id.amplifierTemperatureBar;
            SettingItemTextBar amplifierTemperatureBar = rootView.findViewById(id);
            if (amplifierTemperatureBar == null) {
                break missingId;
            }

            id = R.id.antennaRadiusBar;
            SettingItemTextBar antennaRadiusBar = rootView.findViewById(id);
            if (antennaRadiusBar == null) {
                break missingId;
            }

            id = R.id.dataLinkModeBar;
            SettingItemTextBar dataLinkModeBar = rootView.findViewById(id);
            if (dataLinkModeBar == null) {
                break missingId;
            }

            id = R.id.machineDiskBar;
            SettingItemTextBar machineDiskBar = rootView.findViewById(id);
            if (machineDiskBar == null) {
                break missingId;
            }

            id = R.id.machineHeightBar;
            SettingItemTextBar machineHeightBar = rootView.findViewById(id);
            if (machineHeightBar == null) {
                break missingId;
            }

            id = R.id.machineModeBar;
            SettingItemTextBar machineModeBar = rootView.findViewById(id);
            if (machineModeBar == null) {
                break missingId;
            }

            id = R.id.machinePowerBar;
            SettingItemTextBar machinePowerBar = rootView.findViewById(id);
            if (machinePowerBar == null) {
                break missingId;
            }

            id = R.id.machineRegEndTimeBar;
            SettingItemTextBar machineRegEndTimeBar = rootView.findViewById(id);
            if (machineRegEndTimeBar == null) {
                break missingId;
            }

            id = R.id.machineSerialNumberBar;
            SettingItemTextBar machineSerialNumberBar = rootView.findViewById(id);
            if (machineSerialNumberBar == null) {
                break missingId;
            }

            id = R.id.machineTemperatureBar;
            SettingItemTextBar machineTemperatureBar = rootView.findViewById(id);
            if (machineTemperatureBar == null) {
                break missingId;
            }

            id = R.id.machineTypeBar;
            SettingItemTextBar machineTypeBar = rootView.findViewById(id);
            if (machineTypeBar == null) {
                break missingId;
            }

            id = R.id.machineVersionBar;
            SettingItemTextBar machineVersionBar = rootView.findViewById(id);
            if (machineVersionBar == null) {
                break missingId;
            }

            id = R.id.oemSnBar;
            SettingItemTextBar oemSnBar = rootView.findViewById(id);
            if (oemSnBar == null) {
                break missingId;
            }

            id = R.id.oemVersionBar;
            SettingItemTextBar oemVersionBar = rootView.findViewById(id);
            if (oemVersionBar == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = rootView.findViewById(id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.slinkEndTimeBar;
            SettingItemTextBar slinkEndTimeBar = rootView.findViewById(id);
            if (slinkEndTimeBar == null) {
                break missingId;
            }

            id = R.id.uhfSnBar;
            SettingItemTextBar uhfSnBar = rootView.findViewById(id);
            if (uhfSnBar == null) {
                break missingId;
            }

            id = R.id.uhfVersionBar;
            SettingItemTextBar uhfVersionBar = rootView.findViewById(id);
            if (uhfVersionBar == null) {
                break missingId;
            }

            // Reached only if all twenty lookups succeeded. The cast still throws
            // ClassCastException if rootView is not a LinearLayout, even when every child was
            // found.
            return new SthlibAppFragmentRtkDeviceInfoBinding((LinearLayout) rootView,
                    ICCIDVersionBar, LayoutRTK, amplifierTemperatureBar, antennaRadiusBar,
                    dataLinkModeBar, machineDiskBar, machineHeightBar, machineModeBar,
                    machinePowerBar, machineRegEndTimeBar, machineSerialNumberBar,
                    machineTemperatureBar, machineTypeBar, machineVersionBar, oemSnBar,
                    oemVersionBar, scrollView1, slinkEndTimeBar, uhfSnBar, uhfVersionBar);
        }
        // The local missingId reuses the label's name, which Java allows because labels live in
        // their own namespace. getResourceName turns the int id into a readable package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, means a binding never carries a null field that would fail
        // later at some distant use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
