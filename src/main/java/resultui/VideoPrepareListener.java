/*
 * Runs once the MediaPlayer has prepared the result video. It sets the player to loop and hands it
 * to the activity. It then passes the video's size to the activity's preview sizing, and only
 * after that starts playback.
 */
package resultui;

import android.media.MediaPlayer;

import com.video.reface.faceswap.face_swap.result.ResultActivity;

/** Kind 1: the result video is ready: it loops, and the preview takes its size. */
public final class VideoPrepareListener implements MediaPlayer.OnPreparedListener {
    public final ResultActivity activity;
    public final Object view;
    public final int kind;

    public VideoPrepareListener(ResultActivity activity, Object view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        // The activity keeps this prepared player in its mediaPlayer field.
        activity.mediaPlayer = player;
        // The video's pixel size, such as 720 by 1280, goes in as width then height.
        ResultActivity.adjustPreviewHeight(activity, player.getVideoWidth(), player.getVideoHeight());
        player.start();
    }
}
