/*
 * A named, hideable group of child items that becomes a GroupNode for the given controller and
 * layer; the items list is kept as given, not copied.
 */
package lottie.shapes;

import java.util.Arrays;
import java.util.List;

import app.animation.content.ContentNode;
import app.animation.content.GroupNode;
import app.async.PanelController;

import layers.Layer;

public final class ShapeGroup implements ShapeFactory {
    public final List items;
    public final String name;
    public final boolean hidden;

    public ShapeGroup(String name, List items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        return new GroupNode(lottieDrawable, baseLayer, this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeGroup{name='").append(this.name).append("' Shapes: ");
        // Prints every child through Arrays.toString, so each item's own toString appears and an
        // empty group prints [].
        sb.append(Arrays.toString(this.items.toArray())).append('}');
        return sb.toString();
    }
}
