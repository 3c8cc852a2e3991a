/*
 * Makes DorlaNiaActivity's shared AI-lab screen run with AI type 8 by returning it from getAiType.
 */
package com.video.reface.faceswap.ailab.change_beard;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;

/**
 * The beard screen of the AI lab: DorlaNiaActivity with AI type 8.
 */
public final class ChangeBeardActivity extends DorlaNiaActivity {

    @Override
    public final int getAiType() {
        return 8;
    }
}
