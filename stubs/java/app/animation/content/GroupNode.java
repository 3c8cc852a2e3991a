// Stand-in for Lottie's ContentGroup (R8-renamed; built by lottie/shapes/ShapeGroup.createContent): a content node (NamedNode) named as its group, with the group's content nodes, built from its items as Lottie does.
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import app.async.PanelController;
import layers.Layer;
import lottie.shapes.ShapeFactory;
import lottie.shapes.ShapeGroup;

public final class GroupNode extends NamedNode {
    public final List contents = new ArrayList();

    public GroupNode(PanelController lottieDrawable, Layer layer, ShapeGroup shape) {
        super(shape.name);
        // Unlike Lottie's ContentGroup, takes no transform from the items.
        for (Object item : shape.items) {
            ContentNode content = ((ShapeFactory) item).createContent(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
    }
}
