// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served here): used only as the type of the ad lib's native-ad caches, which stay empty because no ad is served.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {}
