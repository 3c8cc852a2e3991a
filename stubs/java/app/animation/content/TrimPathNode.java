// Stand-in for Lottie's TrimPathContent (R8-renamed; built by lottie/shapes/TrimPath.createContent): a content node that keeps what it is built from. No composition is drawn here, so it links to no sibling contents.
package app.animation.content;

import java.util.List;

import layers.Layer;
import lottie.shapes.TrimPath;

public final class TrimPathNode implements ContentNode {
    public final Layer layer;
    public final TrimPath shape;

    public TrimPathNode(Layer layer, TrimPath shape) {
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return null;
    }
}
