/*
 * Text block from the vision text recognizer, holding its lines as LineText objects; it can also
 * be assembled from values already at hand.
 */
package app.textrecognition;

import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;
import java.util.List;

public final class BlockText extends TextBase {

    public final List lines;

    public BlockText(TextBlock block) {

        super(block);
        lines = new ArrayList<>();

        List<? extends Text> l = block.getComponents();
        // Only Line components are converted. Anything else is logged and left out, so lines can
        // hold fewer entries than the block has components.
        for (Text text : l) {
            if (text instanceof Line) {
                LineText line = new LineText((Line)text);
                lines.add(line);
            } else {
                Log.e("FirebaseVisionText", "A subcomponent of textblock is should be a line!");
            }

        }
    }

    public BlockText(String value, Rect boundingBox, List languages, ArrayList lines, Float confidence) {
        super(value, boundingBox, languages, confidence);
        this.lines = lines;
    }
}
