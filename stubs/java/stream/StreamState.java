// Stand-in for Firestore's remote.Stream.State (R8-merged into billing/DispatchRunnable.java, kind 7; Firestore is not served).
package stream;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
