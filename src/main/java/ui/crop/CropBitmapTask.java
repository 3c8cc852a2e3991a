/*
 * Runnable that hands a bitmap to the crop screen. run casts the CropHost's host to CropActivity
 * and passes the bitmap to setupCropImage; a host of any other type throws ClassCastException.
 */
package ui.crop;

import android.graphics.Bitmap;

import com.video.reface.faceswap.crop.CropActivity;

import app.ai.ui.CropHost;

public final class CropBitmapTask implements Runnable {
  public final Bitmap bitmap;
  public final CropHost owner;

  public CropBitmapTask(CropHost cropHost, Bitmap bitmap) {
    this.owner = cropHost;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    CropActivity cropActivity = (CropActivity) owner.host;
    CropActivity.setupCropImage(cropActivity, bitmap);
  }
}
