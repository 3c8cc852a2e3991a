// Stand-in for Mobile Vision's com.google.android.gms.vision.text.Element (play-services-vision is not served here): one word. No text recogniser runs here.
package com.google.android.gms.vision.text;

public abstract class Element implements Text {
}
