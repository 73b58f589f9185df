/*
 * Wraps the radio parameters layout so callers reach its seventeen child widgets as typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout resource, optionally
 * adds it to a parent, and hands the root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind fetches each child by id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name, so a returned instance always holds all seventeen
 * views. The object keeps no state beyond these final references.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

/**
 * Holds references only; it neither reads nor changes widget values, so callers configure the
 * widgets through the public fields.
 */
public final class SthlibAppViewRadioParamsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupFarLink;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbAirBaudRate;

    @NonNull
    public final SettingItemEditTextBarPlus sdbFrequency;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbFrequencyMore;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbPassageway;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbPowerLevel;

    @NonNull
    public final HostItemSingleSelectDialogBar sdbProtocol;

    @NonNull
    public final SettingItemSwitchBar swbBaseFix;

    @NonNull
    public final SettingItemSwitchBar swbPerformanceMode;

    @NonNull
    public final SettingItemSwitchBar swbRadioRepeater;

    @NonNull
    public final SettingItemEditTextBarPlus tvUHFBaseID;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v6;

    @NonNull
    public final View v8;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup succeeded, which is what makes the NonNull field annotations hold.
     */
    private SthlibAppViewRadioParamsViewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull Group groupFarLink, @NonNull HostItemSingleSelectDialogBar sdbAirBaudRate,
                                                @NonNull SettingItemEditTextBarPlus sdbFrequency,
                                                @NonNull HostItemSingleSelectDialogBar sdbFrequencyMore,
                                                @NonNull HostItemSingleSelectDialogBar sdbPassageway,
                                                @NonNull HostItemSingleSelectDialogBar sdbPowerLevel, @NonNull HostItemSingleSelectDialogBar sdbProtocol,
                                                @NonNull SettingItemSwitchBar swbBaseFix, @NonNull SettingItemSwitchBar swbPerformanceMode,
                                                @NonNull SettingItemSwitchBar swbRadioRepeater,
                                                @NonNull SettingItemEditTextBarPlus tvUHFBaseID, @NonNull View v1, @NonNull View v2, @NonNull View v3,
                                                @NonNull View v4, @NonNull View v6, @NonNull View v8) {
        this.rootView = rootView;
        this.groupFarLink = groupFarLink;
        this.sdbAirBaudRate = sdbAirBaudRate;
        this.sdbFrequency = sdbFrequency;
        this.sdbFrequencyMore = sdbFrequencyMore;
        this.sdbPassageway = sdbPassageway;
        this.sdbPowerLevel = sdbPowerLevel;
        this.sdbProtocol = sdbProtocol;
        this.swbBaseFix = swbBaseFix;
        this.swbPerformanceMode = swbPerformanceMode;
        this.swbRadioRepeater = swbRadioRepeater;
        this.tvUHFBaseID = tvUHFBaseID;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v6 = v6;
        this.v8 = v8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument, so this is the view
        // to add to a hierarchy or set as content.
        return rootView;
    }

    @NonNull
    public static SthlibAppViewRadioParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppViewRadioParamsViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for that container
        // type; attachToRoot stays false so that attaching is done below under this method's own
        // flag.
        View root = inflater.inflate(R.layout.sthlib_app_view_radio_params_view, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be the root of this layout and a ConstraintLayout, otherwise the cast in
     * the constructor call throws ClassCastException after all lookups pass.
     */
    @NonNull
    public static SthlibAppViewRadioParamsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup assigns id before calling findViewById, so when a break leaves this block id
        // still names the view that was not found.
        missingId: {
            id = R.id.groupFarLink;
            // findViewById searches rootView and its descendants and returns null only when no
            // view there has the id; a view of another class fails at this assignment with
            // ClassCastException instead.
            Group groupFarLink = rootView.findViewById(id);
            if (groupFarLink == null) {
                break missingId;
            }

            id = R.id.sdbAirBaudRate;
            HostItemSingleSelectDialogBar sdbAirBaudRate = rootView.findViewById(id);
            if (sdbAirBaudRate == null) {
                break missingId;
            }

            id = R.id.sdbFrequency;
            SettingItemEditTextBarPlus sdbFrequency = rootView.findViewById(id);
            if (sdbFrequency == null) {
                break missingId;
            }

            id = R.id.sdbFrequencyMore;
            HostItemSingleSelectDialogBar sdbFrequencyMore = rootView.findViewById(id);
            if (sdbFrequencyMore == null) {
                break missingId;
            }

            id = R.id.sdbPassageway;
            HostItemSingleSelectDialogBar sdbPassageway = rootView.findViewById(id);
            if (sdbPassageway == null) {
                break missingId;
            }

            id = R.id.sdbPowerLevel;
            HostItemSingleSelectDialogBar sdbPowerLevel = rootView.findViewById(id);
            if (sdbPowerLevel == null) {
                break missingId;
            }

            id = R.id.sdbProtocol;
            HostItemSingleSelectDialogBar sdbProtocol = rootView.findViewById(id);
            if (sdbProtocol == null) {
                break missingId;
            }

            id = R.id.swbBaseFix;
            SettingItemSwitchBar swbBaseFix = rootView.findViewById(id);
            if (swbBaseFix == null) {
                break missingId;
            }

            id = R.id.swbPerformanceMode;
            SettingItemSwitchBar swbPerformanceMode = rootView.findViewById(id);
            if (swbPerformanceMode == null) {
                break missingId;
            }

            id = R.id.swbRadioRepeater;
            SettingItemSwitchBar swbRadioRepeater = rootView.findViewById(id);
            if (swbRadioRepeater == null) {
                break missingId;
            }

            id = R.id.tvUHFBaseID;
            SettingItemEditTextBarPlus tvUHFBaseID = rootView.findViewById(id);
            if (tvUHFBaseID == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v6;
            View v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v8;
            View v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null, and the views are passed
            // in the same order as the constructor's parameters.
            return new SthlibAppViewRadioParamsViewBinding((ConstraintLayout) rootView, groupFarLink,
                    sdbAirBaudRate, sdbFrequency, sdbFrequencyMore, sdbPassageway, sdbPowerLevel, sdbProtocol,
                    swbBaseFix, swbPerformanceMode, swbRadioRepeater, tvUHFBaseID, v1, v2, v3, v4, v6, v8);
        }
        // For example, if the layout lacked the sdbProtocol view, id still holds R.id.sdbProtocol
        // here and getResourceName yields its full name in package:id/sdbProtocol form, which the
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers handling a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
