/*
 * Binds the two views of a layout made of a title bar and a fragment container. inflate builds the
 * tree and passes its root to bind. bind finds both children by id and either returns an instance
 * holding them or throws with the name of the missing id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityRtkDeviceTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final CustomTitleBar titleBar;

    private SthlibAppActivityRtkDeviceTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root bind expects.
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is fragment_container_view in snake case, while the field is camelCase, so a
            // renamed id must be changed here too.
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = rootView.findViewById(id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast needs the root itself to be a
            // LinearLayout.
            return new SthlibAppActivityRtkDeviceTemplateBinding((LinearLayout) rootView,
                    fragmentContainerView, titleBar);
        }
        // id holds whichever of the two ids was looked up last, which is the one that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
