/*
 * Binds the collect-setting dialog layout, a LinearLayout with three EditText fields, to typed
 * references. Either inflate overload builds the tree from R.layout.dialog_collect_setting and
 * calls bind. bind finds the three fields by id in order and throws at the first absent one,
 * naming its id. The fields are final and set only by the private constructor, after every lookup
 * has succeeded.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/** ViewBinding for {@code DialogCollectSetting}. */
@SuppressWarnings("unused")
public final class DialogCollectSettingBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    /**
     * The three EditText fields are filled from ids of the same name; bind guarantees that none is
     * null.
     */
    public final @NonNull EditText etHorizontalAccuracy;

    public final @NonNull EditText etSmoothingTime;

    public final @NonNull EditText etVerticalAccuracy;

    private DialogCollectSettingBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etHorizontalAccuracy, @NonNull EditText etSmoothingTime,
            @NonNull EditText etVerticalAccuracy) {
        this.rootView = rootView;
        this.etHorizontalAccuracy = etHorizontalAccuracy;
        this.etSmoothingTime = etSmoothingTime;
        this.etVerticalAccuracy = etVerticalAccuracy;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false. When it is true, parent.addView
        // runs and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_collect_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCollectSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves id at the lookup that failed. For example, if only etHorizontalAccuracy
        // is found, id is R.id.etSmoothingTime, and that name appears in the exception.
        missingId: {
            id = R.id.etHorizontalAccuracy;
            EditText etHorizontalAccuracy = rootView.findViewById(id);
            if (etHorizontalAccuracy == null) {
                break missingId;
            }

            id = R.id.etSmoothingTime;
            EditText etSmoothingTime = rootView.findViewById(id);
            if (etSmoothingTime == null) {
                break missingId;
            }

            id = R.id.etVerticalAccuracy;
            EditText etVerticalAccuracy = rootView.findViewById(id);
            if (etVerticalAccuracy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogCollectSettingBinding((LinearLayout) rootView, etHorizontalAccuracy,
                    etSmoothingTime, etVerticalAccuracy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
