// Stand-in for kotlin-reflect's internal DFS.Neighbors (R8 merged kotlin-reflect code into AppContainer; not served here).
package graph;

public interface NeighborProvider {
    Iterable<?> neighbors(Object node);
}
