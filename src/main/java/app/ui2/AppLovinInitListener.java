/*
 * Receives the AppLovin SDK initialization callback and does nothing with the configuration it is
 * given.
 */
package app.ui2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
