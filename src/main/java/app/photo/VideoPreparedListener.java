package app.photo;

import android.media.MediaPlayer;

import video.LoopingVideoView;

/**
 * Starts playback as soon as the player is prepared, whatever defaultValue holds.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   public final int defaultValue;
   public final LoopingVideoView videoView;

   public VideoPreparedListener(LoopingVideoView videoView, int defaultValue) {
      this.defaultValue = defaultValue;
      this.videoView = videoView;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      switch(this.defaultValue) {
         case 0:
            this.videoView.start();
            return;
         case 1:
            this.videoView.start();
            return;
         default:
            this.videoView.start();
      }
   }
}
