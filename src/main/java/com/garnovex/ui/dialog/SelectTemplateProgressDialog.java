/*
 * newInstance keeps the message both in a field and in the arguments; onCreateView picks one of
 * two layouts by style and shows the message. setMessage may be called before or after the view
 * exists: it always updates the field, and once the view is built it also updates the text on
 * screen.
 */
package com.garnovex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.databinding.SthlibUiCustomProgressDialogContentBinding;
import com.garnovex.ui.databinding.SthlibUiCustomProgressDialogContentStyle2Binding;

/** A loading dialog with a message; style 0 is the normal one, style 1 the white one. */
public class SelectTemplateProgressDialog extends DialogFragment {

    private static final String ARG_MSG = "msg";
    private static final String ARG_STYLE = "style";

    private TextView messageView;
    private String message;

    public static SelectTemplateProgressDialog newInstance(String msg, int style) {
        SelectTemplateProgressDialog dialog = new SelectTemplateProgressDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MSG, msg);
        args.putInt(ARG_STYLE, style);
        dialog.setArguments(args);
        // The field gives setMessage a value before the view exists; the bundle copy restores it
        // after recreation.
        dialog.message = msg;
        // Not cancelable, so back and outside touches don't close it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After recreation only the arguments hold a message, the one given to newInstance.
        if (message == null && getArguments() != null) {
            message = getArguments().getString(ARG_MSG);
        }
        View root;
        // Any style other than 1, including 0 or a missing argument, uses the normal layout.
        if (getArguments() != null && getArguments().getInt(ARG_STYLE) == 1) {
            SthlibUiCustomProgressDialogContentStyle2Binding b = SthlibUiCustomProgressDialogContentStyle2Binding.inflate(inflater, container, false);
            messageView = b.textViewProgressDialogMsg;
            root = b.getRoot();
        } else {
            SthlibUiCustomProgressDialogContentBinding b = SthlibUiCustomProgressDialogContentBinding.inflate(inflater, container, false);
            messageView = b.textViewProgressDialogMsg;
            root = b.getRoot();
        }
        messageView.setText(message);
        return root;
    }

    public void setMessage(String msg) {
        this.message = msg;
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    public String getMessage() {
        return message;
    }
}
