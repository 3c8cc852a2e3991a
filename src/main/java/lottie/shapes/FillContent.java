/*
 * Immutable fill settings holding a colour, an opacity, start and end points, an integer mode and
 * an Android Path.FillType, plus a name and a hidden flag. createContent hands the whole object to
 * a new FillNode for the given controller and layer, so every value that node reads comes from
 * these fields.
 */
package lottie.shapes;

import android.graphics.Path;

import app.animation.content.ContentNode;
import app.animation.content.FillNode;
import app.async.PanelController;

import layers.Layer;
import values.AnimatedValue;

public final class FillContent implements ShapeFactory {
    public final AnimatedValue color;
    public final int mode;
    public final Path.FillType fillType;
    public final AnimatedValue opacity;
    public final AnimatedValue startPoint;
    public final AnimatedValue endPoint;
    public final String name;
    public final boolean hidden;

    public FillContent(String name, int mode, Path.FillType fillType, AnimatedValue color, AnimatedValue opacity, AnimatedValue startPoint, AnimatedValue endPoint, boolean hidden) {
        this.mode = mode;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new FillNode(lottieDrawable, baseLayer, this);
    }
}
