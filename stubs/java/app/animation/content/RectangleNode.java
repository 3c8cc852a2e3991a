// Stand-in for Lottie's RectangleContent (R8-renamed; built by lottie/shapes/RectangleShape.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.RectangleShape;

public final class RectangleNode extends NamedNode {
    public RectangleNode(PanelController lottieDrawable, Layer layer, RectangleShape shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
