// Stand-in for Lottie's TrimPathContent (R8-renamed; built by lottie/shapes/TrimPath.createContent): a content node (NamedNode) with no name, as its model keeps none.
package app.animation.content;

import layers.Layer;
import lottie.shapes.TrimPath;

public final class TrimPathNode extends NamedNode {
    public TrimPathNode(Layer layer, TrimPath shape) {
        // Unlike Lottie, registers no animations on the layer.
        super(null);
    }
}
