// Stand-in for Lottie's PolystarContent (R8-renamed; built by lottie/shapes/PolystarShape.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.PolystarShape;

public final class PolystarNode extends NamedNode {
    public PolystarNode(PanelController lottieDrawable, Layer layer, PolystarShape shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
