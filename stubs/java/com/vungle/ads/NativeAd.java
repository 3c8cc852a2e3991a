// Stand-in for com.vungle.ads.NativeAd (Vungle Ads SDK, not served here): no Vungle ad is ever loaded or shown here; c(..) is the SDK's impression hook called through the app's merged ImpressionListener.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    private boolean impressionLogged;

    /** The native ad's view reached the screen: its impression is counted once. */
    public static void c(NativeAd ad, View view) {
        ad.impressionLogged = true;
    }
}
