// Stand-in for Mobile Vision's com.google.android.gms.vision.text.Text (play-services-vision is not served here): a recognised piece of text.
package com.google.android.gms.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public interface Text {
    String getValue();

    Rect getBoundingBox();

    Point[] getCornerPoints();

    List<? extends Text> getComponents();
}
