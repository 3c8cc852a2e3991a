package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

/** Kind 5: the result photo is loaded: ResultActivity keeps it for sharing. */
public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final Object target;
    public final int kind;

    public BitmapLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ((ResultActivity) this.target).shareBitmap = resource;
        return false;
    }
}
