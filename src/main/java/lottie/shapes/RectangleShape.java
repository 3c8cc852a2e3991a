/*
 * Holds rectangle settings in one of two forms, chosen by the constructor and recorded in type: 1
 * for the form with AnimatableCorners and 0 for the form with an AnimatedValue corner radius.
 * createContent and toString both branch on type, so the form fixed at construction decides which
 * node gets built.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.RectangleNode;
import app.animation.content.RoundedRectangleNode;
import app.async.PanelController;

import animatable.Animatable;
import animatable.AnimatableCorners;
import animatable.AnimatableScalar;
import layers.Layer;
import values.AnimatedValue;

public final class RectangleShape implements ShapeFactory {
    /**
     * Set to 1 by the first constructor and 0 by the second; no other value is ever assigned.
     */
    public final int type;
    public final String name;
    public final AnimatableScalar position;
    public final boolean hidden;
    public final Animatable size;
    /**
     * Holds an AnimatableCorners when type is 1 and an AnimatedValue when type is 0, so readers
     * must check type before casting.
     */
    public final Object cornerRadius;

    public RectangleShape(String name, AnimatableScalar position, AnimatableScalar size, AnimatableCorners cornerRadius, boolean hidden) {
        this.type = 1;
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public RectangleShape(String name, Animatable size, AnimatedValue cornerRadius, AnimatableScalar position, boolean hidden) {
        this.type = 0;
        this.name = name;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.position = position;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        switch (this.type) {
            case 1:
                // Type 1 builds a RoundedRectangleNode; any other type, which in practice means 0,
                // builds a plain RectangleNode.
                return new RoundedRectangleNode(lottieDrawable, baseLayer, this);
            default: {
                return new RectangleNode(lottieDrawable, baseLayer, this);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1: {
                // The type 1 form falls back to Object.toString.
                return super.toString();
            }
            default: {
                return "RectangleShape{position=" + this.size + ", size=" + (Animatable) this.cornerRadius + '}';
            }
        }
    }
}
