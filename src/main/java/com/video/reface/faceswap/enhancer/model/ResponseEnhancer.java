/*
 * A status code plus the result in data; nothing here fills them.
 */
package com.video.reface.faceswap.enhancer.model;

/** A finished enhance task. */
public class ResponseEnhancer {
    public int statusCode;
    public ResponseEnhancerResult data;
}
