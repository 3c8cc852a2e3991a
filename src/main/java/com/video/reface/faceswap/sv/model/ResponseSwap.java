/*
 * One list of string ids naming the failed boxes, with no logic.
 */
package com.video.reface.faceswap.sv.model;

import java.util.List;

/** Body of a face-swap answer 206: the boxes whose face could not be swapped. */
public class ResponseSwap {
    public List<String> listImageIdError;
}
