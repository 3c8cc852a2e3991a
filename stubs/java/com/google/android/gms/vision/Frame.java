// Stand-in for Mobile Vision's com.google.android.gms.vision.Frame (play-services-vision is not served here): vision/frame/FrameImage.java keeps one; no detector runs here.
package com.google.android.gms.vision;

public class Frame {
}
