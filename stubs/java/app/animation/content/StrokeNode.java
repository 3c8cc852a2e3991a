// Stand-in for Lottie's StrokeContent (R8-renamed; built by lottie/shapes/StrokeContent.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.StrokeContent;

public final class StrokeNode extends NamedNode {
    public StrokeNode(PanelController lottieDrawable, Layer layer, StrokeContent shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
