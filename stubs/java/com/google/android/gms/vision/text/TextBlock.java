// Stand-in for Mobile Vision's com.google.android.gms.vision.text.TextBlock (play-services-vision is not served here): a block of lines. No text recogniser runs here.
package com.google.android.gms.vision.text;

public abstract class TextBlock implements Text {
}
