/*
 * Returns "premium" when x_2.g.a is true and "free" otherwise.
 */
package com.video.reface.faceswap.sv;

import com.google.firebase.messaging.x_2;

/** The user's tier as the generation requests send it. */
public final class TierUtils {
    private TierUtils() {
    }

    public static String getTearUser() {
        return x_2.g.a ? "premium" : "free";
    }
}
