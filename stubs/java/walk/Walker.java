// Stand-in for the R8 class-init marker billing/ChildSelector.java reads (an R8-merged kotlin-reflect DFS walker).
package walk;

public final class Walker {
    public static int initMarker;

    private Walker() {
    }
}
