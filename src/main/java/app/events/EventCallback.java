package app.events;

/**
 * The share sheet's item listener (ShareDialog hands MultiTypeHolder kind 17 to ShareAdapter).
 */
public interface EventCallback {
    // swap: a share target of the share sheet was tapped (app.dialogs.BackPressedCallback).
    void onShareItem(app.dialogs.ShareItem item);
}
