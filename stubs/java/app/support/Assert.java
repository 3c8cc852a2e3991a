// Stands in for Firestore's com.google.firebase.firestore.util.Assert (Firestore is not served): fail throws an AssertionError with the formatted message.
package app.support;

public final class Assert {
    private Assert() {
    }

    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
