/*
 * Holds a path-merge mode and a hidden flag, and builds a MergePathsNode from them only when the
 * controller has merge paths enabled.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.animation.content.MergePathsNode;
import app.async.PanelController;
import app.enums.RecyclerUtils;

import layers.Layer;
import logging.Logger;

public final class MergePaths implements ShapeFactory {
    public final int mode;
    public final boolean hidden;

    public MergePaths(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode createContent(PanelController lottieDrawable, Layer baseLayer) {
        // When the controller's mergePathsEnabled flag is off this logs a warning and returns
        // null, so callers must handle a null node.
        if (!lottieDrawable.mergePathsEnabled) {
            Logger.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsNode(this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The mode is printed through RecyclerUtils.mergeModeName instead of as a raw number.
        sb.append("MergePaths{mode=").append(RecyclerUtils.mergeModeName(mode))
                .append('}');
        return sb.toString();
    }
}
