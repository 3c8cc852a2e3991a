// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): FirebaseApiNotAvailableException.
package errors;

public class UnavailableException extends Exception {
    public UnavailableException(String message) {
        super(message);
    }
}
