/*
 * Trim settings made of an integer type, animatable start, end and offset, and a hidden flag.
 * createContent builds a TrimPathNode from the layer and this object alone; unlike the other
 * shapes, it does not pass the controller on.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.TrimPathNode;
import app.async.PanelController;

import animatable.AnimatableScalar;
import layers.Layer;

public final class TrimPath implements ShapeFactory {
    public final int type;
    public final AnimatableScalar start;
    public final AnimatableScalar end;
    public final AnimatableScalar offset;
    public final boolean hidden;

    public TrimPath(String name, int type, AnimatableScalar start, AnimatableScalar end, AnimatableScalar offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new TrimPathNode(baseLayer, this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each animatable is appended through its own toString.
        sb.append("Trim Path: {start: ").append(this.start);
        sb.append(", end: ").append(this.end);
        sb.append(", offset: ").append(this.offset).append('}');
        return sb.toString();
    }
}
