/*
 * Specs are collected through submit, and build then turns everything submitted into one
 * BuildResult.
 */
package api;

import results.BuildResult;

/**
 * Takes build specs and builds the result from them (RecyclerUtils.buildWith).
 */
public interface ApiDispatcher {
    void submit(Object spec);

    BuildResult build();
}
