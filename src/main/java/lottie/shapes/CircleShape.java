/*
 * Immutable circle description holding a name, an animatable position, an animated size and
 * reversed and hidden flags. createContent turns it into a CircleNode bound to the given
 * controller and layer, and that node receives this object to read those fields.
 */
package lottie.shapes;

import app.animation.content.CircleNode;
import app.animation.content.ContentNode;
import app.async.PanelController;

import animatable.Animatable;
import layers.Layer;
import values.AnimatedValue;

public final class CircleShape implements ShapeFactory {
    public final boolean reversed;
    public final boolean hidden;
    public final String name;
    public final Animatable position;
    public final AnimatedValue size;

    public CircleShape(String name, Animatable position, AnimatedValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new CircleNode(lottieDrawable, baseLayer, this);
    }
}
