// Stand-in for an unidentified library's build spec that R8 merged into billing/ResponseCheck.java (buildSpec(): a count and a mode); no library here has it.
package spec;

public final class Spec {
    public final int count;
    public final SpecMode mode;

    public Spec(int count, SpecMode mode) {
        this.count = count;
        this.mode = mode;
    }
}
