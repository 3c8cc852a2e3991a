// Stand-in for Lottie's MergePathsContent (R8-renamed; built by lottie/shapes/MergePaths.createContent): a content node (NamedNode) with no name, as its model keeps none.
package app.animation.content;

import lottie.shapes.MergePaths;

public final class MergePathsNode extends NamedNode {
    public MergePathsNode(MergePaths shape) {
        super(null);
    }
}
