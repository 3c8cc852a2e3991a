/*
 * Static helpers for the app's folders, downloads and gallery saves. Folder getters create their
 * directory on first use and return absolute paths. Downloads go through one lazily created
 * OkHttpClient and write the response body to a file, and gallery saves then ask the media scanner
 * to index that file. The Rx methods only describe the work: it runs on whichever scheduler
 * subscribes and is redone on every subscription.
 */
package category;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import kotlin.Pair;
import kotlin.ResultKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * File, gallery and download helpers: the app's folders, saving results into the gallery (the
 * app's Pictures/Movies folders, scanned into the media store), downloads of server results, and
 * the category name used in analytics.
 */
public final class CategoryNames {
    /**
     * Created on the first download and reused for every download after it.
     */
    private static OkHttpClient client;

    private CategoryNames() {
    }

    /** The name a category is logged under: its id. */
    public static String getName(int cateId) {
        // No lookup is done: id 7 is logged as "7", and nameOf returns the same string.
        return String.valueOf(cateId);
    }

    public static String nameOf(int cateId) {
        return getName(cateId);
    }

    /** kotlin.Result's failure value, for resuming a continuation with an error. */
    public static Object createFailure(Throwable e) {
        // Wraps the throwable as a kotlin.Result failure value; failureOf returns the same.
        return ResultKt.createFailure(e);
    }

    public static Object failureOf(Throwable e) {
        return createFailure(e);
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        // mkdirs also creates any missing parent folders; the path is returned either way.
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Scratch files of the current run; the splash empties it at every start. */
    public static String getTempDirPath(Context context) {
        return dir(context.getCacheDir(), "temp");
    }

    /** Downloaded results and templates. */
    public static String getOutputDir(Context context) {
        return dir(context.getFilesDir(), "output");
    }

    public static String getOutputTempDir(Context context) {
        return dir(context.getCacheDir(), "output_temp");
    }

    /** The gallery folder the app saves into. */
    private static File galleryDir(Context context, boolean isVideo) {
        // getExternalFilesDir returns null when shared storage is unavailable; in that case a
        // Movies or Pictures subfolder of the app's internal files folder is used instead.
        File dir = context.getExternalFilesDir(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), isVideo ? "Movies" : "Pictures");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static String publish(Context context, File file, boolean isVideo) {
        // The scan runs asynchronously with no callback, so the path is returned before the media
        // store may have indexed the file. The MIME type is chosen by isVideo alone.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{isVideo ? "video/mp4" : "image/jpeg"}, null);
        return file.getAbsolutePath();
    }

    private static void copy(InputStream in, File out) throws IOException {
        // Declaring the given stream in the try header closes both it and the output on success or
        // exception; read returns -1 at the end of the stream.
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) output.write(buffer, 0, read);
        }
    }

    private static File download(String url, File out) throws IOException {
        if (client == null) client = new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any non-2xx status or a missing body fails with an IOException that carries the HTTP
            // code; the try block closes the response either way.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            copy(response.body().byteStream(), out);
        }
        return out;
    }

    /** Downloads url into the output folder as fileName; the result is the local path. */
    public static Observable<String> downloadImage(Context context, String url, String fileName, boolean isVideo) {
        // fromCallable defers the download until subscription, and an IOException reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> download(url, new File(getOutputDir(context), fileName)).getAbsolutePath());
    }

    public static Observable<String> downloadFile(Context context, String url, String fileName, boolean isVideo) {
        return downloadImage(context, url, fileName, isVideo);
    }

    /** Downloads url straight into the gallery as fileName; the result is the saved path. */
    public static Single<String> saveToGallery(Context context, String url, String fileName, boolean isVideo) {
        // The same download, but written into the gallery folder and followed by a media scan; the
        // Single emits the path that publish returns.
        return Single.fromCallable(() -> publish(context, download(url, new File(galleryDir(context, isVideo), fileName)), isVideo));
    }

    /**
     * Saves a result into the gallery: a video is copied from path, an image is the bitmap,
     * marked with the app name when watermark is set. The result is the saved path.
     */
    public static Single<String> saveBitmap(Context context, Bitmap bitmap, String path, boolean isVideo, boolean watermark) {
        return Single.fromCallable(() -> {
            long time = System.currentTimeMillis();
            if (isVideo) {
                // Files are named by the current millisecond, so two saves of the same type in the
                // same millisecond write the same file and the second overwrites the first. For a
                // video, bitmap is not used.
                File out = new File(galleryDir(context, true), "galberio_" + time + ".mp4");
                copy(new FileInputStream(path), out);
                return publish(context, out, true);
            }
            // The caller's bitmap is written as it is when watermark is false; otherwise a marked
            // copy is written.
            Bitmap result = watermark ? drawWatermark(context, bitmap) : bitmap;
            File out = new File(galleryDir(context, false), "galberio_" + time + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            return publish(context, out, false);
        });
    }

    private static Bitmap drawWatermark(Context context, Bitmap source) {
        // Drawing happens on a mutable ARGB_8888 copy, so the caller's bitmap is never changed.
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(180);
        // Text size scales with width but never drops below 16 px. A 1080-wide image gets 1080 /
        // 24 = 45 px and a margin of 22.5, so the name ends 22.5 px from the right edge with its
        // baseline 22.5 px above the bottom. Alpha 180 of 255 keeps the text partly see-through.
        paint.setTextSize(Math.max(16f, copy.getWidth() / 24f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        String text = context.getString(R.string.app_name);
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, copy.getWidth() - paint.measureText(text) - margin, copy.getHeight() - margin, paint);
        return copy;
    }

    /** Saves an edited image into the temp folder at the given JPEG quality; returns its path. */
    public static String saveBitmap(Context context, Bitmap bitmap, int quality) {
        File out = new File(getTempDirPath(context), "edit_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the stack trace is printed and null is returned, so callers have
            // to handle a null path.
            return null;
        }
        return out.getAbsolutePath();
    }

    /** The image's size scaled down, keeping its ratio, to fit maxWidth x maxHeight. */
    public static Pair<Integer, Integer> getImageSize(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: outWidth and outHeight are filled without decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > 0 && height > 0) {
            // Taking the smaller ratio, capped at 1, keeps the aspect and never enlarges: 4000 x
            // 3000 into 1080 x 1920 gives 0.27, so 1080 x 810. A file that cannot be read keeps
            // its non-positive size and is returned unscaled.
            float scale = Math.min(1f, Math.min(maxWidth / (float) width, maxHeight / (float) height));
            width = Math.round(width * scale);
            height = Math.round(height * scale);
        }
        return new Pair<>(width, height);
    }

    /** Puts the app in the given language from now on. */
    public static void setLocale(Context context, Locale locale) {
        // Changes the default locale and the given context's resources, then the application
        // context's resources when it is a different object, so later string lookups through
        // either use the new language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
        }
    }

    /** Uploads the bitmap as a GL texture (GPUImage's loader). */
    public static int loadTexture(Bitmap bitmap, int usedTexId, boolean recycle) {
        return OpenGlUtils.loadTexture(bitmap, usedTexId, recycle);
    }
}
