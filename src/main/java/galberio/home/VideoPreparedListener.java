/*
 * Once a VideoPlayerView's media is prepared, loops it and stores the player on the view so volume
 * changes reach it. It applies the volume setting and posts a DispatchRunnable to the main thread
 * 200 ms later.
 */
package galberio.home;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import billing.DispatchRunnable;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerView owner;

    public VideoPreparedListener(VideoPlayerView view) {
        this.owner = view;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        this.owner.player = player;
        VideoPlayerView.applyVolumeSetting(this.owner);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 13), 200L);
    }
}
