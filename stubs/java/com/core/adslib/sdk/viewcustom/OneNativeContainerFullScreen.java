// Stand-in for com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen (the maker's ad SDK, not in the repo): the full-screen native ad container of the layouts.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;

public class OneNativeContainerFullScreen extends OneAdContainer {
    public OneNativeContainerFullScreen(Context context) {
        this(context, null);
    }

    public OneNativeContainerFullScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneNativeContainerFullScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
