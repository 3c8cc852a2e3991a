/*
 * Shows an image in a crop view, saves the crop as a JPEG in the cache folder, and then either
 * returns that file's path to the caller or opens a feature screen chosen by a function code.
 * start() puts the function code and image path into the intent, and onCreate reads them back.
 * onCreate then asks Glide for the image as a Bitmap, with CropHost listening for the result;
 * setupCropImage is the static entry that puts a loaded bitmap into the crop view. The ratio list
 * adapter is built in onCreate and shared with onClickOriginal, which clears its selection.
 */
package com.video.reface.faceswap.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.encoding.AdUtils;

import app.ui.binding.CropBaseBinding;
import app.ui.binding.CropActivityBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.ailab.change_beard.ChangeBeardActivity;
import com.video.reface.faceswap.ailab.change_hair.ChangeHairActivity;
import com.video.reface.faceswap.ailab.glasses.GlassesActivity;
import com.video.reface.faceswap.ailab.smile.SmileActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

import com.galberio.crop.CropMode;
import com.galberio.crop.GuideShowMode;

import app.enums.RecyclerUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Pair;

import app.ai.ui.CropHost;

import ui.crop.CropClickListener;
import ui.crop.RatioAdapter;

import app.legacy.CropActivityHolder;

import category.CategoryNames;

import v89.galberio.facechanger.aiheadshot.R;

public class CropActivity extends BaseActivity {
   
   /**
    * Used when the intent has no function code; 0 matches no case in onClickDone, so Done then
    * only saves the crop and closes the screen.
    */
   public static final int DEFAULT_FUNCTION = 0;

   /**
    * Read from "int_main_function"; onClickDone maps 3, 6, 7, 8 and 9 to the enhancer, glasses,
    * smile, beard and hair screens and opens nothing for any other value.
    */
   public int mainFunction;


   /**
    * Source image path from "str_path"; Glide loads it and getImageSize reads it.
    */
   public String path;

   /**
    * From "boo_is_from_edit", false when absent; when true, Done hands the crop back as a result
    * instead of opening a feature screen.
    */
   public boolean isFromEdit;

   /**
    * Ratio list adapter; onCreate sets its cropHost right after attaching it, before any user
    * input.
    */
   public RatioAdapter adapter;

   /**
    * Puts the two extras onCreate reads but not "boo_is_from_edit", so a screen opened this way
    * always forwards to a feature screen or just closes.
    */
   public static void start(Context context, int functionFrom, String path) {
      Intent intent = new Intent(context, CropActivity.class);
      intent.putExtra("int_main_function", functionFrom);
      intent.putExtra("str_path", path);
      safeStartActivity(context, intent);
   }

   // Logs the call and skips a null intent
   public static void safeStartActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      context.startActivity(intent);
   }

   @Override
   public final int getLayout() {
      return R.layout.activity_crop;
   }
   
   @Override
   public final void initToolbar() {
      ((CropBaseBinding) this.dataBinding).toolbarBinding.toolbarTitle.setText(R.string.crop_title);
      ((CropBaseBinding) dataBinding).toolbarBinding.backButton.setOnClickListener(
            new CropClickListener(this));
   }
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Bind the activity and request a rebind of the layout
      CropActivityBinding binding = (CropActivityBinding) this.dataBinding;
      // Sets the activity variable on the binding, marks flag bit 2 dirty and runs
      // executePendingBindings, so layout expressions that use the activity are evaluated now
      // rather than on a later frame.
      binding.activity = this;
      synchronized (binding) {
         binding.mDirtyFlags |= 2L;
      }
      binding.notifyChange();
      binding.executePendingBindings();

      Intent intent = getIntent();
      mainFunction = intent.getIntExtra("int_main_function", DEFAULT_FUNCTION);
      path = intent.getStringExtra("str_path");
      isFromEdit = intent.getBooleanExtra("boo_is_from_edit", false);

      // The first value is used as the width and the second as the height for the decode request
      // below; 1080 and 1920 are passed straight to getImageSize.
      Pair<Integer, Integer> widthHeight = CategoryNames.getImageSize(path, 1080, 1920);

      // Glide decodes the path as a Bitmap; CropHost, as the request listener, is told about both
      // success and failure.
      RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
            .asBitmap()
            .load(path)
            .listener(new CropHost(this, 2));

      int width = widthHeight.getFirst();
      int height = widthHeight.getSecond();

      // The future target of submit() is both the target and a listener; CropHost gets the bitmap.
      requestBuilder.submit(width, height);

      adapter = new RatioAdapter(this);

      RecyclerUtils.setLinearLayout(0, ((CropBaseBinding) this.dataBinding).filterList);
      ((CropBaseBinding) this.dataBinding).filterList.setAdapter(this.adapter);
      this.adapter.cropHost = new CropActivityHolder(this, 18);
   }
   
   public static CropBaseBinding getBinding(CropActivity activity) {
      return (CropBaseBinding) activity.dataBinding;
   }

   public static CropBaseBinding getBindingAlt(CropActivity activity) {
      return (CropBaseBinding) activity.dataBinding;
   }

   public static CropBaseBinding getBindingSecond(CropActivity activity) {
      return (CropBaseBinding) activity.dataBinding;
   }

   /**
    * Does nothing once the activity is finishing, since the load can complete after the screen has
    * closed; otherwise it shows the bitmap with free cropping and guide lines shown only while
    * touching.
    */
   public static void setupCropImage(CropActivity cropActivity, Bitmap bitmap) {
      if (!cropActivity.isFinishing()) {
         ((CropBaseBinding) cropActivity.dataBinding).cropView.setImageBitmap(bitmap);
         ((CropBaseBinding) cropActivity.dataBinding).cropView.setCropMode(CropMode.FREE);
         ((CropBaseBinding) cropActivity.dataBinding).cropView.setGuideColor(Color.parseColor("#CAC5CD"));
         ((CropBaseBinding) cropActivity.dataBinding).cropView.setGuideShowMode(
               GuideShowMode.SHOW_ON_TOUCH);
      }
   }

   /**
    * resultPath stays empty only when the crop view returns no bitmap, and that case leads to the
    * toast-and-close branch below.
    */
   public void onClickDone(View view) {
      Bitmap bitmap = ((CropBaseBinding) this.dataBinding).cropView.getCroppedBitmap();
      String resultPath = "";
      if (bitmap != null) {
         // Files go in a "crop" folder under the app cache directory, which is created when it is
         // missing.
         String pathFolder = getCacheDir().getAbsolutePath() + "/crop";
         File file = new File(pathFolder);
         if (!file.exists()) {
            file.mkdirs();
         }

         // Every file already in the folder is deleted first, so only the newest crop is kept and
         // a path returned by an earlier crop no longer points to a file.
         File[] children = file.listFiles();
         if (children != null) {
            for (File fileChild : children) {
               fileChild.delete();
            }
         }

         // The name is the current time in milliseconds followed by "_ImgCropped_uCrop.jpeg", for
         // example "<millis>_ImgCropped_uCrop.jpeg".
         resultPath = pathFolder + "/" + System.currentTimeMillis() + "_ImgCropped_uCrop.jpeg";
         File fileResult = new File(resultPath);
         try {
            FileOutputStream out = new FileOutputStream(fileResult);
            // Writes at JPEG quality 90; any write error is rethrown unchecked and does not reach
            // the toast branch.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
         } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }
      if (TextUtils.isEmpty(resultPath)) {
         toast(getString(R.string.sv_something));
         finish();
      } else {
         // When opened from editing, the caller gets RESULT_OK with the new file under "str_path",
         // and no feature screen is started.
         if (isFromEdit) {
            Intent intent = new Intent();
            intent.putExtra("str_path", resultPath);
            setResult(RESULT_OK, intent);
            finish();
            return;
         }
         Intent intent = null;
         switch (mainFunction) {
            case 3:
               intent = new Intent(this, EnhancerActivity.class);
               break;
            case 6:
               intent = new Intent(this, GlassesActivity.class);
               break;
            case 7:
               intent = new Intent(this, SmileActivity.class);
               break;
            case 8:
               intent = new Intent(this, ChangeBeardActivity.class);
               break;
            case 9:
               intent = new Intent(this, ChangeHairActivity.class);
               break;
         }
         // For an unmapped code the crop is still saved, but nothing is started before the screen
         // closes.
         if (intent != null) {
            intent.putExtra("str_path", resultPath);
            safeStartActivity(this, intent);
         }
         finish();
      }

   }

   /**
    * Switches back to free cropping, colors the preview icon and title with color_app, and passes
    * null to the adapter's selectRatio.
    */
   public void onClickOriginal(View view) {
      ((CropBaseBinding) this.dataBinding).cropView.setCropMode(CropMode.FREE);
      ((CropBaseBinding) this.dataBinding).previewImage.setImageTintList(ContextCompat.getColorStateList(this, R.color.color_app));
      ((CropBaseBinding) this.dataBinding).titleText.setTextColor(ContextCompat.getColor(this, R.color.color_app));
      this.adapter.selectRatio(null);
   }
   
}
