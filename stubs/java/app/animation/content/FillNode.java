// Stand-in for Lottie's GradientFillContent (R8-renamed; built by lottie/shapes/FillContent.createContent): a content node named as the model it is built from (NamedNode).
package app.animation.content;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.FillContent;

public final class FillNode extends NamedNode {
    public FillNode(PanelController lottieDrawable, Layer layer, FillContent shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(shape.name);
    }
}
