/*
 * Click handler for a VideoPlayerView: kind 0 toggles the home volume preference and applies it to
 * the player, and any other kind passes the player's item position to its item callback.
 */
package galberio.home;

import android.view.View;

import app.delegate.AppContainer;

import prefs.EnhanceResultViewModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoPlayerView owner;

    public ItemClickListener(VideoPlayerView view, int i) {
        this.kind = i;
        this.owner = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Toggles the home screen volume preference.
                VideoPlayerView view = this.owner;
                EnhanceResultViewModel pref = (EnhanceResultViewModel) AppContainer.getInstance(view.getContext()).prefs;
                // When absent, the flag reads false, so the first tap stores true;
                // applyVolumeSetting then applies the new value to this view.
                if (pref.getBoolean("enable_volume_home", false)) {
                    pref.putBoolean("enable_volume_home", false);
                } else {
                    pref.putBoolean("enable_volume_home", true);
                }
                VideoPlayerView.applyVolumeSetting(view);
                return;
            default:
                // With no callback set, the tap is ignored.
                ItemClickCallback callback = this.owner.itemCallback;
                if (callback != null) {
                    callback.onClickItem(this.owner.item);
                    return;
                }
                return;
        }
    }
}
