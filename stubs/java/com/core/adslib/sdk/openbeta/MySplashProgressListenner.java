// Stand-in for com.core.adslib.sdk.openbeta.MySplashProgressListenner (the maker's ad SDK, not in the repo): the splash countdown of AppOpenManager.setProgressBarView.
package com.core.adslib.sdk.openbeta;

public interface MySplashProgressListenner {
    void onStartProgess(int tickMillis);

    void onUpdateProgress(int tick);

    void onFinishProgress();
}
