/*
 * Gives the children of a Node as a ChildrenProvider. With useParent set it returns the children
 * of the node's parent instead of the node's own, and it falls back to an empty list rather than
 * null.
 */
package billing;

import app.collections.ChildrenProvider;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import model.Node;
import walk.Walker;

public final class ChildSelector implements ChildrenProvider {
    public boolean useParent;

    public ChildSelector() {
    }

    @Override // app.collections.ChildrenProvider
    public final Iterable childrenOf(Object obj) {
        boolean useParent = this.useParent;
        Collection collection = null;
        int marker = Walker.initMarker;
        Node node = (Node) obj;
        // With useParent set, a null input or a node without a parent leaves node null, so no
        // collection is read.
        if (useParent) {
            if (node != null) {
                node = node.getParent();
            } else {
                node = null;
            }
        }
        if (node != null) {
            collection = node.getChildren();
        }
        // An empty Kotlin list stands in for null, so callers can always iterate; for example, a
        // root node with useParent true gives an empty iterable.
        if (collection == null) {
            return CollectionsKt.emptyList();
        }
        return collection;
    }

    public ChildSelector(boolean useParent) {
        this.useParent = useParent;
    }
}
