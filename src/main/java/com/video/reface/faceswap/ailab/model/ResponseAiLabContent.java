/*
 * Plain public fields with no logic; premium is an int rather than a boolean, and no code here
 * sets any of the url fields.
 */
package com.video.reface.faceswap.ailab.model;

/**
 * One AI-lab style (glasses, smile, beard, hair colour). styleShow is a label the screen shows
 * instead of the name; urlDefault/urlDownloaded hold the generated result once made.
 */
public class ResponseAiLabContent {
    public String name;
    public String thumb;
    public int premium;
    public String styleShow;
    public String urlDefault;
    public String urlDownloaded;
}
