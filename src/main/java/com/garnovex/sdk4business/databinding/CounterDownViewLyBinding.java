/*
 * Binds the countdown layout, a FrameLayout holding a Button and a CounterDownView, to typed
 * fields. inflate builds the tree from R.layout.counter_down_view_ly and hands it to bind. bind
 * finds both children by id and throws if either is absent, so any binding that is built holds
 * both.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.sdk4business.photogrammetry.view.CounterDownView;
import com.garnovex.test.R;

/** ViewBinding for {@code CounterDownViewLy}. */
@SuppressWarnings("unused")
public final class CounterDownViewLyBinding implements ViewBinding {
    private final @NonNull FrameLayout rootView;

    /**
     * Filled from R.id.btnCancel and never null once the binding exists.
     */
    public final @NonNull Button btnCancel;

    public final @NonNull CounterDownView counterView;

    private CounterDownViewLyBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
            @NonNull CounterDownView counterView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.counterView = counterView;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    public static @NonNull CounterDownViewLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull CounterDownViewLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attachment happens in the next step and only
        // when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.counter_down_view_ly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CounterDownViewLyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // btnCancel is looked up first, so if both views are absent the message names
            // btnCancel.
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.counterView;
            CounterDownView counterView = rootView.findViewById(id);
            if (counterView == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a FrameLayout.
            return new CounterDownViewLyBinding((FrameLayout) rootView, btnCancel, counterView);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
