// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK, not served here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
