// Stand-in for Lottie's FillContent (R8-renamed; built by lottie/shapes/ShapeFill.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.ShapeFill;

public final class ShapeFillNode extends NamedNode {
    public ShapeFillNode(PanelController lottieDrawable, Layer layer, ShapeFill shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
