/*
 * Exercises the remove-object screen through its three ways of choosing what to erase: a brushed
 * stroke, a closed lasso loop and an auto-detected object chip. Each test opens the screen from a
 * generated gallery photo with open, clears the tip, marks an area, taps remove, and then waits in
 * awaitHistory. The wait ends when the view model's result list holds the original plus one
 * result. Pixel checks compare the source file with the result file, using diff as a colour
 * distance. The brush test then saves and checks the new data_save row, and the auto test walks
 * the history with prev and next.
 */
package com.video.reface.faceswap.remove_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import project.DataSaveModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.DialogBinding;
import app.ui.binding.RemoveObjectBinding;
import removeobject.DetectedObject;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class RemoveObjectActivityTest {

    /** From the home screen's Remove object card (code 2), picks the first gallery photo. */
    static RemoveObjectActivity open(AppDriver driver, File photo) {
        // Both calls run before openTool, so the picker it opens lists only this photo and the
        // user counts as returning.
        Gallery.returningUser();
        Gallery.holds(photo);
        ChoosePhotoActivity choose = Gallery.openTool(driver, 2);
        // Position 1 is the first photo, as the doc comment says, so position 0 of the picker's
        // list holds some other entry.
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        RemoveObjectActivity screen = driver.waitFor(RemoveObjectActivity.class);
        // The draw view is set only once the photo has loaded, so this polls up to 20 one-second
        // settles. The assert then reports a clear message instead of a later null access.
        for (int i = 0; i < 20 && screen.drawView == null; i++) driver.settle(Duration.ofSeconds(1));
        assertNotNull("the photo never reached the draw view", screen.drawView);
        return screen;
    }

    /** Settles until the screen's history holds that many results. */
    static void awaitHistory(AppDriver driver, RemoveObjectActivity screen, int size) {
        // The history includes the original photo, so a size of 2 means one removal has finished.
        // The loop allows up to 40 two-second settles, which is 80 seconds of driver time.
        for (int i = 0; i < 40 && screen.viewModel.urlModels.size() < size; i++) driver.settle(Duration.ofSeconds(2));
        assertEquals(size, screen.viewModel.urlModels.size());
        // The extra settle after the list grows lets work that follows the result finish before
        // the test reads files or flags.
        driver.settle(Duration.ofSeconds(8));
    }

    /**
     * Sends one straight stroke: a DOWN at the start, ten MOVE events at each tenth of the way 10
     * ms apart, and an UP at the end at 120 ms. For example, going from x 40 to x 60, the moves
     * land at 42, 44, up to 60.
     */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void aLassoLoopMarksAllItEnclosesForRemoval() throws Exception {
        AppDriver driver = new AppDriver();
        RemoveObjectActivity screen = open(driver, Gallery.photo("room.jpg", Color.rgb(60, 90, 170), true));
        RemoveObjectBinding b = RemoveObjectActivity.getBinding(screen);
        // The tip takes two taps to clear, as in every test here. Tab 1 then switches the drawing
        // to the lasso this test relies on.
        driver.tap(b.layoutTip);
        driver.tap(b.layoutTip);
        driver.tap(b.tabLayout.getTabAt(1).view);

        // A square loop around the middle of the photo, drawn as one stroke.
        View draw = screen.drawView;
        // The loop spans the middle 40% of the view on both axes. The centre therefore lies inside
        // it, and the point at one tenth of the width and height lies outside.
        float l = draw.getWidth() * 0.3f, r = draw.getWidth() * 0.7f, t = draw.getHeight() * 0.3f, btm = draw.getHeight() * 0.7f;
        long at = SystemClock.uptimeMillis();
        float[][] corners = {{l, t}, {r, t}, {r, btm}, {l, btm}};
        // The stroke goes down at the top-left corner, moves through the other three corners and
        // lifts on the bottom-left. The mask can only be filled inside if the stroke is treated as
        // closed back to its start.
        draw.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, l, t, 0));
        for (int i = 1; i < 4; i++) {
            draw.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 10, MotionEvent.ACTION_MOVE, corners[i][0], corners[i][1], 0));
        }
        draw.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, l, btm, 0));
        Bitmap mask = screen.drawView.getMaskBitmap();
        // Mask pixels are read on the red channel only: above 127 counts as marked, and below 128
        // counts as unmarked.
        assertTrue("the inside of the loop is not marked", Color.red(mask.getPixel(mask.getWidth() / 2, mask.getHeight() / 2)) > 127);
        assertTrue("outside the loop is marked", Color.red(mask.getPixel(mask.getWidth() / 10, mask.getHeight() / 10)) < 128);

        driver.tap(b.layoutRemove);
        // Only the history count is checked here; the result's pixels are covered by the brush and
        // auto tests.
        awaitHistory(driver, screen, 2);
    }

    @Test
    public void brushedAreaIsRemovedAndTheResultSaved() throws Exception {
        File photo = Gallery.photo("room.jpg", Color.rgb(60, 90, 170), true);
        AppDriver driver = new AppDriver();
        RemoveObjectActivity screen = open(driver, photo);
        RemoveObjectBinding b = RemoveObjectActivity.getBinding(screen);

        // The one-time tip is shown, and the flag is written at once.
        assertEquals(View.VISIBLE, b.layoutTip.getVisibility());
        // The flag already reads false while the tip is still visible, so it is written when the
        // tip is shown. The default of true makes a missing key fail the check.
        assertFalse(AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0)
                .getBoolean("is_show_tip_remove_object", true));
        driver.tap(b.layoutTip);
        driver.tap(b.layoutTip);

        View draw = screen.drawView;
        drag(draw, draw.getWidth() * 0.4f, draw.getHeight() / 2f, draw.getWidth() * 0.6f, draw.getHeight() / 2f);
        // Settling commits the stroke. The mask is read before remove so that it reflects the
        // stroke as drawn.
        driver.settle();
        Bitmap mask = screen.drawView.getMaskBitmap();
        driver.tap(b.layoutRemove);
        awaitHistory(driver, screen, 2);

        Bitmap before = BitmapFactory.decodeFile(screen.filePath);
        Bitmap after = BitmapFactory.decodeFile(screen.viewModel.getCurrentUrlModel().urlDownload);
        assertEquals(before.getWidth(), after.getWidth());
        // The mask is scaled to the photo's size without filtering, so every sampled photo pixel
        // can be classed as inside or outside by the same red threshold.
        Bitmap sized = Bitmap.createScaledBitmap(mask, before.getWidth(), before.getHeight(), false);
        long inside = 0, insideN = 0, outside = 0, outsideN = 0;
        // Every second pixel on both axes is sampled, and diff is summed per side. For example, a
        // pixel going from (60,90,170) to (100,90,170) adds 40 to one sum. The inside average must
        // exceed 40 and the outside average must stay under 6.
        for (int y = 0; y < before.getHeight(); y += 2) {
            for (int x = 0; x < before.getWidth(); x += 2) {
                int d = diff(before.getPixel(x, y), after.getPixel(x, y));
                if (Color.red(sized.getPixel(x, y)) > 127) {
                    inside += d;
                    insideN++;
                } else {
                    outside += d;
                    outsideN++;
                }
            }
        }
        assertTrue("nothing was brushed", insideN > 100);
        assertTrue("the masked area did not change", inside / insideN > 40);
        assertTrue("pixels outside the mask changed", outside / outsideN < 6);

        // Save (the dialog's save choice runs the reward step) adds a data_save row of typeAi 2.
        driver.tap(b.autoDetectButton);
        SavePhotoDialog dialog = (SavePhotoDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog_save");
        driver.tap(((DialogBinding) dialog.dataBinding).containerConfirm);
        ResultActivity result = driver.waitFor(ResultActivity.class);
        List<DataSaveModel> rows = AppDatabase.get(result).getBaseDao().getAllDataSaveRx().blockingGet();
        // Exactly one row is expected, with typeAi 2. Its filePath must equal the str_path extra
        // handed to ResultActivity.
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).typeAi);
        assertEquals(rows.get(0).filePath, result.getIntent().getStringExtra("str_path"));
        // Matching widths tie the saved file to the removal result rather than to some other
        // image.
        assertEquals(after.getWidth(), BitmapFactory.decodeFile(rows.get(0).filePath).getWidth());
    }

    @Test
    public void autoDetectedObjectIsRemovedAndPrevNextWalkTheHistory() throws Exception {
        File photo = Gallery.photo("face.jpg", Color.rgb(60, 90, 170), true);
        AppDriver driver = new AppDriver();
        RemoveObjectActivity screen = open(driver, photo);
        RemoveObjectBinding b = RemoveObjectActivity.getBinding(screen);
        driver.tap(b.layoutTip);
        driver.tap(b.layoutTip);
        driver.tap(b.btnAuto);
        // The loop also waits out a null first entry, not only an empty list, because the check
        // reads item 0 before trusting it. The wait is up to 20 one-second settles.
        for (int i = 0; i < 20 && (screen.objectAdapter.items.isEmpty() || screen.objectAdapter.items.get(0) == null); i++) {
            driver.settle(Duration.ofSeconds(1));
        }
        List<DetectedObject> chips = screen.objectAdapter.items;
        assertEquals("one object chip for the photo's one object", 1, chips.size());
        DetectedObject chip = chips.get(0);
        assertNotNull(chip.maskBitmap);

        // Tapping chip 0 selects it, and a selected chip is what makes the remove button visible.
        Gallery.tap(driver, b.rvObjects, 0);
        assertTrue(chip.selected);
        assertEquals(View.VISIBLE, b.layoutRemove.getVisibility());
        driver.tap(b.layoutRemove);
        awaitHistory(driver, screen, 2);
        assertTrue("the removed object's chip is not marked removed", chip.removed);
        Bitmap before = BitmapFactory.decodeFile(screen.filePath);
        Bitmap after = BitmapFactory.decodeFile(screen.viewModel.getCurrentUrlModel().urlDownload);
        int cx = before.getWidth() / 2, cy = before.getHeight() / 2;
        // The centre pixel must move by more than 60 in summed channel distance. After that, no
        // pixel anywhere in the result may lie within 60 of the skin colour.
        assertTrue("the object is still there", diff(before.getPixel(cx, cy), after.getPixel(cx, cy)) > 60);
        int skin = Color.rgb(224, 172, 140), left = 0;
        for (int y = 0; y < after.getHeight(); y++) {
            for (int x = 0; x < after.getWidth(); x++) {
                if (diff(after.getPixel(x, y), skin) < 60) left++;
            }
        }
        assertEquals("pixels of the object left", 0, left);

        // Prev shows the photo as it was, with the object not removed; Next the result again.
        driver.tap(b.ivPrev);
        for (int i = 0; i < 10 && chip.removed; i++) driver.settle();
        assertEquals(0, screen.viewModel.currentIndex);
        assertFalse(chip.removed);
        driver.tap(b.ivNext);
        for (int i = 0; i < 10 && !chip.removed; i++) driver.settle();
        assertEquals(1, screen.viewModel.currentIndex);
        assertTrue(chip.removed);
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha, so the range is 0 to
     * 765. For example, (60,90,170) against (224,172,140) gives 164 + 82 + 30 = 276.
     */
    static int diff(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }
}
