/*
 * Binds a download-progress item layout: a LinearLayout root with eleven required children, made
 * up of ImageViews, TextViews, a SuperTextView and a ProgressBar. bind resolves them by
 * underscore-style resource IDs in the same order as the constructor parameters, throws a
 * NullPointerException carrying the resource name of the first one absent, and otherwise passes
 * them all to the private constructor. The inflate overloads produce the tree and defer to bind,
 * so each binding either has all twelve references or is never created.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.garnovex.test.R;

/**
 * Binding for downloading item layout
 *
 * Layout: res/layout/sthlib_ui_item_downloading.xml
 *
 * Contains file info, progress, and control buttons for downloading tasks
 */
public final class SthlibUiItemDownloadingBinding implements ViewBinding {

    /**
     * Returned by getRoot; set from the view passed to bind after casting it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleTask;
    @NonNull
    public final TextView downCdnspeed;
    @NonNull
    public final TextView downSize;
    @NonNull
    public final TextView downSpeed;
    @NonNull
    public final SuperTextView downStatus;
    @NonNull
    public final ImageView fileIcon;
    /**
     * A second ImageView, distinct from fileIcon and bound from R.id.file_icon2; the two are
     * separate views even though they share a type.
     */
    @NonNull
    public final ImageView fileIcon2;
    @NonNull
    public final TextView fileName;
    /**
     * Declared as a plain ProgressBar, so any ProgressBar subclass placed under
     * R.id.number_progress_bar in XML satisfies the cast in bind.
     */
    @NonNull
    public final ProgressBar numberProgressBar;
    @NonNull
    public final TextView remainingTime;
    @NonNull
    public final ImageView startTask;

    /**
     * Eleven child parameters plus the root, filled positionally by bind, so adding a view means
     * changing the fields, this signature and the call in bind together in the same order. Several
     * neighbours share the TextView or ImageView type, so a misordered argument still compiles and
     * binds the wrong view.
     */
    private SthlibUiItemDownloadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView deleTask,
            @NonNull TextView downCdnspeed,
            @NonNull TextView downSize,
            @NonNull TextView downSpeed,
            @NonNull SuperTextView downStatus,
            @NonNull ImageView fileIcon,
            @NonNull ImageView fileIcon2,
            @NonNull TextView fileName,
            @NonNull ProgressBar numberProgressBar,
            @NonNull TextView remainingTime,
            @NonNull ImageView startTask
    ) {
        this.rootView = rootView;

        this.deleTask = deleTask;
        this.downCdnspeed = downCdnspeed;
        this.downSize = downSize;
        this.downSpeed = downSpeed;
        this.downStatus = downStatus;
        this.fileIcon = fileIcon;
        this.fileIcon2 = fileIcon2;
        this.fileName = fileName;
        this.numberProgressBar = numberProgressBar;
        this.remainingTime = remainingTime;
        this.startTask = startTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiItemDownloadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached; attaching afterwards with addView keeps the returned view
        // equal to the layout root, which bind needs, and requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sthlib_ui_item_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiItemDownloadingBinding bind(@NonNull View root) {
        // Holds the failing ID only on the error path; on success it is never read.
        int id;

        // get the required views by their IDs
        ImageView deleTask = root.findViewById(R.id.dele_task);
        if (deleTask == null) {
            id = R.id.dele_task;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView downCdnspeed = root.findViewById(R.id.down_cdnspeed);
        if (downCdnspeed == null) {
            id = R.id.down_cdnspeed;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // down_size is also an ID in the download-success item layout; each bind searches only its
        // own root, so the two never collide.
        TextView downSize = root.findViewById(R.id.down_size);
        if (downSize == null) {
            id = R.id.down_size;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView downSpeed = root.findViewById(R.id.down_speed);
        if (downSpeed == null) {
            id = R.id.down_speed;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        SuperTextView downStatus = root.findViewById(R.id.down_status);
        if (downStatus == null) {
            id = R.id.down_status;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        ImageView fileIcon = root.findViewById(R.id.file_icon);
        if (fileIcon == null) {
            id = R.id.file_icon;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        ImageView fileIcon2 = root.findViewById(R.id.file_icon2);
        if (fileIcon2 == null) {
            id = R.id.file_icon2;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView fileName = root.findViewById(R.id.file_name);
        if (fileName == null) {
            id = R.id.file_name;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Check order decides the message: if both number_progress_bar and start_task are absent,
        // the exception names number_progress_bar, because the lookups after it are never reached.
        ProgressBar numberProgressBar = root.findViewById(R.id.number_progress_bar);
        if (numberProgressBar == null) {
            id = R.id.number_progress_bar;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView remainingTime = root.findViewById(R.id.remaining_time);
        if (remainingTime == null) {
            id = R.id.remaining_time;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        ImageView startTask = root.findViewById(R.id.start_task);
        if (startTask == null) {
            id = R.id.start_task;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiItemDownloadingBinding(
                (LinearLayout) root,

                deleTask,
                downCdnspeed,
                downSize,
                downSpeed,
                downStatus,
                fileIcon,
                fileIcon2,
                fileName,
                numberProgressBar,
                remainingTime,
                startTask
        );
    }
}
