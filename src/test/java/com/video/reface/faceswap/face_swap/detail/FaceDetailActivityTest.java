/*
 * Robolectric journeys through the face swap detail screen. They cover a template swap that is
 * saved and reported, a refused sensitive photo, the case with no free swap left, a multi-face
 * swap and a video swap. Shared helpers open the first Discover template, add a source photo and
 * press Swap, read the free-swap counter from the default preferences, and load every saved row
 * from the database. Each test seeds the fake gallery through Gallery before creating the
 * AppDriver. The helpers only work in the order openTemplate, then addSourceAndSwap.
 */
package com.video.reface.faceswap.face_swap.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

import org.jcodec.api.awt.AWTFrameGrab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import app.dialogs.FreeTimeDialog;
import app.dialogs.ReportDialog;
import app.dialogs.SensitiveContentDialog;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.DialogBinding;
import app.photo.FunctionAdapter;
import app.ui.binding.EditPanelBinding;
import app.ui.binding.FeaturesBinding;
import app.ui.binding.FaceDetailBindingImpl;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.PreviewBinding2;
import app.ui.binding.ResultBinding;
import galberio.home.ContentAdapter;
import galberio.home.VideoContentViewHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import project.DataSaveModel;
import utils.FormatUtils;
import video.LoopingVideoView;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class FaceDetailActivityTest {

    /** From the start, Discover, the first template of the first category. */
    static FaceDetailActivity openTemplate(AppDriver driver) throws Exception {
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout);
        RecyclerView templates = Gallery.list(main.getWindow().getDecorView(), ContentAdapter.class);
        assertNotNull("no templates on Discover", templates);
        Gallery.tap(driver, templates, 0);
        return driver.waitFor(FaceDetailActivity.class);
    }

    /** Adds the gallery's first photo as the source face and presses Swap. */
    static void addSourceAndSwap(AppDriver driver, FaceDetailActivity detail) {
        FaceDetailBindingImpl binding = binding(detail);
        // The intro overlay is dismissed only when it is shown, so the following tap reaches
        // rootLayout instead of the overlay.
        if (binding.layoutIntro.isShown()) driver.tap(binding.layoutIntro);
        // Tapping rootLayout opens the photo picker for the source face.
        driver.tap(binding.rootLayout);
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        // Picker position 1 is the first seeded photo; the multi-face test relies on the same
        // order, with positions 2 and 3 for the next photos passed to Gallery.holds.
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        // The picker must return to the same FaceDetailActivity instance, proving the chosen photo
        // came back to the screen that asked for it.
        assertEquals(detail, driver.waitFor(FaceDetailActivity.class));
        driver.settle();
        // At least one face must be detected in the source photo before Swap is pressed.
        assertTrue("no source face found", binding.rvFaceSource.getAdapter().getItemCount() > 0);
        driver.tap(binding.btnSwap);
    }

    static FaceDetailBindingImpl binding(FaceDetailActivity detail) {
        // The binding is found from the view_pager view rather than from the activity's content
        // root.
        return DataBindingUtil.findBinding(detail.findViewById(R.id.view_pager));
    }

    static int freeSwaps() {
        // The app's default preferences file is the package name plus "_preferences", opened in
        // mode 0. Returning -1 for a missing key keeps "unset" apart from a real count of 0.
        SharedPreferences prefs = AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0);
        return prefs.getInt("free_swap_image", -1);
    }

    static List<DataSaveModel> saved() {
        // subscribeOn(Schedulers.io()) runs the query off the test thread, and blockingGet waits
        // for the full list.
        return AppDatabase.get(AppDriver.app()).getBaseDao().getAllDataSaveRx().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void swapOnTemplateIsSavedShownAndReported() throws Exception {
        Gallery.returningUser();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = openTemplate(driver);
        // The counter is read before swapping so that the decrement can be checked once the result
        // is saved.
        int free = freeSwaps();
        assertTrue("no free swap today", free > 0);
        addSourceAndSwap(driver, detail);

        PreviewActivity preview = driver.waitFor(PreviewActivity.class);
        // The output must be named galberio_ followed by digits and .jpg; the full path is the
        // failure message.
        assertTrue(preview.mediaPath, new File(preview.mediaPath).getName().matches("galberio_\\d+\\.jpg"));
        // rightImageView opens the save dialog, found by its tag, and containerConfirm confirms
        // the save.
        driver.tap(((PreviewBinding2) PreviewActivity.getBinding(preview)).rightImageView);
        SavePhotoDialog save = (SavePhotoDialog) preview.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogBinding) save.binding).containerConfirm);

        ResultActivity result = driver.waitFor(ResultActivity.class);
        String shown = result.getIntent().getStringExtra("str_path");
        List<DataSaveModel> rows = saved();
        assertEquals(1, rows.size());
        // The path handed to ResultActivity as "str_path" must be the one row just saved, and that
        // file must be non-empty.
        assertEquals(shown, rows.get(0).filePath);
        assertTrue(new File(shown).length() > 0);
        // A successful swap costs exactly one free swap.
        assertEquals(free - 1, freeSwaps());

        ResultBinding resultBinding = ResultActivity.getBinding(result);
        driver.tap(resultBinding.btnReport);
        ReportDialog report = (ReportDialog) result.getSupportFragmentManager().findFragmentByTag("dialog_report");
        EditPanelBinding form = (EditPanelBinding) report.binding;
        form.inputField.setText("the face is blurred");
        // Before sending, the dialog must allow submitting and hold a non-empty contentId; the id
        // is put in the message when this fails.
        assertTrue("report can't be sent for " + report.contentId, report.canSubmit && report.contentId != null && !report.contentId.isEmpty());
        driver.tap(form.bottomRightPanel);
        // The success layout shows at once, before the report reaches the server, so delivery is
        // polled separately below.
        assertEquals(android.view.View.VISIBLE, form.successLayout.getVisibility());
        // Polls for up to 50 one-second settles and stops as soon as the fake backend holds any
        // report.
        for (int i = 0; i < 50 && AppDriver.backend().getReports().isEmpty(); i++) {
            driver.settle(Duration.ofSeconds(1));
        }
        assertFalse("no report reached the server", AppDriver.backend().getReports().isEmpty());
        // The newest report is the last entry. Element 0 must be the template url ResultActivity
        // received as "url_default", and element 1 the typed text.
        String[] posted = AppDriver.backend().getReports().get(AppDriver.backend().getReports().size() - 1);
        assertEquals(result.getIntent().getStringExtra("url_default"), posted[0]);
        assertEquals("the face is blurred", posted[1]);
    }

    @Test
    public void sensitivePhotoShowsTheSensitiveDialogAndSavesNothing() throws Exception {
        Gallery.returningUser();
        // A photo that is all skin: the whole of it is found as the face, and the server refuses it (410).
        Gallery.holds(Gallery.photo("skin.jpg", Color.rgb(224, 172, 140), false));
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = openTemplate(driver);
        int free = freeSwaps();
        addSourceAndSwap(driver, detail);
        // Polls for up to 30 one-second settles until a fragment tagged dialog_sensitive is
        // attached.
        for (int i = 0; i < 30 && detail.getSupportFragmentManager().findFragmentByTag("dialog_sensitive") == null; i++) {
            driver.settle(Duration.ofSeconds(1));
        }

        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("dialog_sensitive") instanceof SensitiveContentDialog);
        // The detail screen stays on top, the preview is never reached, nothing is saved and the
        // counter is unchanged, so a refused swap costs nothing.
        assertEquals(detail, driver.top());
        assertFalse(driver.reached.contains("PreviewActivity"));
        assertTrue(saved().isEmpty());
        assertEquals(free, freeSwaps());
    }

    @Test
    public void noFreeSwapLeftOffersMoreInsteadOfSwapping() throws Exception {
        Gallery.returningUser();
        // Today's free swaps are used up (the app wrote the day and the count on an earlier run).
        AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0).edit()
                .putInt("current_day", Integer.parseInt(FormatUtils.dayFormat.format(new Date())))
                .putInt("free_swap_image", 0).commit();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        // The driver is created only after the preferences are written, and commit() writes them
        // synchronously, so the app starts with the used-up count in place.
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = openTemplate(driver);
        addSourceAndSwap(driver, detail);

        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("dialog_getfree_swap") instanceof FreeTimeDialog);
        // No generation may be left running once the dialog offers more swaps.
        assertFalse(detail.isLoading());
        assertFalse(driver.reached.contains("PreviewActivity"));
        // The stored count stays at 0 rather than going below it.
        assertEquals(0, freeSwaps());
    }

    /** A 600x400 JPEG in the camera folder: faces (140x190 ovals of that skin) at those left edges. */
    static File faces(String name, int ground, int skin, int... lefts) throws Exception {
        // The file goes in a DCIM folder under the app's external files directory, whose parent
        // folders are created first.
        File file = new File(AppDriver.app().getExternalFilesDir(null), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ground);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(skin);
        for (int left : lefts) {
            // Each oval spans x from left to left+140 and y from 100 to 290, so its centre is
            // (left+70, 195). For example, lefts 80 and 380 give centres at x 150 and 450.
            new Canvas(bitmap).drawOval(left, 100, left + 140, 290, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 92 is lossy, so colours read back later are compared with a
            // tolerance rather than exactly.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
        }
        return file;
    }

    @Test
    public void multiFaceSwapGivesEachFaceOfTheOwnPhotoItsSource() throws Exception {
        Gallery.returningUser();
        int[] skins = {Color.rgb(224, 172, 140), Color.rgb(210, 140, 100)};
        // pair.jpg holds two faces at lefts 80 and 380 on gray. a.jpg and b.jpg each hold one face
        // at left 230, in the two skins, and the seeding order places them at picker positions 1,
        // 2 and 3.
        Gallery.holds(faces("pair.jpg", Color.GRAY, Color.rgb(170, 110, 80), 80, 380),
                faces("a.jpg", Color.rgb(60, 90, 170), skins[0], 230), faces("b.jpg", Color.rgb(40, 150, 60), skins[1], 230));
        AppDriver driver = new AppDriver();
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        // Home's "Multiple Faces" card (code 12), then the photo with two faces.
        FeaturesBinding home = DataBindingUtil.findBinding(Gallery.list(main.getWindow().getDecorView(), FunctionAdapter.class));
        driver.tap(home.cardViewTwo);
        driver.settle();
        Gallery.tap(driver, driver.waitFor(ChoosePhotoActivity.class).findViewById(R.id.recycle_photo), 1);
        FaceDetailActivity detail = driver.waitFor(FaceDetailActivity.class);
        driver.settle();
        FaceDetailBindingImpl binding = binding(detail);
        assertEquals("faces found in the photo", 2, binding.rvFaceTarget.getAdapter().getItemCount());
        // The first time, an intro covers the face strip until it is touched.
        driver.tap(binding.layoutIntro);

        // Each face in turn: tap it, then add a source photo for it (the new source goes to the selected face).
        for (int face = 0; face < 2; face++) {
            // Selecting face i first makes the next source photo attach to that face.
            Gallery.tap(driver, binding.rvFaceTarget, face);
            // For face 0 the tap on the face itself opens the picker; the second face's picker is
            // opened through rootLayout after selecting it.
            if (face > 0) {
                driver.tap(binding.rootLayout);
            }
            // Position 2 + face gives a.jpg to face 0 and b.jpg to face 1.
            Gallery.tap(driver, driver.waitFor(ChoosePhotoActivity.class).findViewById(R.id.recycle_photo), 2 + face);
            assertEquals(detail, driver.waitFor(FaceDetailActivity.class));
            driver.settle();
        }
        driver.tap(binding.btnSwap);

        PreviewActivity preview = driver.waitFor(PreviewActivity.class);
        // The preview keeps 12, the code of the Multiple Faces card that started the flow.
        assertEquals(12, preview.mainFunction);
        // The three sampled points are face 0's centre, face 1's centre and the gray ground midway
        // between them at x 300.
        Bitmap result = BitmapFactory.decodeFile(preview.mediaPath);
        // Each face's centre now has its own source's skin; the ground between them is untouched.
        int[] centres = {150, 450, 300};
        int[] expected = {skins[0], skins[1], Color.GRAY};
        for (int i = 0; i < 3; i++) {
            // Scales the 600x400 design coordinates to the result's real size. For a 1200x800
            // result, x 150 maps to 300 and y 195 to 390.
            int c = result.getPixel(centres[i] * result.getWidth() / 600, 195 * result.getHeight() / 400);
            int e = expected[i];
            // Each channel must be within 16 of the expected colour, which allows for JPEG and
            // blending drift.
            assertTrue("at x=" + centres[i] + ": " + Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(e)) < 16
                    && Math.abs(Color.green(c) - Color.green(e)) < 16 && Math.abs(Color.blue(c) - Color.blue(e)) < 16);
        }
    }

    /** The path of the file a descriptor reads (Robolectric's descriptors are those of a RandomAccessFile). */
    static String pathOf(FileDescriptor fd, long offset) {
        try {
            // Reads FileDescriptor's private parent field, then that object's private path field,
            // both reflectively.
            Field parent = FileDescriptor.class.getDeclaredField("parent");
            parent.setAccessible(true);
            Object file = parent.get(fd);
            Field path = file.getClass().getDeclaredField("path");
            path.setAccessible(true);
            return (String) path.get(file);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any reflective or runtime failure yields the descriptor and offset as a string
            // instead, so the transform never throws.
            return fd + "@" + offset;
        }
    }

    @Test
    public void videoSwapFromHomesSwapVideoCardIsSavedAsMp4AndPlaysOnTheResultScreen() throws Exception {
        Gallery.returningUser();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        AppDriver driver = new AppDriver();
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        FeaturesBinding home = DataBindingUtil.findBinding(Gallery.list(main.getWindow().getDecorView(), FunctionAdapter.class));
        driver.tap(home.cardViewThree);
        GalbeRioTypeActivity screen = driver.waitFor(GalbeRioTypeActivity.class);
        driver.settle();
        // The first video category heads the screen; the next is a row of video tiles: its first template (v501).
        RecyclerView row = Gallery.list(screen.getWindow().getDecorView(), ContentAdapter.class);
        assertNotNull("no row of video tiles", row);
        // Taps the secondaryView of the first tile in that row.
        driver.tap(((VideoContentViewHolder) row.findViewHolderForAdapterPosition(0)).binding.secondaryView);
        FaceDetailActivity detail = driver.waitFor(FaceDetailActivity.class);
        driver.settle();
        FaceDetailBindingImpl binding = binding(detail);
        // The intro over the face strip goes at a touch; the template's face, with no source yet, asks for a photo.
        driver.tap(binding.layoutIntro);
        Gallery.tap(driver, binding.rvFaceTarget, 0);
        Gallery.tap(driver, driver.waitFor(ChoosePhotoActivity.class).findViewById(R.id.recycle_photo), 1);
        assertEquals(detail, driver.waitFor(FaceDetailActivity.class));
        driver.settle();
        driver.tap(binding.btnSwap);

        PreviewActivity preview = driver.waitFor(PreviewActivity.class);
        File video = new File(preview.mediaPath);
        // The swapped video must be written directly in the app's external Movies directory.
        assertEquals(AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_MOVIES), video.getParentFile());
        assertTrue(video.getName(), video.getName().matches("galberio_\\d+\\.mp4"));
        // The middle of v501's face box (56, 60, 64x84) has the source face's skin.
        BufferedImage frame = AWTFrameGrab.getFrame(video, 0);
        // The centre of the face box at (56, 60) sized 64x84 is (56+32, 60+42) = (88, 102). Each
        // channel there may differ from the source skin by less than 20.
        int c = frame.getRGB(88, 102), e = Color.rgb(224, 172, 140);
        assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(e)) < 20
                && Math.abs(Color.green(c) - Color.green(e)) < 20 && Math.abs(Color.blue(c) - Color.blue(e)) < 20);
        // Robolectric decodes no video: its player is told the file's length, its frame reader (by file) the frame.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Descriptors are mapped to their file path through pathOf, so media registered under the
        // video's path also matches when the app opens the file by descriptor.
        DataSource.setFileDescriptorTransform(FaceDetailActivityTest::pathOf);
        int[] pixels = frame.getRGB(0, 0, frame.getWidth(), frame.getHeight(), null, 0, frame.getWidth());
        // The grabbed frame's ARGB pixels are copied into a Bitmap and registered with the shadow
        // frame reader for this file.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), -1,
                Bitmap.createBitmap(pixels, frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888));

        driver.tap(((PreviewBinding2) PreviewActivity.getBinding(preview)).rightImageView);
        SavePhotoDialog save = (SavePhotoDialog) preview.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogBinding) save.binding).containerConfirm);

        ResultActivity result = driver.waitFor(ResultActivity.class);
        List<DataSaveModel> rows = saved();
        assertEquals(1, rows.size());
        assertEquals(video.getPath(), rows.get(0).filePath);
        // A type of 1 marks the saved row as a video.
        assertEquals("video flag", 1, rows.get(0).type);
        // Polls for up to 20 one-second settles until the result screen has created its media
        // player.
        for (int i = 0; i < 20 && result.mediaPlayer == null; i++) {
            driver.settle(Duration.ofSeconds(1));
        }
        // The result video is shown by a LoopingVideoView placed as the first child of adFrame.
        assertTrue(ResultActivity.getBinding(result).adFrame.getChildAt(0) instanceof LoopingVideoView);
        assertTrue("the result video is not playing", result.mediaPlayer != null && result.mediaPlayer.isPlaying());
    }
}
