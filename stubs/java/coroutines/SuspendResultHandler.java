// Stand-in for Kotlin's Continuation (R8-renamed): the caller a suspended call's frame resumes.
package coroutines;

public interface SuspendResultHandler {
}
