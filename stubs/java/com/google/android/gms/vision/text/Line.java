// Stand-in for Mobile Vision's com.google.android.gms.vision.text.Line (play-services-vision is not served here): a line of elements. No text recogniser runs here.
package com.google.android.gms.vision.text;

public abstract class Line implements Text {
}
