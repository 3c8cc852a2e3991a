// Stand-in for Lottie's RectangleContent (rounded kind) (R8-renamed; built by lottie/shapes/RectangleShape.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.RectangleShape;

public final class RoundedRectangleNode extends NamedNode {
    public RoundedRectangleNode(PanelController lottieDrawable, Layer layer, RectangleShape shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
