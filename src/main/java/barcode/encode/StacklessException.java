/*
 * Base for exceptions that skip stack capture. fillInStackTrace returns null without recording
 * anything, and EMPTY_STACK_TRACE is a shared zero-length array that subclasses can install.
 */
package barcode.encode;

public abstract class StacklessException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * True when the surefire.test.class.path system property exists. It is read once, when the
     * class loads.
     */
    public static final boolean inTestRun = (System.getProperty("surefire.test.class.path") != null);

    static {
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
