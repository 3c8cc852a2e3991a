/*
 * Implemented by a row's owner; VideoPlayerView calls it through itemCallback.
 */
package galberio.home;

/**
 * Tap on one template of a home row; the row's owner gets the item's position.
 */
public interface ItemClickCallback {
    void onClickItem(int position);
}
