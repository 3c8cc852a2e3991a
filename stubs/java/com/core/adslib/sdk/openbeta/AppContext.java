// Stand-in for com.core.adslib.sdk.openbeta.AppContext (the maker's ad SDK, not in the repo): holds the application context, set by BaseOpenApplication.onCreate.
package com.core.adslib.sdk.openbeta;

import android.content.Context;

public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private Context context;

    private AppContext() {
    }

    public static AppContext get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
