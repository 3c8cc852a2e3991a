// Stand-in for kotlin-reflect's utils.DFS.Neighbors under the name R8 gave it (billing/ChildSelector.java implements it): the nodes next to a node.
package app.collections;

public interface ChildrenProvider {
    Iterable childrenOf(Object node);
}
