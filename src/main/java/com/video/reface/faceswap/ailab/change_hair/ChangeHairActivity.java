/*
 * Makes DorlaNiaActivity's shared AI-lab screen run with AI type 9 by returning it from getAiType.
 */
package com.video.reface.faceswap.ailab.change_hair;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;

/**
 * The hair-colour screen of the AI lab: DorlaNiaActivity with AI type 9.
 */
public final class ChangeHairActivity extends DorlaNiaActivity {

    @Override
    public final int getAiType() {
        return 9;
    }
}
