// Stand-in for com.vungle.ads.internal.ImpressionTracker (Vungle Ads SDK, not served here): only its listener type is used.
package com.vungle.ads.internal;

import android.view.View;

public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }
}
