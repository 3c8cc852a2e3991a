/*
 * Pairs a name and an integer index with an animated shape value and a hidden flag, and builds a
 * ShapePathNode from them for the given controller and layer.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.ShapePathNode;
import app.async.PanelController;

import layers.Layer;
import values.AnimatedValue;

public final class ShapePath implements ShapeFactory {
    public final String name;
    public final boolean hidden;
    public final int index;
    public final AnimatedValue shape;

    public ShapePath(String name, int index, AnimatedValue shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new ShapePathNode(lottieDrawable, baseLayer, this);
    }

    /**
     * Reports only the name and index, not the shape value.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapePath{name=").append(this.name);
        sb.append(", index=").append(this.index).append('}');
        return sb.toString();
    }
}
