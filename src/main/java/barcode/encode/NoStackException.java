/*
 * Provides one shared exception instance. Its stack trace is set to an empty array once, when the
 * class loads.
 */
package barcode.encode;

public final class NoStackException extends StacklessException {
    public static final NoStackException INSTANCE;

    static {
        INSTANCE = new NoStackException();
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }
}
