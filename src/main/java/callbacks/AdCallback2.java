package callbacks;

/**
 * Callbacks of several screens (R8 merged them); kind picks one, owner is the target.
 * 0: MainActivity's exit dialog (ExitButtonListener finishes the owner).
 */
public final class AdCallback2 {
    public final Object owner;
    public final int kind;

    public AdCallback2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
