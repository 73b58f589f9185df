/*
 * Shows a web page inside a dialog by putting a SouthWebViewFragment into the inflated layout's
 * container and passing the dialog's own arguments Bundle to it unchanged. The dialog can close in
 * two ways: the back key, handled in onKey, or the fragment's onCanFinish callback. Both go
 * through ensureExit, which asks the user to confirm only when the arguments hold boolEnsureExit
 * set to true, with the message taken from strEnsureMsg or a default string. The nested Builder
 * fills the same arguments Bundle through its parent builder and shows the dialog with a
 * FragmentManager.
 */
package com.garnovex.ui.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

public class SouthWebViewDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private View mRootView;
    /**
     * Assigned in showWebView, which onViewCreated calls in the same call right after installing
     * the key listener; onKey dereferences it without a null check.
     */
    private SouthWebViewFragment webViewFragment;

    public SouthWebViewDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back-key path in onKey returns false so that the dialog handles the key itself, and
        // the dialog only cancels on back because it is cancelable.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 无标题栏、无内边距、透明背景
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        // The layout must contain R.id.webViewFragmentContainer, which showWebView uses as the
        // fragment's host view.
        mRootView = inflater.inflate(R.layout.sthlib_ui_dialog_south_web_view, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            // With outside touches ignored, only the back key or the fragment's onCanFinish
            // callback can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        showWebView();
    }

    public void showWebView() {
        webViewFragment = new SouthWebViewFragment();
        Bundle bundle = getArguments();
        // The fragment gets the very Bundle this dialog was given, so both read their settings
        // from the same keys.
        webViewFragment.setArguments(bundle);
        webViewFragment.setSouthWebViewFragmentListener(new SouthWebViewFragment.OnSouthWebViewFragmentListener() {
            @Override
            public void onCanFinish() {
                // The fragment's request to finish goes through the same optional confirmation as
                // the back key before the dialog is cancelled.
                ensureExit(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = getDialog();
                        if (dialog != null)
                            dialog.cancel();
                    }
                });
            }
        });
        // replace rather than add, so calling showWebView again swaps the fragment instead of
        // stacking a second one in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.webViewFragmentContainer, webViewFragment).commit();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the first down event of a held back key acts, so holding the key cannot
                // open several confirmation dialogs.
                if (keyEvent.getRepeatCount() == 0) {
                    if (webViewFragment.canFinishOrGoBack()) {
                        Bundle bundle = getArguments();
                        if (bundle == null || !bundle.getBoolean("boolEnsureExit", false)) {
                            // Returning false hands the key to the dialog's default handling,
                            // which cancels it because it is cancelable.
                            return false;
                        }
                        ensureExit(new Runnable() {
                            @Override
                            public void run() {
                                dialogInterface.cancel();
                            }
                        });
                    }
                    // The key is consumed both after the confirmation dialog has been shown and
                    // when canFinishOrGoBack returned false, so in those cases the dialog stays
                    // open.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the given action at once unless boolEnsureExit is true; in that case it shows an alert
     * and runs the action only from the positive button, while the negative button has no listener
     * and only closes the alert.
     */
    private void ensureExit(final Runnable runnable) {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean("boolEnsureExit", false)) {
            // The default message is used when strEnsureMsg is absent from the Bundle.
            String message = bundle.getString("strEnsureMsg", getString(R.string.sthlib_ui_ensure_close_window));
            CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getContext());
            builder.setTitle(getString(R.string.sthlib_ui_tip));
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    runnable.run();
                }
            });
            builder.setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null);
            builder.show();
        } else {
            runnable.run();
        }
    }

    /**
     * Reuses the activity builder's argument Bundle, turns the inherited start into a no-op, and
     * adds show as the way to open the page as a dialog.
     */
    public static class Builder extends SouthWebViewActivity.Builder {

        public Builder(String startUrl, String title, boolean boolEnsureExit) {
            super(startUrl, title, boolEnsureExit);
        }

        @Override
        @Deprecated
        public void start(Context activity) {
        }

        public void show(FragmentManager fragmentManager, String tag) {
            final SouthWebViewDialog webViewDialog = new SouthWebViewDialog();
            // mBundle, which the parent builder fills, becomes the dialog's arguments and later
            // the fragment's.
            webViewDialog.setArguments(mBundle);
            webViewDialog.show(fragmentManager, tag);
        }
    }
}
