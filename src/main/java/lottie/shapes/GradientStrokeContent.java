/*
 * Immutable gradient stroke settings: colour, opacity, start and end points, width, integer cap
 * and join, a miter limit, and a dash list with an animatable offset, plus a name, an index and a
 * hidden flag. createContent passes the object to a new GradientStrokeNode for the given
 * controller and layer.
 */
package lottie.shapes;

import java.util.ArrayList;
import java.util.List;

import app.animation.content.ContentNode;
import app.animation.content.GradientStrokeNode;
import app.async.PanelController;

import animatable.AnimatableScalar;
import layers.Layer;
import values.AnimatedValue;

public final class GradientStrokeContent implements ShapeFactory {
    public final AnimatedValue opacity;
    public final int join;
    public final float miterLimit;
    /**
     * This is the same ArrayList the constructor received, so later changes made by the caller
     * show through here.
     */
    public final List dashes;
    public final AnimatableScalar offset;
    public final int cap;
    public final boolean hidden;
    public final String name;
    public final int index;
    public final AnimatedValue color;
    public final AnimatedValue startPoint;
    public final AnimatedValue endPoint;
    public final AnimatableScalar width;

    public GradientStrokeContent(String name, int index, AnimatedValue color, AnimatedValue opacity, AnimatedValue startPoint, AnimatedValue endPoint, AnimatableScalar width, int cap, int join, float miterLimit, ArrayList dashes, AnimatableScalar offset, boolean hidden) {
        this.name = name;
        this.index = index;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dashes = dashes;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new GradientStrokeNode(lottieDrawable, baseLayer, this);
    }
}
