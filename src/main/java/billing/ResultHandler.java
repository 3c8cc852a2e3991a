/*
 * A one-method interface whose implementer produces a build spec as a plain Object, which callers
 * cast to the type they expect.
 */
package billing;

/**
 * Gives the build spec a dispatcher submits (RecyclerUtils.buildWith).
 */
public interface ResultHandler {
    Object buildSpec();
}
