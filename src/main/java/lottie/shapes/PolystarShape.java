/*
 * Immutable polystar settings: an animatable type, a list of points, animated position and
 * rotation, an animatable inner radius, an integer outer radius and inner roundness and a float
 * outer roundness, plus a name and a hidden flag. createContent gives the object to a new
 * PolystarNode for the given controller and layer.
 */
package lottie.shapes;

import java.util.ArrayList;
import java.util.List;

import app.animation.content.ContentNode;
import app.animation.content.PolystarNode;
import app.async.PanelController;

import animatable.AnimatableScalar;
import layers.Layer;
import values.AnimatedValue;

public final class PolystarShape implements ShapeFactory {
    public final int outerRadius;
    public final int innerRoundness;
    public final float outerRoundness;
    public final boolean hidden;
    public final String name;
    public final AnimatableScalar type;
    /**
     * The caller's ArrayList is stored directly, not copied.
     */
    public final List points;
    public final AnimatedValue position;
    public final AnimatedValue rotation;
    public final AnimatableScalar innerRadius;

    public PolystarShape(String name, AnimatableScalar type, ArrayList points, AnimatedValue position, AnimatedValue rotation, AnimatableScalar innerRadius, int outerRadius, int innerRoundness, float outerRoundness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new PolystarNode(lottieDrawable, baseLayer, this);
    }
}
