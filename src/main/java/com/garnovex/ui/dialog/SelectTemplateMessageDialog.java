/*
 * All values travel in the arguments bundle, so the dialog survives recreation. Only OK has a
 * callback, and it is looked up on the activity at click time.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * A message with OK and Cancel (platform fragment). OK tells the host activity, with the tag and
 * the extra text given at creation.
 */
public class SelectTemplateMessageDialog extends DialogFragment {

    public interface onCustomDialogMessageListener {
        void onClickMessageSure(int tag, String message);
    }

    public static SelectTemplateMessageDialog newInstance(String title, String message, int tag, String extra) {
        SelectTemplateMessageDialog dialog = new SelectTemplateMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("tag", tag);
        // Never shown in the dialog; it is handed back unchanged through onClickMessageSure, so
        // the host needs no state of its own for it.
        args.putString("extra", extra);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // A host that does not implement the interface gets no call, and OK closes the
                    // dialog either way; Cancel and back report nothing.
                    if (getActivity() instanceof onCustomDialogMessageListener) {
                        ((onCustomDialogMessageListener) getActivity()).onClickMessageSure(args.getInt("tag"), args.getString("extra"));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
