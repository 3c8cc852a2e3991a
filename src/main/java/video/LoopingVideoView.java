/*
 * Plays MediaPlayer video on a TextureView and sets the texture transform from the chosen
 * ScaleMode. getPlayer creates or resets the one player, and setRawData and setDataSource feed it;
 * after that, prepare or prepareAsync and then start. setLooping, setVolume, prepare, start, pause
 * and stop dereference the player directly, so they need a data source set first. The surface
 * callbacks and the video size callback all go through scaleVideo, so whichever of surface or
 * video size arrives last applies the scaling. Detaching from the window releases the player, and
 * the next getPlayer builds a new one.
 */
package video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.RawRes;

import java.io.IOException;

/**
 * TextureView that plays a video (raw resource or file) through a MediaPlayer, scaled by a
 * ScaleMode. The player is made on first use and released when the view leaves the window.
 */
public class LoopingVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;
    public ScaleMode scaleMode = ScaleMode.NONE;

    public LoopingVideoView(Context context) {
        this(context, null);
    }

    public LoopingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * The first call attaches the player to the texture if one already exists; otherwise
     * onSurfaceTextureAvailable attaches it later. Later calls reset the existing player to idle
     * so it can take a new data source.
     */
    public MediaPlayer getPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
            if (isAvailable()) {
                mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
        } else {
            mediaPlayer.reset();
        }
        return mediaPlayer;
    }

    public void setRawData(@RawRes int id) throws IOException {
        // The descriptor is closed in finally, even when setDataSource throws.
        AssetFileDescriptor afd = getResources().openRawResourceFd(id);
        try {
            getPlayer().setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
            afd.close();
        }
    }

    public void setDataSource(String path) throws IOException {
        getPlayer().setDataSource(path);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    /**
     * Applies the mode at once when a player exists; otherwise it takes effect at the next size or
     * surface callback.
     */
    public void setScalableType(ScaleMode mode) {
        this.scaleMode = mode;
        if (mediaPlayer != null) {
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepare();
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Nulling the field makes isPlaying return false and lets getPlayer start over; a second call
     * does nothing.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Sets the texture matrix so the video keeps its aspect ratio inside the view.
    public void scaleVideo(int videoWidth, int videoHeight) {
        // The player reports size 0 until the video size is known, and the view is 0 before
        // layout; either case leaves the transform unchanged.
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // TextureView stretches the video to the view's bounds, so scaling x by sx and y by sy
        // restores the video's proportions, and scale then fits the result to the view. Example: a
        // 1920x1080 video in a 1080x1080 view gives sx 1.78 and sy 1.
        float sx = videoWidth / viewWidth;
        float sy = videoHeight / viewHeight;
        float scale;
        switch (scaleMode) {
            case CENTER_CROP:
                // Taking the larger factor makes the video cover the view: max(0.56, 1) = 1 gives
                // 1920x1080, centred, with the sides cropped.
                scale = Math.max(1 / sx, 1 / sy);
                break;
            case FIT_CENTER:
                // Taking the smaller factor makes the whole video fit: min(0.56, 1) = 0.56 gives
                // 1080x608, centred, with bands above and below.
                scale = Math.min(1 / sx, 1 / sy);
                break;
            default:
                // NONE and FIT_XY both end up here; clearing the transform leaves the texture
                // stretched to fill the view.
                setTransform(null);
                return;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(sx * scale, sy * scale, viewWidth / 2, viewHeight / 2);
        setTransform(matrix);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleVideo(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null) {
            scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
