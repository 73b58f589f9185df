/*
 * onCreateView asks the subclass for a binding and keeps it, so getBinding returns null until the
 * view exists. onStart then makes the window background transparent and applies the two size
 * hooks, which default to full width and content height.
 */
package com.garnovex.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog fragment whose content is a view binding: subclasses inflate it in initViewBinding,
 * and the window takes the size given by getWindowWidth and getWindowHeight when it starts.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    /**
     * Called with attachToParent false because the fragment manager adds the returned root itself.
     */
    protected abstract VB initViewBinding(ViewGroup container, boolean attachToParent);

    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = initViewBinding(container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks guard fragments used without a dialog, where getDialog or its window can be
        // null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getWindowWidth(), getWindowHeight());
        }
    }
}
