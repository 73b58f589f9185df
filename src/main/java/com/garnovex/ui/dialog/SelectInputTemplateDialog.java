/*
 * Everything passes through the arguments bundle under literal keys, so the dialog is rebuilt the
 * same way after recreation. There is no listener field: OK reports only if the current activity
 * implements the interface. Cancel and back just close the dialog, with no callback.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;

import com.garnovex.ui.databinding.SthlibUiCustomSelectDialogEditBinding;

/**
 * An input dialog (platform fragment): a title, one input line of the given input type, optional
 * length limit and initial text. OK sends the text to the host activity with the tag.
 */
public class SelectInputTemplateDialog extends DialogFragment {

    public interface onCustomDialogInputListener {
        void onCustomDialogInputListener(int tag, String content);
    }

    public static SelectInputTemplateDialog newInstance(String title, int tag, int inputType, String value) {
        // A maxLength of 0 means no limit.
        return newInstance(title, tag, inputType, value, 0);
    }

    public static SelectInputTemplateDialog newInstance(String title, int tag, int inputType, String value, int maxLength) {
        SelectInputTemplateDialog dialog = new SelectInputTemplateDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("tag", tag);
        args.putInt("inputType", inputType);
        args.putString("value", value);
        args.putInt("maxLength", maxLength);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        SthlibUiCustomSelectDialogEditBinding edit = SthlibUiCustomSelectDialogEditBinding.inflate(LayoutInflater.from(getActivity()));
        // Applied as given, with no fallback for 0.
        edit.editTextSelectTemplate.setInputType(args.getInt("inputType"));
        // A positive maxLength caps the text, so 4 accepts at most four characters; 0 or less
        // leaves it unlimited.
        if (args.getInt("maxLength") > 0) {
            edit.editTextSelectTemplate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt("maxLength"))});
        }
        // Set after the filter, so an initial value longer than maxLength is cut to the limit.
        edit.editTextSelectTemplate.setText(args.getString("value"));
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setView(edit.getRoot())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // The activity is looked up at click time, so a recreated activity still
                    // receives the text; empty text is reported too.
                    if (getActivity() instanceof onCustomDialogInputListener) {
                        ((onCustomDialogInputListener) getActivity()).onCustomDialogInputListener(args.getInt("tag"),
                                edit.editTextSelectTemplate.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
