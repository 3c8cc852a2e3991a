/*
 * Holds an animatable position and turns it into a CornersNode for the given controller and layer;
 * createContent passes this object, so the node reads position from it.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.CornersNode;
import app.async.PanelController;

import animatable.Animatable;
import animatable.AnimatableScalar;
import layers.Layer;

public final class ShapeCorners implements ShapeFactory {
    public final Animatable position;

    public ShapeCorners(String name, AnimatableScalar position) {
        this.position = position;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new CornersNode(lottieDrawable, baseLayer, this);
    }
}
