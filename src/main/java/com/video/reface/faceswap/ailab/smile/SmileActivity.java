/*
 * Supplies AI type 7 through getAiType; everything else comes from DorlaNiaActivity unchanged.
 */
package com.video.reface.faceswap.ailab.smile;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;

/**
 * The smile screen of the AI lab: DorlaNiaActivity with AI type 7.
 */
public final class SmileActivity extends DorlaNiaActivity {

    @Override
    public final int getAiType() {
        return 7;
    }
}
