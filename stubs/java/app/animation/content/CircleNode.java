// Stand-in for Lottie's EllipseContent (R8-renamed; built by lottie/shapes/CircleShape.createContent): a content node that keeps what it is built from. No composition is drawn here, so it links to no sibling contents.
package app.animation.content;

import java.util.List;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.CircleShape;

public final class CircleNode implements ContentNode {
    public final PanelController lottieDrawable;
    public final Layer layer;
    public final CircleShape shape;

    public CircleNode(PanelController lottieDrawable, Layer layer, CircleShape shape) {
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
