/*
 * Wraps a layout whose root is a RecycleListView from the alert controller, exposed both as the
 * root and as mySelectDialogListview. The inflate overloads build the tree from the layout
 * resource and forward to bind. bind casts the root and returns, with no child lookups, so the
 * only failures are a null argument or a root of the wrong type.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewController.RecycleListView;

public final class SthlibUiCustomSelectNewDialogBinding implements ViewBinding {
    /**
     * The same object as mySelectDialogListview; both fields are assigned from one cast in bind.
     */
    @NonNull
    private final RecycleListView rootView;

    @NonNull
    public final RecycleListView mySelectDialogListview;

    private SthlibUiCustomSelectNewDialogBinding(@NonNull RecycleListView rootView, @NonNull RecycleListView mySelectDialogListview) {
        this.rootView = rootView;
        this.mySelectDialogListview = mySelectDialogListview;
    }

    @Override
    @NonNull
    public RecycleListView getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiCustomSelectNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiCustomSelectNewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute the root's layout params; attaching is left to the
        // check below, so the root is never added twice.
        View root = inflater.inflate(R.layout.sthlib_ui_custom_select_new_dialog, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiCustomSelectNewDialogBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, because the annotation does not enforce anything at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RecycleListView; any other root type throws ClassCastException here.
        RecycleListView listView = (RecycleListView) rootView;

        return new SthlibUiCustomSelectNewDialogBinding((RecycleListView) rootView, listView);
    }
}
