// Stand-in for Kotlin's Continuation (R8-renamed): the caller a suspended call's frame resumes.
package app.coroutine;

public interface SuspendResultHandler {
}
