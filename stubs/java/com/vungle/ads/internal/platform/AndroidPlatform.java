// Stand-in for com.vungle.ads.internal.platform.AndroidPlatform (Vungle Ads SDK, not served here): a(..) is the SDK's app-set-id callback, called through the app's merged success listener.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    private String appSetId;

    /** Keeps the app set id the Play services answered (nothing when the answer is null). */
    public static void a(AndroidPlatform platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }
}
