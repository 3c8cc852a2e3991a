// Stand-in for Lottie's EllipseContent (R8-renamed; built by lottie/shapes/CircleShape.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.CircleShape;

public final class CircleNode extends NamedNode {
    public CircleNode(PanelController lottieDrawable, Layer layer, CircleShape shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
