/*
 * Wraps the survey-file-import layout, whose root is a ConstraintLayout, without any child view
 * fields. The inflate overloads build the tree from R.layout.activity_survey_file_import, and bind
 * only casts the root, so the binding gives access to getRoot alone.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/** ViewBinding for {@code ActivitySurveyFileImport}. */
@SuppressWarnings("unused")
public final class ActivitySurveyFileImportBinding implements ViewBinding {
    private final @NonNull ConstraintLayout rootView;

    private ActivitySurveyFileImportBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivitySurveyFileImportBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivitySurveyFileImportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_survey_file_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivitySurveyFileImportBinding bind(@NonNull View rootView) {
        // With no child views to look up, the only check is on rootView itself; a root that is not
        // a ConstraintLayout fails with ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySurveyFileImportBinding((ConstraintLayout) rootView);
    }
}
