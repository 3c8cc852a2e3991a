// Stand-in for com.core.adslib.sdk.viewcustom.OneBannerContainer (the maker's ad SDK, not in the repo): the banner container of the layouts.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;

public class OneBannerContainer extends OneAdContainer {
    public OneBannerContainer(Context context) {
        this(context, null);
    }

    public OneBannerContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneBannerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
