// Stand-in for an R8-merged firebase-sessions class (not served here; app/session/SessionIdentity.java and SessionContinuation.java use it): a kind and a value, and fetch, one of its suspend calls. No firebase-sessions data exists here, so fetch has nothing to give (null).
package shared;

public class CompanionHolder {
    public final int kind;
    public final int value;

    public CompanionHolder(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public Object fetch(Object argument, Object continuation) {
        return null;
    }
}
