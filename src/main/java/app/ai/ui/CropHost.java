/*
 * Glide RequestListener shared by several screens, where type picks both the host activity class
 * and what happens once an image has loaded. For types 0, 1 and 3, the bitmap is saved on an IO
 * thread and the saved path goes to a screen-specific observer on the main thread. Types 2, 5 and
 * 6 and the fallback branch post work to the UI thread or keep the bitmap on the host.
 * onResourceReady sends every type except 4 into handleBitmap; type 4 uses the drawable's size
 * instead.
 */
package app.ai.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.dorlania.ui.SaveResultObserver;
import app.ui.DeferredAction;
import billing.DispatchRunnable;
import enhance.EnhanceResultCallback;
import removeobject.ActivityRunnable;
import ui.crop.CropBitmapTask;
import category.CategoryNames;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class CropHost implements RequestListener {
    /**
     * Must match the host's class, because each branch casts host without checking; a mismatch
     * throws ClassCastException.
     */
    public final int type;
    public final BaseActivity host;

    public CropHost(BaseActivity baseActivity, int i) {
        this.type = i;
        this.host = baseActivity;
    }

    /**
     * Called from onResourceReady with the loaded resource already cast to Bitmap. The branch is
     * chosen only by type.
     */
    public final boolean handleBitmap(Bitmap bitmap, Object obj, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0:
                AiArtActivity aiArtActivity = (AiArtActivity) this.host;
                ArrayList artContents = aiArtActivity.contents;
                // Both URLs come from the entry at currentIndex, which must be a valid index into
                // contents. The downloaded URL goes to the saver, and the default URL goes to
                // SaveObserver for the result screen.
                String str = ((ResponseAiArtContent) artContents.get(aiArtActivity.currentIndex)).urlDefault;
                CategoryNames.saveBitmap(aiArtActivity, bitmap, ((ResponseAiArtContent) artContents.get(aiArtActivity.currentIndex)).urlDownloaded, false, aiArtActivity.watermarkEnabled)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SaveObserver(aiArtActivity, str));
                return false;
            case 1:
                DorlaNiaActivity dorlaNiaActivity = (DorlaNiaActivity) this.host;
                ArrayList labContents = dorlaNiaActivity.contents;
                // Same save flow as type 0, indexed by the screen's position, with isAdShowing as
                // the last saveBitmap argument.
                String str2 = ((ResponseAiLabContent) labContents.get(dorlaNiaActivity.position)).urlDefault;
                CategoryNames.saveBitmap(dorlaNiaActivity, bitmap, ((ResponseAiLabContent) labContents.get(dorlaNiaActivity.position)).urlDownloaded, false, dorlaNiaActivity.isAdShowing)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SaveResultObserver(dorlaNiaActivity, str2));
                return false;
            case 2:
                ((CropActivity) this.host).runOnUiThread(new CropBitmapTask(this, bitmap));
                return false;
            case 3:
                EnhanceResultActivity enhanceResultActivity = (EnhanceResultActivity) this.host;
                CategoryNames.saveBitmap(enhanceResultActivity, bitmap, enhanceResultActivity.result.urlDownloaded, false, enhanceResultActivity.showWatermark)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new EnhanceResultCallback(enhanceResultActivity, 2));
                return false;
            case 5:
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                ResultActivity resultActivity = (ResultActivity) this.host;
                // Only the bitmap's width and height go to DeferredAction mode 1; the bitmap
                // itself is kept in shareBitmap.
                resultActivity.runOnUiThread(new DeferredAction(width, height, 1, this));
                resultActivity.shareBitmap = bitmap;
                return false;
            case 6:
                PhotoDetailActivity photoDetailActivity = (PhotoDetailActivity) this.host;
                photoDetailActivity.bitmap = bitmap;
                // While the screen is not readyToShow, the bitmap is only stored and
                // DispatchRunnable 22 is not posted from here.
                if (photoDetailActivity.readyToShow) {
                    photoDetailActivity.runOnUiThread(new DispatchRunnable(this, 22));
                }
                return false;
            // Reached by type 4 and by any value above 6. onResourceReady never passes type 4 to
            // this method.
            default:
                ((RemoveObjectActivity) this.host).runOnUiThread(new ActivityRunnable(1, this, bitmap));
                return false;
        }
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException exception, Object obj, Target target, boolean z) {
        return false;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            case 1:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            case 2:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            case 3:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            case 4:
                // Type 4 loads a Drawable rather than a Bitmap, so only its intrinsic size goes to
                // DeferredAction mode 0 on the PreviewActivity UI thread. Either dimension is -1
                // when the drawable has none.
                Drawable drawable = (Drawable) obj;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                ((PreviewActivity) this.host).runOnUiThread(new DeferredAction(intrinsicWidth, intrinsicHeight, 0, this));
                return false;
            case 5:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            case 6:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
            default:
                handleBitmap((Bitmap) obj, obj2, target, dataSource, z);
                return false;
        }
    }
}
