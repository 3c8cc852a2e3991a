// Stand-in for Lottie's MergePathsContent (R8-renamed; built by lottie/shapes/MergePaths.createContent): a content node that keeps what it is built from. No composition is drawn here, so it links to no sibling contents.
package app.animation.content;

import java.util.List;

import lottie.shapes.MergePaths;

public final class MergePathsNode implements ContentNode {
    public final MergePaths shape;

    public MergePathsNode(MergePaths shape) {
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
