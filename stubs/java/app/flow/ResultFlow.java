// Stand-in for a kotlinx-coroutines flow type (R8-renamed; a field of app/state/SuspendContinuation.java).
package app.flow;

public interface ResultFlow {
}
