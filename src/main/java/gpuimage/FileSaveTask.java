/*
 * doInBackground reads only the bounds first, doubles the sample size until the longest side fits
 * MAX_SIZE, then decodes at that size off the main thread. onPostExecute hands a decoded bitmap to
 * editor.setImage on the main thread.
 */
package gpuimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;

/** Loads a photo file in the background and makes it the editor's image (GPUImage's file task). */
public final class FileSaveTask extends AsyncTask<Void, Void, Bitmap> {
    /** Longest side of the loaded image; larger photos are read subsampled. */
    private static final int MAX_SIZE = 2048;

    public final ImageEditor owner;
    public final ImageEditor editor;
    public final File file;

    public FileSaveTask(ImageEditor owner, ImageEditor editor, File file) {
        this.owner = owner;
        this.editor = editor;
        this.file = file;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap, from a file that cannot be decoded, leaves the editor's image unchanged.
        if (bitmap != null) editor.setImage(bitmap);
    }
}
