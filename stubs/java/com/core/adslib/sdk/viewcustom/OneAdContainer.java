// Shared base of the stand-ins for the maker's ad container views (com.core.adslib.sdk.viewcustom, not in the repo): a FrameLayout holding the frame the ad goes into.
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class OneAdContainer extends FrameLayout {
    private final FrameLayout frameContainer;

    protected OneAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameContainer = new FrameLayout(context);
        addView(frameContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The frame the ad view is put into. */
    public FrameLayout getFrameContainer() {
        return frameContainer;
    }
}
