/*
 * premium is an int; urlDefault and urlDownloaded stay null until a result is stored.
 */
package com.video.reface.faceswap.sv.model;

/** One AI-art style; urlDefault/urlDownloaded hold its generated result once made. */
public class ResponseAiArtContent {
    public String id;
    public String name;
    public String thumb;
    public int premium;
    public String urlDefault;
    public String urlDownloaded;
}
