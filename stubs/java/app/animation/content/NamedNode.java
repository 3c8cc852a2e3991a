// Stand-in base for Lottie's content nodes (R8-renamed) that lottie/shapes/*.createContent build: a node named as the
// model it is built from. No composition is drawn here, so a node links to no sibling contents.
package app.animation.content;

import java.util.List;

abstract class NamedNode implements ContentNode {
    private final String name;

    NamedNode(String name) {
        this.name = name;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return name;
    }
}
