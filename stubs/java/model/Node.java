// Stand-in for the tree node that billing/ChildSelector.java (an R8-merged kotlin-reflect DFS neighbour lister) walks: its parent and children.
package model;

import java.util.Collection;

public interface Node {
    Node getParent();

    Collection getChildren();
}
