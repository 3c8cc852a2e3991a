// Stand-in for com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView (the maker's ad SDK, not in the repo): the native ad without media view container of the layouts.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;

public class OneNativeContainerNoMediaView extends OneAdContainer {
    public OneNativeContainerNoMediaView(Context context) {
        this(context, null);
    }

    public OneNativeContainerNoMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneNativeContainerNoMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
