// Stand-in for com.vungle.ads.BannerView (Vungle Ads SDK, not served here): no Vungle ad is ever loaded or shown here; a(..) is the SDK's impression hook called through the app's merged ImpressionListener.
package com.vungle.ads;

import android.view.View;

public class BannerView {
    private boolean impressionLogged;

    /** The banner's view reached the screen: its impression is counted once. */
    public static void a(BannerView banner, View view) {
        banner.impressionLogged = true;
    }
}
