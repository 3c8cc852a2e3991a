// Stand-in for com.core.adslib.sdk.viewcustom.OneNativeContainer (the maker's ad SDK, not in the repo): the native ad container of the layouts.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;

public class OneNativeContainer extends OneAdContainer {
    public OneNativeContainer(Context context) {
        this(context, null);
    }

    public OneNativeContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneNativeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
