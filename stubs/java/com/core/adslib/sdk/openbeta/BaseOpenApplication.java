// Stand-in for com.core.adslib.sdk.openbeta.BaseOpenApplication (the maker's ad SDK, not in the repo): the Application base that sets AppContext and owns the app's AppOpenManager.
package com.core.adslib.sdk.openbeta;

import android.app.Application;

public class BaseOpenApplication extends Application {
    private static AppOpenManager appOpenManager;

    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    /** Subclasses call super.onCreate() first: it sets AppContext and creates the AppOpenManager. */
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.get().init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
