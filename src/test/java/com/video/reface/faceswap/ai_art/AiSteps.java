/*
 * Helpers shared by the AI screen tests. pickPhotoFor sets up a returning user whose media store
 * holds one synthetic face photo, opens the home tool with the given code, and taps grid position
 * 1; position 0 is the camera tile. difference decodes two image files, scales each through small,
 * and counts the pixels that clearly changed. saved filters every saved-result database row down
 * to one AI type.
 */
package com.video.reface.faceswap.ai_art;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.testing.AppDriver;
import project.DataSaveModel;
import v89.galberio.facechanger.aiheadshot.R;

/** The steps the AI screens' tests share: a returning user picks a photo for a home tool, pictures compared, saved rows. */
public final class AiSteps {
    private AiSteps() {
    }

    /** A returning user with a face photo in the gallery taps the home tool card with that code and picks the photo. */
    public static File pickPhotoFor(AppDriver driver, int code) throws Exception {
        Gallery.returningUser();
        File photo = Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true);
        Gallery.holds(photo);
        ChoosePhotoActivity choose = Gallery.openTool(driver, code);
        // Position 1 is the first gallery photo, because the picker grid puts its camera tile at
        // 0.
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        return photo;
    }

    /**
     * The share of two pictures' pixels (both scaled to 128x128) that differ by more than 16 in a
     * colour channel; a JPEG copy of a picture differs from it in under 0.1%.
     */
    public static double difference(String a, String b) {
        Bitmap x = small(a);
        Bitmap y = small(b);
        // A pixel counts as changed when its largest channel gap exceeds 16. Out of 16384 sampled
        // pixels, 3277 changed ones give a result just over 0.2.
        int changed = 0;
        for (int i = 0; i < 128; i++) {
            for (int j = 0; j < 128; j++) {
                int p = x.getPixel(i, j), q = y.getPixel(i, j);
                int most = Math.max(Math.abs(Color.red(p) - Color.red(q)), Math.max(Math.abs(Color.green(p) - Color.green(q)), Math.abs(Color.blue(p) - Color.blue(q))));
                changed += most > 16 ? 1 : 0;
            }
        }
        return changed / (128.0 * 128);
    }

    private static Bitmap small(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A path that does not decode fails the test here, rather than with a null pointer later
        // in the loop.
        assertNotNull("not a picture: " + path, bitmap);
        // Scaling both files to 128x128 lets pictures of different sizes be compared pixel for
        // pixel. Filtering smooths the scaled pixels, so small JPEG noise stays under the 16
        // threshold.
        return Bitmap.createScaledBitmap(bitmap, 128, 128, true);
    }

    /** The saved-photo rows of that AI type. */
    public static List<DataSaveModel> saved(Activity any, int typeAi) {
        List<DataSaveModel> rows = new ArrayList<>();
        // blockingGet waits for the Rx query, so the rows are complete when the filter runs. A
        // typeAi with no rows gives an empty list.
        for (DataSaveModel row : AppDatabase.get(any).getBaseDao().getAllDataSaveRx().blockingGet()) {
            if (row.typeAi == typeAi) {
                rows.add(row);
            }
        }
        return rows;
    }
}
