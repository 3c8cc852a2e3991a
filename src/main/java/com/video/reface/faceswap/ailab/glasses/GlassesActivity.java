/*
 * Makes DorlaNiaActivity's shared AI-lab screen run with AI type 6 by returning it from getAiType.
 */
package com.video.reface.faceswap.ailab.glasses;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;

/**
 * The glasses screen of the AI lab: DorlaNiaActivity with AI type 6.
 */
public final class GlassesActivity extends DorlaNiaActivity {

    @Override
    public final int getAiType() {
        return 6;
    }
}
