/*
 * One recognized line of text, holding its words as ElementText objects; it can also be built from
 * prepared values.
 */
package app.textrecognition;

import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.vision.text.Element;
import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

public final class LineText extends TextBase {

    public final List elements;

    public LineText(Line line) {
        super(line);
        elements = new ArrayList<>();

        List<? extends Text> elems = line.getComponents();
        // Only Element components become entries. Any other kind is logged and dropped, so
        // elements can be shorter than the line's component list.
        for (Text text : elems) {
            if (text instanceof Element) {
                ElementText element = new ElementText((Element) text);
                elements.add(element);
            } else {
                Log.e("FirebaseVisionText", "A subcomponent of line is should be an element!");
            }
        }
    }

    public LineText(String value, Rect boundingBox, ArrayList languages, ArrayList elements, Float confidence) {
        super(value, boundingBox, languages, confidence);
        this.elements = elements;
    }
}
