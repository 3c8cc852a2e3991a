// Stand-in for Lottie's RoundedCornersContent (R8-renamed; built by lottie/shapes/ShapeCorners.createContent): a content node (NamedNode) with no name, as its model keeps none.
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.ShapeCorners;

public final class CornersNode extends NamedNode {
    public CornersNode(PanelController lottieDrawable, Layer layer, ShapeCorners shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(null);
    }
}
