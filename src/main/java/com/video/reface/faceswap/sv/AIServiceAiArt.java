/*
 * Caches no service: getService asks AIService.get() each time, so it follows base-URL changes.
 */
package com.video.reface.faceswap.sv;

/** The style catalogues (AI art, AI lab) of the backend. */
public final class AIServiceAiArt {
    private static final AIServiceAiArt INSTANCE = new AIServiceAiArt();

    private AIServiceAiArt() {
    }

    public static AIServiceAiArt get() {
        return INSTANCE;
    }

    public IAIService getService() {
        return AIService.get().getService();
    }
}
