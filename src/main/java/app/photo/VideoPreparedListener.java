/*
 * Starts a LoopingVideoView once its MediaPlayer has finished preparing. The kind value selects a
 * switch branch, but kinds 0, 1 and 2 and any other value all just call start.
 */
package app.photo;

import android.media.MediaPlayer;

import video.LoopingVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   public final int defaultValue;
   public final LoopingVideoView videoView;
   // The page that shows the video (OnboardFragment for kind 2), or null.
   public final Object owner;

   public VideoPreparedListener(LoopingVideoView videoView, int defaultValue) {
      // The short form passes null as the owner.
      this(null, videoView, defaultValue);
   }

   public VideoPreparedListener(Object owner, LoopingVideoView videoView, int defaultValue) {
      this.defaultValue = defaultValue;
      this.videoView = videoView;
      this.owner = owner;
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
