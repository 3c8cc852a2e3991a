/*
 * Called by SeeAllAdapter when its last content row binds, so the next page can be fetched.
 */
package app.galberio.ui;

public interface LoadMoreCallback {
    void onLoadMore();
}
