/*
 * Body of an RxJava Single. The photo decode and the mask downloads run blocking and in order on
 * the subscribing thread, and the Single emits one list or one error.
 */
package detect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.video.reface.faceswap.remove_object.model.ResponseRemoveAutoDetect;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import removeobject.DetectedObject;
import removeobject.RemoveObjectViewModel;

/**
 * Turns an auto-detect result into the screen's objects: each object's mask (white = object, photo
 * size) is downloaded, and its thumbnail is cut from the photo at the object's box.
 */
public final class AutoDetectSubscriber implements SingleOnSubscribe<List<DetectedObject>> {
    public final RemoveObjectViewModel owner;
    public final String imagePath;
    public final ResponseRemoveAutoDetect response;

    public AutoDetectSubscriber(RemoveObjectViewModel owner, String imagePath, ResponseRemoveAutoDetect response) {
        this.owner = owner;
        this.imagePath = imagePath;
        this.response = response;
    }

    @Override
    public void subscribe(SingleEmitter<List<DetectedObject>> emitter) throws Exception {
        // Any status but 200, or a missing data list, ends the Single with an IOException naming
        // the status before anything is decoded.
        if (response.statusCode != 200 || response.data == null) {
            emitter.onError(new IOException("auto-detect status " + response.statusCode));
            return;
        }
        Bitmap photo = BitmapFactory.decodeFile(imagePath);
        List<DetectedObject> objects = new ArrayList<>();
        for (ResponseRemoveAutoDetect.ObjectDetected found : response.data) {
            Bitmap mask;
            // An IOException from a download escapes subscribe, and the Single reports it as its
            // error, so one unreachable mask fails the whole list.
            try (InputStream in = new URL(found.urlMask).openStream()) {
                mask = BitmapFactory.decodeStream(in);
            }
            // An undecodable mask drops just that object, so the list can be shorter than
            // response.data, or even empty.
            if (mask == null) continue;
            RectF bounds = new RectF(found.left, found.top, found.right, found.bottom);
            objects.add(new DetectedObject(found.label, mask, bounds, thumbnail(photo, found)));
        }
        emitter.onSuccess(objects);
    }

    private static Bitmap thumbnail(Bitmap photo, ResponseRemoveAutoDetect.ObjectDetected found) {
        // If the photo failed to decode, every object gets a null thumbnail instead of an error.
        if (photo == null) return null;
        // Clamping keeps the box inside the photo with at least one pixel each way. On a 100x80
        // photo, box (-5, 10, 150, 10) becomes left 0, top 10, right 100, bottom 11, which is a
        // 100x1 crop.
        int left = Math.max(0, Math.min(found.left, photo.getWidth() - 1));
        int top = Math.max(0, Math.min(found.top, photo.getHeight() - 1));
        int right = Math.max(left + 1, Math.min(found.right, photo.getWidth()));
        int bottom = Math.max(top + 1, Math.min(found.bottom, photo.getHeight()));
        return Bitmap.createBitmap(photo, left, top, right - left, bottom - top);
    }
}
