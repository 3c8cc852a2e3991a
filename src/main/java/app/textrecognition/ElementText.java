/*
 * Smallest recognized text unit: a single Element wrapped with the shared TextBase fields.
 */
package app.textrecognition;

import com.google.android.gms.vision.text.Element;

public final class ElementText extends TextBase {

    public ElementText(Element el) {
        super(el);
    }

}
