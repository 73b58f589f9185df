/*
 * A base fragment with a root view field for subclasses to set, and a back hook that by default
 * always allows closing.
 */
package com.garnovex.ui.fragment;

import android.view.View;

/** A fragment that keeps the view it inflated in {@link #mRootView}. */
public class BaseInflateFragment extends CustomFragment {
    protected View mRootView;

    /** Whether the host may close now; a fragment with its own back history says false. */
    public boolean canFinishOrGoBack() {
        return true;
    }
}
