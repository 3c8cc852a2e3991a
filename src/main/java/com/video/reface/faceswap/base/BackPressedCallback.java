/*
 * Enabled from construction through super(true), so while it is registered it takes every back
 * press, and the dispatcher's default finish never runs.
 */
package com.video.reface.faceswap.base;

import androidx.activity.OnBackPressedCallback;

/**
 * Registered by BaseActivity with its OnBackPressedDispatcher: every back press goes to the
 * activity's onBack().
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final BaseActivity<?> activity;

    public BackPressedCallback(BaseActivity<?> activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onBack();
    }
}
