/*
 * An edit dialog for three APN text fields. newInstance stores the title, the current values and a
 * tag in the fragment's arguments, and onCreateDialog fills the fields from them. OK reads the
 * three fields at the moment of the click and passes them with the tag to the host activity;
 * Cancel only closes the dialog.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.databinding.SthlibUiLayoutSettingNetConfigApnBinding;

/** Edits an APN (name, user, password); OK gives the three to the host activity with the tag. */
public class SettingPageNetConfigAPNDialog extends DialogFragment {

    /**
     * The tag comes back unchanged from newInstance, so a host with several of these dialogs can
     * tell which one answered.
     */
    public interface onNetConfigListener {
        void onApnConfigListener(int tag, String apn, String user, String password);
    }

    public static SettingPageNetConfigAPNDialog newInstance(String title, String apn, String user, String password, int tag) {
        SettingPageNetConfigAPNDialog dialog = new SettingPageNetConfigAPNDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("apn", apn);
        args.putString("user", user);
        args.putString("password", password);
        args.putInt("tag", tag);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments exist only when the dialog is built through newInstance; the reads below
        // depend on that.
        Bundle args = getArguments();
        SthlibUiLayoutSettingNetConfigApnBinding b = SthlibUiLayoutSettingNetConfigApnBinding.inflate(LayoutInflater.from(requireContext()));
        b.editTextApnConfigServer.setText(args.getString("apn"));
        b.editTextApnConfigUser.setText(args.getString("user"));
        b.editTextApnConfigPasswd.setText(args.getString("password"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setView(b.getRoot())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Checked at click time; if the activity does not implement the listener, the
                    // edits are dropped and the dialog still closes.
                    if (getActivity() instanceof onNetConfigListener) {
                        ((onNetConfigListener) getActivity()).onApnConfigListener(args.getInt("tag"),
                                b.editTextApnConfigServer.getText().toString(),
                                b.editTextApnConfigUser.getText().toString(),
                                b.editTextApnConfigPasswd.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
