// Stand-in for Lottie's ContentGroup (R8-renamed; built by lottie/shapes/ShapeGroup.createContent): the group's content nodes, built from its items as Lottie does. No composition is drawn here, so it links to no sibling contents.
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.ShapeFactory;
import lottie.shapes.ShapeGroup;

public final class GroupNode implements ContentNode {
    public final PanelController lottieDrawable;
    public final Layer layer;
    public final ShapeGroup shape;
    public final List contents = new ArrayList();

    public GroupNode(PanelController lottieDrawable, Layer layer, ShapeGroup shape) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.shape = shape;
        for (Object item : shape.items) {
            ContentNode content = ((ShapeFactory) item).createContent(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return shape.name;
    }
}
