// Stand-in for Lottie's GradientStrokeContent (R8-renamed; built by lottie/shapes/GradientStrokeContent.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.GradientStrokeContent;

public final class GradientStrokeNode extends NamedNode {
    public GradientStrokeNode(PanelController lottieDrawable, Layer layer, GradientStrokeContent shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
