// Stand-in for Lottie's RectangleContent (R8-renamed; built by lottie/shapes/RectangleShape.createContent): a content node that keeps what it is built from. No composition is drawn here, so it links to no sibling contents.
package app.animation.content;

import java.util.List;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.RectangleShape;

public final class RectangleNode implements ContentNode {
    public final PanelController lottieDrawable;
    public final Layer layer;
    public final RectangleShape shape;

    public RectangleNode(PanelController lottieDrawable, Layer layer, RectangleShape shape) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return shape.name;
    }
}
