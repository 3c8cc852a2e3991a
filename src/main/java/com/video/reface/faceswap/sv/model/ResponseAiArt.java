/*
 * Only holds the list of categories, with no logic.
 */
package com.video.reface.faceswap.sv.model;

import java.util.List;

/** The AI-art style catalogue. */
public class ResponseAiArt {
    public List<ResponseAiArtCategory> data;
}
