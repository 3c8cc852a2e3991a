// Stand-in for kotlinx-coroutines' FlowCollector (R8-renamed; app/session/EmitContinuation.java resumes its emit).
package app.session;

public interface SessionFlow {
    Object emit(Object value, Object continuation);
}
