/*
 * Device-side helpers for the photo tests. returningUser writes the preferences the app keeps
 * after its first run; photo draws a synthetic JPEG; holds fills a fake media store and grants
 * storage access; openTool and tap walk the home screen and its lists. The usual order is
 * returningUser, then photo, holds, openTool and tap. MediaStoreProvider answers every query from
 * one static row list, so whatever holds put there last is what the app sees.
 */
package com.video.reface.faceswap.choose_photo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.photo.FunctionAdapter;
import app.photo.FunctionItem;
import app.testing.AppDriver;

/** The device side of the photo tests: a returning user, photos in the media store, lists on screen. */
public final class Gallery {
    private Gallery() {
    }

    /** A returning user: the app wrote these on its first run. */
    public static void returningUser() {
        // This is the default shared preferences file, named packageName + "_preferences" and
        // opened with mode 0 (private).
        SharedPreferences prefs = AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0);
        prefs.edit().putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
    }

    /**
     * Puts the photos into the device's media store (newest first) and grants the app the storage
     * permission; none gives an empty gallery.
     */
    public static void holds(File... photos) {
        // rows is static, so it is cleared first to keep one test's photos out of the next. Ids
        // run from 1 in the order the photos are passed.
        MediaStoreProvider.rows.clear();
        for (int i = 0; i < photos.length; i++) {
            MediaStoreProvider.rows.add(new Object[] {(long) i + 1, photos[i].getAbsolutePath()});
        }
        // Registers a provider under the media store authority. query reads only the static rows,
        // so the new instance serves whatever rows were just set.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        // The permission name comes from ChoosePhotoActivity, so it matches whichever storage
        // permission the activity asks for.
        shadowOf(AppDriver.app()).grantPermissions(ChoosePhotoActivity.storagePermissionName());
    }

    /** A 600x400 JPEG in the camera folder: one colour, or a skin-coloured face on blue when face. */
    public static File photo(String name, int rgb, boolean face) throws Exception {
        // The file lands under the app's external files directory in DCIM, and the parent folder
        // is created first.
        File file = new File(AppDriver.app().getExternalFilesDir(null), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(rgb);
        if (face) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(224, 172, 140));
            // The oval spans x 230..370 and y 100..290: 140 by 190 pixels, centred horizontally in
            // the 600-pixel width.
            new Canvas(bitmap).drawOval(230, 100, 370, 290, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 92 is lossy, so decoded pixels only approximate rgb; difference's 16-level
            // tolerance allows for this.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
        }
        return file;
    }

    /** The first list on screen whose adapter is of that type. */
    public static RecyclerView list(View root, Class<?> adapterType) {
        // Searches depth first and returns the first match in child order, or null when no list's
        // adapter is of that type.
        if (root instanceof RecyclerView && adapterType.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i), adapterType);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** From the home screen, taps the tool card with that function code. */
    public static ChoosePhotoActivity openTool(AppDriver driver, int code) {
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        RecyclerView tools = Gallery.list(main.getWindow().getDecorView(), FunctionAdapter.class);
        assertNotNull("no tool grid on the home screen", tools);
        FunctionAdapter adapter = (FunctionAdapter) tools.getAdapter();
        int position = -1;
        // The loop does not break, so if several cards share a code the last one is tapped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((FunctionItem) adapter.items.get(i)).type == code) {
                position = i;
            }
        }
        assertTrue("no tool " + code + " on the home screen", position >= 0);
        Gallery.tap(driver, tools, position);
        return driver.waitFor(ChoosePhotoActivity.class);
    }

    /** Taps the item at position of the list, as a finger would once it is scrolled into view. */
    public static void tap(AppDriver driver, RecyclerView list, int position) {
        // Scrolling and then settling lets layout create the holder. If it is still missing, the
        // failure names the position and the adapter.
        list.scrollToPosition(position);
        driver.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("item " + position + " of " + list.getAdapter().getClass().getSimpleName() + " is not on screen");
        }
        driver.tap(holder.itemView);
    }

    /** The device's media store: the image rows it holds. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only _ID and DATA are offered. Projection, selection and order are ignored, so every
            // query returns all rows in list order.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
