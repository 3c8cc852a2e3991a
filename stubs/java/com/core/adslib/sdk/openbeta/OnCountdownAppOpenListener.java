// Stand-in for com.core.adslib.sdk.openbeta.OnCountdownAppOpenListener (the maker's ad SDK, not in the repo): the app-open loading countdown of AppOpenManager.initCountdownAppOpenLoading.
package com.core.adslib.sdk.openbeta;

public interface OnCountdownAppOpenListener {
    void onCountdownStart(long durationMillis);

    void updateProgress(long tick);

    void onCountdownComplete();
}
