// Stand-in for Lottie's ShapeContent (R8-renamed; built by lottie/shapes/ShapePath.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.ShapePath;

public final class ShapePathNode extends NamedNode {
    public ShapePathNode(PanelController lottieDrawable, Layer layer, ShapePath shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
