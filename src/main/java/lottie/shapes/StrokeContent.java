/*
 * Immutable stroke settings in which colour, opacity, width, cap, join and miter limit are each an
 * AnimatableScalar, alongside an Animatable position, a name, an index and hidden and dashed
 * flags. createContent gives the object to a new StrokeNode for the given controller and layer.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.StrokeNode;
import app.async.PanelController;

import animatable.Animatable;
import animatable.AnimatableScalar;
import layers.Layer;

public final class StrokeContent implements ShapeFactory {
    public final AnimatableScalar color;
    public final AnimatableScalar opacity;
    public final AnimatableScalar width;
    public final AnimatableScalar cap;
    public final AnimatableScalar join;
    public final AnimatableScalar miterLimit;
    public final boolean hidden;
    public final boolean dashed;
    public final String name;
    public final int index;
    public final Animatable position;

    public StrokeContent(String name, int index, AnimatableScalar color, Animatable position, AnimatableScalar opacity, AnimatableScalar width, AnimatableScalar cap, AnimatableScalar join, AnimatableScalar miterLimit, boolean hidden, boolean dashed) {
        this.name = name;
        this.index = index;
        this.color = color;
        this.position = position;
        this.opacity = opacity;
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
        this.dashed = dashed;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new StrokeNode(lottieDrawable, baseLayer, this);
    }
}
