/*
 * Holds typed references to the views of the universal export screen, so callers can reach its
 * three buttons, file-name field, file selector, title bar and format label without repeated
 * lookups. Each inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id and throws if any is missing. bind can also be called on a tree inflated
 * elsewhere. All fields are final and set once by the private constructor.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.FileSelectView;

/**
 * View binding for sthlib_app_activity_universal_export.xml.
 */
public final class SthlibAppActivityUniversalExportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final EditTextWithDeleteButton etFileName;

    @NonNull
    public final FileSelectView fileSelectView;

    @NonNull
    public final LinearLayout layoutBottomButton;

    @NonNull
    public final LinearLayout layoutExportInfo;

    /**
     * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutProgramManagerMainView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvFormatName;

    /**
     * Only bind calls this, after every lookup has returned non-null, so a binding never holds a
     * null view.
     */
    private SthlibAppActivityUniversalExportBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnExport,
            @NonNull Button btnSure,
            @NonNull EditTextWithDeleteButton etFileName,
            @NonNull FileSelectView fileSelectView,
            @NonNull LinearLayout layoutBottomButton,
            @NonNull LinearLayout layoutExportInfo,
            @NonNull LinearLayout layoutProgramManagerMainView,
            @NonNull CustomTitleBar titleBar,
            @NonNull TextView tvFormatName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExport = btnExport;
        this.btnSure = btnSure;
        this.etFileName = etFileName;
        this.fileSelectView = fileSelectView;
        this.layoutBottomButton = layoutBottomButton;
        this.layoutExportInfo = layoutExportInfo;
        this.layoutProgramManagerMainView = layoutProgramManagerMainView;
        this.titleBar = titleBar;
        this.tvFormatName = tvFormatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppActivityUniversalExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppActivityUniversalExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below lets a given parent supply the root's layout params
        // while attachToParent alone decides attachment; when it is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.sthlib_app_activity_universal_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppActivityUniversalExportBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed check falls through to the throw
        // with that id. For example, if btnCancel and btnExport are found but btnSure is not, the
        // message names btnSure.
        int id = R.id.btnCancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.btnExport;
            Button btnExport = rootView.findViewById(id);
            if (btnExport != null) {
                id = R.id.btnSure;
                Button btnSure = rootView.findViewById(id);
                if (btnSure != null) {
                    id = R.id.etFileName;
                    EditTextWithDeleteButton etFileName = rootView.findViewById(id);
                    if (etFileName != null) {
                        id = R.id.fileSelectView;
                        FileSelectView fileSelectView = rootView.findViewById(id);
                        if (fileSelectView != null) {
                            id = R.id.layoutBottomButton;
                            LinearLayout layoutBottomButton = rootView.findViewById(id);
                            if (layoutBottomButton != null) {
                                id = R.id.layoutExportInfo;
                                LinearLayout layoutExportInfo = rootView.findViewById(id);
                                if (layoutExportInfo != null) {
                                    // Uses the root instead of a lookup; the cast throws
                                    // ClassCastException for a non-LinearLayout root, and only
                                    // after the first seven views were found.
                                    LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;
                                    id = R.id.titleBar;
                                    CustomTitleBar titleBar = rootView.findViewById(id);
                                    if (titleBar != null) {
                                        id = R.id.tvFormatName;
                                        TextView tvFormatName = rootView.findViewById(id);
                                        if (tvFormatName != null) {
                                            // Reached only when all nine lookups succeed; rootView
                                            // and layoutProgramManagerMainView get the same
                                            // object.
                                            return new SthlibAppActivityUniversalExportBinding((LinearLayout) rootView, btnCancel, btnExport, btnSure, etFileName, fileSelectView, layoutBottomButton, layoutExportInfo, layoutProgramManagerMainView, titleBar, tvFormatName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here with NullPointerException rather than leaving a field null;
        // getResourceName turns the last attempted id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
