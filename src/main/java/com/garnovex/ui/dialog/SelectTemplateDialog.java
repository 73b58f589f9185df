/*
 * Shares CustomSelectTemplateDialog's argument keys and buildArgs, storing the tag under the
 * caller-id key. It has no listener field: the host activity is looked up when an item is picked.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * A single-choice list (platform fragment) whose choice goes to the host activity, which
 * implements {@link onCustomDialogSelectedListener}; the tag tells the host which list it was.
 */
public class SelectTemplateDialog extends DialogFragment {

    public interface onCustomDialogSelectedListener {
        void onCustomDialogSingleSelectedListener(int tag, int which, ArrayList<String> items);
    }

    public static SelectTemplateDialog newInstance(String title, ArrayList<String> items, int selected, int tag) {
        SelectTemplateDialog dialog = new SelectTemplateDialog();
        dialog.setArguments(CustomSelectTemplateDialog.buildArgs(title, items, selected, tag));
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final ArrayList<String> items = args.getStringArrayList(CustomSelectTemplateDialog.ARG_ITEMS);
        // The tag is read back from the caller-id key that buildArgs wrote it under.
        final int tag = args.getInt(CustomSelectTemplateDialog.ARG_CALLER_ID);
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(CustomSelectTemplateDialog.ARG_TITLE))
                .setSingleChoiceItems(items.toArray(new String[0]), args.getInt(CustomSelectTemplateDialog.ARG_SELECTED), (d, which) -> {
                    // Checked at tap time, so a host that does not implement the interface gets
                    // nothing, while the dialog still closes.
                    if (getActivity() instanceof onCustomDialogSelectedListener) {
                        ((onCustomDialogSelectedListener) getActivity()).onCustomDialogSingleSelectedListener(tag, which, items);
                    }
                    // State loss is allowed so that a late tap after onSaveInstanceState still
                    // closes the dialog without an exception.
                    dismissAllowingStateLoss();
                })
                .create();
    }
}
