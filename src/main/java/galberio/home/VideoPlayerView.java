/*
 * The view plays only once both ready and videoPath are set. onShowVideo then loads the file,
 * loops it and prepares it asynchronously, and applyVolumeSetting changes nothing until player
 * holds a MediaPlayer.
 */
package galberio.home;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import app.delegate.AppContainer;

import prefs.EnhanceResultViewModel;

import video.LoopingVideoView;

/**
 * Looping template video tile. A tap on it hands its item position to itemCallback; the home
 * volume preference ("enable_volume_home") mutes or unmutes it.
 */
public class VideoPlayerView extends LoopingVideoView {
    public int item;
    public ItemClickCallback itemCallback;
    public MediaPlayer player;
    public String videoPath;
    public boolean loading;
    public boolean ready;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click listener is installed once, at construction, so every tile reacts to taps
        // without further setup.
        setOnClickListener(new ItemClickListener(this, 1));
    }

    public static void applyVolumeSetting(VideoPlayerView view) {
        if (view.player == null) {
            return;
        }
        EnhanceResultViewModel pref = (EnhanceResultViewModel) AppContainer.getInstance(view.getContext()).prefs;
        // An unset preference counts as false, so tiles start muted; the same level goes to both
        // channels.
        float volume = pref.getBoolean("enable_volume_home", false) ? 1f : 0f;
        view.player.setVolume(volume, volume);
    }

    // Plays videoPath once it is ready (downloaded); VideoPreparedListener starts the loop.
    public void onShowVideo() {
        if (!ready || videoPath == null) {
            return;
        }
        try {
            setDataSource(videoPath);
            setLooping(true);
            prepareAsync(new VideoPreparedListener(this));
        } catch (Exception e) {
            // Any failure while loading the file is printed, and the tile stays without video.
            e.printStackTrace();
        }
    }
}
