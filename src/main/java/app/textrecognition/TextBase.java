/*
 * Fields shared by recognized text at every level: the string, its bounding box, the detected
 * languages and an optional confidence.
 */
package app.textrecognition;

import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzmw;
import com.google.android.gms.vision.text.Text;

import java.util.List;

public abstract class TextBase {
    public final Float confidence;
    public final String value;
    public final Rect boundingBox;
    public final List languages;

    public TextBase(Text t) {
        // When built from a vision Text, confidence is always null, and value and box come
        // straight from t.
        Preconditions.checkNotNull(t, "Text to construct FirebaseVisionText classes can't be null");
        this.confidence = null;
        this.value = t.getValue();
        this.boundingBox = t.getBoundingBox();
        t.getCornerPoints();
        this.languages = zzmw.zzji();
    }

    public TextBase(String value, Rect boundingBox, List languages, Float confidence) {
        // value and languages are required here, while boundingBox and confidence may be null.
        Preconditions.checkNotNull(value, "Text string cannot be null");
        Preconditions.checkNotNull(languages, "Text languages cannot be null");
        this.confidence = confidence;
        this.value = value;
        this.boundingBox = boundingBox;
        this.languages = languages;
    }

}
