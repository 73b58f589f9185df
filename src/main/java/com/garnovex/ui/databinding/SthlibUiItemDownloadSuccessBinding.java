/*
 * Binds a download item layout with a LinearLayout root and six children, two of them
 * SuperTextView instances and the rest platform ImageViews and TextViews. bind resolves each child
 * by an underscore-style resource ID and stores it in a camelCase field, for instance
 * R.id.btn_open into btnOpen. It throws on the first ID it cannot find, so either inflate overload
 * yields a binding with every reference set or none at all.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.garnovex.test.R;

/**
 * Binding for download success item layout
 *
 * Layout: res/layout/sthlib_ui_item_download_success.xml
 *
 * Contains file info and buttons for downloaded files
 */
public final class SthlibUiItemDownloadSuccessBinding implements ViewBinding {

    /**
     * Cast from the bound view; a top element other than LinearLayout fails in bind with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView btnOpen;
    @NonNull
    public final ImageView deleTask;
    @NonNull
    public final TextView downSize;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final SuperTextView fileIsDele;
    @NonNull
    public final TextView fileName;

    /**
     * Only bind calls this, after all six lookups have returned non-null views.
     */
    private SthlibUiItemDownloadSuccessBinding(
            @NonNull LinearLayout rootView,
            @NonNull SuperTextView btnOpen,
            @NonNull ImageView deleTask,
            @NonNull TextView downSize,
            @NonNull ImageView fileIcon,
            @NonNull SuperTextView fileIsDele,
            @NonNull TextView fileName
    ) {
        this.rootView = rootView;

        this.btnOpen = btnOpen;
        this.deleTask = deleTask;
        this.downSize = downSize;
        this.fileIcon = fileIcon;
        this.fileIsDele = fileIsDele;
        this.fileName = fileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiItemDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height from XML are not turned into
        // LayoutParams until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiItemDownloadSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done by addView rather than by the inflater, so the inflater always returns
        // the layout root itself, which bind needs; this requires a non-null parent when
        // attaching.
        View root = inflater.inflate(R.layout.sthlib_ui_item_download_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiItemDownloadSuccessBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        SuperTextView btnOpen = root.findViewById(R.id.btn_open);
        // No explicit cast is written: the generic findViewById takes its type from the declared
        // variable, and a view of another type still fails with a ClassCastException at the
        // assignment.
        if (btnOpen == null) {
            id = R.id.btn_open;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        ImageView deleTask = root.findViewById(R.id.dele_task);
        if (deleTask == null) {
            id = R.id.dele_task;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView downSize = root.findViewById(R.id.down_size);
        if (downSize == null) {
            id = R.id.down_size;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        ImageView fileIcon = root.findViewById(R.id.file_icon);
        if (fileIcon == null) {
            id = R.id.file_icon;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        SuperTextView fileIsDele = root.findViewById(R.id.file_is_dele);
        if (fileIsDele == null) {
            id = R.id.file_is_dele;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView fileName = root.findViewById(R.id.file_name);
        // Checked last; with only file_name absent, five lookups succeed and their results are
        // discarded when this throws.
        if (fileName == null) {
            id = R.id.file_name;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiItemDownloadSuccessBinding(
                (LinearLayout) root,

                btnOpen,
                deleTask,
                downSize,
                fileIcon,
                fileIsDele,
                fileName
        );
    }
}
