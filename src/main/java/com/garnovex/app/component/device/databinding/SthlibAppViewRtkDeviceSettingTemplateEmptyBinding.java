/*
 * Binds a layout whose only required view is its ConstraintLayout root; the inflate overloads
 * inflate and optionally attach it, and bind wraps the root without looking up any children.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppViewRtkDeviceSettingTemplateEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SthlibAppViewRtkDeviceSettingTemplateEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppViewRtkDeviceSettingTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppViewRtkDeviceSettingTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only shapes layout parameters, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.sthlib_app_view_rtk_device_setting_template_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppViewRtkDeviceSettingTemplateEmptyBinding bind(@NonNull View rootView) {
        // There are no child lookups to fail, so a null argument is the one case rejected, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new SthlibAppViewRtkDeviceSettingTemplateEmptyBinding((ConstraintLayout) rootView);
    }
}
