package callback;

/** Marks a holder of the remove-object screen (removeobject.ActivityHolder); it declares no methods. */
public interface Callback {
}
