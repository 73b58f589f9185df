/*
 * The builder collects texts, a view, listeners and cancelability. create then builds a dialog,
 * whose constructor inflates the layout, and adjusts that layout: panels without content are
 * hidden and the two buttons are wired through bindButton. The help button, the icon and the
 * cancel button are always hidden. show is create followed by Dialog.show.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.garnovex.ui.databinding.SthlibUiCustomAlertNewDialogBinding;

/**
 * An alert dialog on the library's own layout: title, message or a custom view, and up to two
 * buttons. Each button calls its listener with {@link DialogInterface#BUTTON_POSITIVE} or
 * {@link DialogInterface#BUTTON_NEGATIVE} and then dismisses the dialog.
 */
public class CustomAlertNewDialog extends Dialog {

    private final SthlibUiCustomAlertNewDialogBinding binding;

    public CustomAlertNewDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SthlibUiCustomAlertNewDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public SthlibUiCustomAlertNewDialogBinding getBinding() {
        return binding;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * Defaults to true, as a platform dialog does.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The resource overloads resolve text through the context at once, so the builder holds
         * only CharSequence values.
         */
        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomAlertNewDialog create() {
            CustomAlertNewDialog dialog = new CustomAlertNewDialog(context);
            SthlibUiCustomAlertNewDialogBinding b = dialog.binding;
            b.helpButton.setVisibility(View.GONE);
            b.icon.setVisibility(View.GONE);
            b.buttonCancel.setVisibility(View.GONE);
            // A null or empty title hides the whole top panel, not just the text.
            if (TextUtils.isEmpty(title)) {
                b.topPanel.setVisibility(View.GONE);
            } else {
                b.alertTitle.setText(title);
            }
            // Unlike the title, only null hides the message; an empty string leaves the message
            // view visible and blank.
            if (message != null) {
                b.message.setText(message);
            } else {
                b.message.setVisibility(View.GONE);
            }
            if (view != null) {
                // A view can have only one parent, so it is detached from any earlier one first;
                // calling create twice moves it into the newer dialog.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                b.custom.addView(view);
            } else {
                b.customPanel.setVisibility(View.GONE);
            }
            // The yes button takes the positive role and the no button the negative one; a button
            // without text stays hidden.
            bindButton(dialog, b.buttonYes, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, b.buttonNo, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setCancelable(cancelable);
            // Called on a cancel, such as the back key; a button press dismisses without
            // cancelling, so it does not run then.
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        private static void bindButton(CustomAlertNewDialog dialog, Button button, CharSequence text,
                                       DialogInterface.OnClickListener listener, int which) {
            // A null text hides the button and leaves it unwired; an empty text still shows it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The listener runs before dismiss, so it can still read the dialog's views; the
            // dialog closes whatever the listener does, unless the listener throws.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public CustomAlertNewDialog show() {
            CustomAlertNewDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
