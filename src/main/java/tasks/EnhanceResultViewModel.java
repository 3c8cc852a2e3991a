/*
 * Completable body that decodes both files on the subscribing thread. It stores them on the
 * activity and completes only if both decode. target must be an EnhanceResultActivity. Both
 * decodes finish before any field is set, so a failure leaves the activity's earlier bitmaps
 * untouched.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * Kind 29: loads the enhance screen's picked photo and downloaded result (local paths) into
 * EnhanceResultActivity.originalBitmap / resultBitmap, then completes; a file that does not decode
 * is an error.
 */
public final class EnhanceResultViewModel implements CompletableOnSubscribe {
    public final Object target;
    public final String originalPath;
    public final String resultPath;
    public final int kind;

    public EnhanceResultViewModel(Object target, String originalPath, String resultPath, int kind) {
        this.target = target;
        this.originalPath = originalPath;
        this.resultPath = resultPath;
        this.kind = kind;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        EnhanceResultActivity activity = (EnhanceResultActivity) target;
        // decodeFile returns null for a missing or unreadable file instead of throwing, and it
        // decodes at full size.
        Bitmap original = BitmapFactory.decodeFile(originalPath);
        Bitmap result = BitmapFactory.decodeFile(resultPath);
        // If either file fails, the whole load fails, and a bitmap that did decode is not kept.
        if (original == null || result == null) {
            emitter.onError(new IllegalStateException("image does not decode"));
            return;
        }
        activity.originalBitmap = original;
        activity.resultBitmap = result;
        emitter.onComplete();
    }
}
