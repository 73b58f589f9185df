/*
 * newInstance stores everything in the arguments bundle through buildArgs, which the other select
 * dialogs reuse along with the key constants and addHelpButton. The listener and help-button
 * settings are plain fields, so they must be set before the dialog is shown and are lost when the
 * fragment is recreated. In that case onCreateDialog falls back to the host activity as listener.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A single-choice list dialog (platform fragment: callers pass Activity.getFragmentManager()).
 * Picking an item reports callerId, the index and the items to the listener and closes the dialog.
 */
public class CustomSelectTemplateDialog extends DialogFragment {

    /**
     * Package-private keys, shared by the sibling dialogs that read bundles made by buildArgs.
     */
    static final String ARG_TITLE = "title";
    static final String ARG_ITEMS = "items";
    static final String ARG_SELECTED = "selected";
    static final String ARG_CALLER_ID = "callerId";

    public interface onNewCustomDialogSelectedListener {
        void onNewCustomDialogSingleSelectedListener(int callerId, int which, ArrayList<String> strings);
    }

    private onNewCustomDialogSelectedListener listener;
    private boolean showHelpButton = false;
    private View.OnClickListener onHelpButtonListener;

    public static CustomSelectTemplateDialog newInstance(String title, ArrayList<String> items, int selected, int callerId) {
        CustomSelectTemplateDialog dialog = new CustomSelectTemplateDialog();
        dialog.setArguments(buildArgs(title, items, selected, callerId));
        return dialog;
    }

    static Bundle buildArgs(String title, ArrayList<String> items, int selected, int callerId) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // A null list becomes an empty one, so onCreateDialog can call toArray on it.
        args.putStringArrayList(ARG_ITEMS, items == null ? new ArrayList<>() : items);
        // Passed straight to setSingleChoiceItems, where -1 means that no item is checked.
        args.putInt(ARG_SELECTED, selected);
        args.putInt(ARG_CALLER_ID, callerId);
        return args;
    }

    public void setListener(onNewCustomDialogSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowHelpButton(boolean showHelpButton) {
        this.showHelpButton = showHelpButton;
    }

    public void setOnHelpButtonListener(View.OnClickListener onHelpButtonListener) {
        this.onHelpButtonListener = onHelpButtonListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final ArrayList<String> items = args.getStringArrayList(ARG_ITEMS);
        final int callerId = args.getInt(ARG_CALLER_ID);
        // A listener set with setListener wins; after recreation the field is null, and the
        // activity takes over if it implements the interface.
        if (listener == null && getActivity() instanceof onNewCustomDialogSelectedListener) {
            listener = (onNewCustomDialogSelectedListener) getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setSingleChoiceItems(items.toArray(new String[0]), args.getInt(ARG_SELECTED), (d, which) -> {
                    if (listener != null) {
                        listener.onNewCustomDialogSingleSelectedListener(callerId, which, items);
                    }
                    // Allowing state loss lets a pick close the dialog even after the activity has
                    // saved its state.
                    dismissAllowingStateLoss();
                });
        addHelpButton(builder, showHelpButton, onHelpButtonListener);
        return builder.create();
    }

    static void addHelpButton(AlertDialog.Builder builder, boolean show, View.OnClickListener l) {
        if (show) {
            // AlertDialog dismisses the dialog after this handler runs; the help listener is
            // passed a null view.
            builder.setNeutralButton("?", (d, w) -> {
                if (l != null) {
                    l.onClick(null);
                }
            });
        }
    }
}
