/*
 * Wraps one list of ResponseAiLabContent in a data field, which is null until set.
 */
package com.video.reface.faceswap.ailab.model;

import java.util.List;

/** A style list of the AI lab (glasses, smile, beard). */
public class ResponseAiLabData {
    public List<ResponseAiLabContent> data;
}
