/*
 * Reacts to an ad closing by moving on from the home fragment's activity. The shared close
 * handling in MyInterListener runs first in every branch, and only then is the chosen screen
 * opened.
 */
package app.photo;

import android.content.Context;
import android.content.Intent;

import com.core.adslib.sdk.MyInterListener;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

/**
 * After the ad closes, defaultValue picks the destination: 0 opens GalbeRioTypeActivity with type
 * 3, 1 opens it with type 1, anything else opens ChoosePhotoActivity.
 */
public final class AdCloseListener extends MyInterListener {
   public final int defaultValue;
   /**
    * The fragment's activity field must already be set, as ListAdapterHelper.onViewCreated does,
    * because every branch builds its Intent or its start call from that field.
    */
   public final ListAdapterHelper fragment;

   public AdCloseListener(ListAdapterHelper fragment, int defaultValue) {
      super();
      this.defaultValue = defaultValue;
      this.fragment = fragment;
   }

   @Override
   public final void onAdsClose() {
      switch(this.defaultValue) {
         case 0:
            super.onAdsClose();
            MainActivity activity = this.fragment.activity;
            int galbeRioDefault = GalbeRioTypeActivity.DEFAULT_VALUE;
            Intent intent = new Intent(activity, GalbeRioTypeActivity.class);
            // Branch 0 sends 3 under int_type_face_swap and branch 1 sends 1; no other extra is
            // added.
            intent.putExtra("int_type_face_swap", 3);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
            return;
         case 1:
            super.onAdsClose();
            MainActivity activity2 = this.fragment.activity;
            int galbeRioDefault2 = GalbeRioTypeActivity.DEFAULT_VALUE;
            Intent intent2 = new Intent(activity2, GalbeRioTypeActivity.class);
            intent2.putExtra("int_type_face_swap", 1);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity2, intent2);
            return;
         default:
            super.onAdsClose();
            ChoosePhotoActivity.start(this.fragment.activity, 12);
      }
   }

   /**
    * Logs the call with the SafeDK logger and then starts the activity, skipping the start when
    * the intent is null; both callers here pass a freshly built, non-null intent.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }
   }
}
