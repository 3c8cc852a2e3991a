// Stand-in for com.core.adslib.sdk.viewcustom.OneNativeSmallContainer (the maker's ad SDK, not in the repo): the small native ad container of the layouts.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;

public class OneNativeSmallContainer extends OneAdContainer {
    public OneNativeSmallContainer(Context context) {
        this(context, null);
    }

    public OneNativeSmallContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneNativeSmallContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
