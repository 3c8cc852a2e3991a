/*
 * Immutable fill settings holding a name, a fillEnabled flag, an Android Path.FillType, animated
 * colour and opacity, and a hidden flag. createContent passes the object to a new ShapeFillNode
 * for the given controller and layer.
 */
package lottie.shapes;

import android.graphics.Path;

import app.animation.content.ContentNode;
import app.animation.content.ShapeFillNode;
import app.async.PanelController;

import layers.Layer;
import values.AnimatedValue;

public final class ShapeFill implements ShapeFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatedValue color;
    public final AnimatedValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatedValue color, AnimatedValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new ShapeFillNode(lottieDrawable, baseLayer, this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled).append('}');
        return sb.toString();
    }
}
