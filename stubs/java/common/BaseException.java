// Stand-in for Firebase's FirebaseException (R8-renamed; mlkit/FirebaseMLException.java extends it; Firebase is not served here).
package common;

public class BaseException extends Exception {
    /**
     * Any message is taken here, including an empty one; FirebaseException rejects an empty
     * message.
     */
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
