/*
 * Robolectric tests of the AI art screen, reached by picking a gallery face photo for home tool
 * code 4 through AiSteps. Each test first writes today's day and a known free_ai_art count into
 * the default shared preferences, then reads the remaining count through freeLeft. One test spends
 * one free generation, makes a second generation while the fake backend holds its tasks, then
 * checks the history, the thumbnail, when saving is allowed and the saved database row. The other
 * test starts from zero free generations and expects a free style to open the premium screen with
 * nothing generated.
 */
package com.video.reface.faceswap.ai_art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.video.reface.faceswap.sv.model.ResponseAiArtContent;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import app.delegate.AppContainer;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.ActivityAiArtBinding;
import app.ui.binding.DialogTwoButtonBinding;
import project.DataSaveModel;
import utils.FormatUtils;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h1400dp")
public class AiArtActivityTest {

    /**
     * Asks the app container for the remaining count, passing the remote-config daily quota and
     * the "free_ai_art" preference key. The tests compare its value before and after a generation.
     */
    static int freeLeft(AiArtActivity art) {
        return AppContainer.get(art).getFreeCount(RemoteConfigManager.getInstance().getFreeAiArt(), "free_ai_art");
    }

    @Test
    public void oneStyleOnAPickedPhotoGoesToTheHistoryUsesOneFreeGenerationAndIsSaved() throws Exception {
        Gallery.returningUser();
        // today is the current date formatted by FormatUtils.dayFormat and parsed as an int, and
        // it is stored beside the count. The test then asserts only that at least one generation
        // is left, not that exactly 2 are.
        int today = Integer.parseInt(FormatUtils.dayFormat.format(new Date()));
        AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0).edit()
                .putInt("current_day", today).putInt("free_ai_art", 2).commit();
        AppDriver driver = new AppDriver();
        AiSteps.pickPhotoFor(driver, 4);
        AiArtActivity art = driver.waitFor(AiArtActivity.class);
        ActivityAiArtBinding b = (ActivityAiArtBinding) AiArtActivity.getBindingScreen(art);
        int free = freeLeft(art);
        assertTrue("no free generation left: " + free, free > 0);

        // Style 0 must be free (premium 0), so tapping it takes the free-generation path rather
        // than the premium one.
        ResponseAiArtContent style = (ResponseAiArtContent) art.contentAdapter.items.get(0);
        assertEquals(0, style.premium);
        driver.tap(b.rvContent.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a style raises a confirm dialog. Its tv_generate view starts the generation, and
        // the 40-second settle leaves time for the backend round trip and the download.
        Dialog confirm = ShadowDialog.getLatestDialog();
        driver.tap(confirm.findViewById(R.id.tv_generate));
        driver.settle(Duration.ofSeconds(40));

        assertEquals(1, art.contents.size());
        String result = art.contents.get(0).urlDownloaded;
        // The result must be a face_aiart_ file and must differ from the picked photo in over 20%
        // of sampled pixels, so a plain copy of the input fails.
        assertTrue(result, new File(result).getName().startsWith("face_aiart_"));
        assertTrue("the result is the photo", AiSteps.difference(art.imagePath, result) > 0.2);
        // Exactly one free generation is spent: for example, 2 left before the generation means 1
        // left after it.
        assertEquals(free - 1, freeLeft(art));
        // The result view must be visible and at least half the window's width on each side.
        int half = art.getWindow().getDecorView().getWidth() / 2;
        assertTrue("the result is a thumbnail", b.ivImage.isShown() && b.ivImage.getWidth() >= half && b.ivImage.getHeight() >= half);

        // A second style right after the first, the server still at work when the ad step answers:
        // its own result, once in the history.
        ResponseAiArtContent second = (ResponseAiArtContent) art.contentAdapter.items.get(1);
        // While holdTasks is set the backend leaves the task unfinished for three settles. After
        // it is released, the loop settles up to 20 times, stopping once the last history entry's
        // file is no longer the first result.
        AppDriver.backend().holdTasks = true;
        driver.tap(b.rvContent.findViewHolderForAdapterPosition(1).itemView);
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_generate));
        for (int i = 0; i < 3; i++) driver.settle();
        AppDriver.backend().holdTasks = false;
        for (int i = 0; i < 20 && result.equals(art.contents.get(art.contents.size() - 1).urlDownloaded); i++) driver.settle();
        assertEquals(2, art.contents.size());
        assertEquals(second.name, art.contents.get(1).name);
        // The second entry is compared with the first result at the lower 5% threshold: 820 of the
        // 16384 sampled pixels.
        assertTrue("the second style shows the first's result", AiSteps.difference(result, art.contents.get(1).urlDownloaded) > 0.05);

        // With the original shown, save does nothing; a style tapped again brings its result back.
        driver.tap(b.layoutOriginal);
        driver.tap(b.ivSave);
        assertNull(art.getSupportFragmentManager().findFragmentByTag("dialog_savephoto"));
        driver.tap(b.rvContent.findViewHolderForAdapterPosition(1).itemView);
        // Tapping style 1 again makes it current without a new generation; the history is still 2
        // entries long at this point.
        assertEquals(1, art.currentIndex);

        driver.tap(b.ivSave);
        // Saving now opens the save dialog. Confirming it leads to ResultActivity and leaves
        // exactly one typeAi 4 row pointing at a real file.
        SavePhotoDialog save = (SavePhotoDialog) art.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogTwoButtonBinding) save.binding).containerConfirm);
        driver.waitFor(ResultActivity.class);
        List<DataSaveModel> rows = AiSteps.saved(art, 4);
        assertEquals(1, rows.size());
        assertTrue(new File(rows.get(0).filePath).isFile());
    }

    @Test
    public void withNoFreeGenerationLeftTodayAFreeStyleOpensThePremiumScreen() throws Exception {
        Gallery.returningUser();
        int today = Integer.parseInt(FormatUtils.dayFormat.format(new Date()));
        // A count of 0 for today means a free style cannot be generated. The test expects the
        // premium screen, an empty history and a count still at 0.
        AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0).edit()
                .putInt("current_day", today).putInt("free_ai_art", 0).commit();
        AppDriver driver = new AppDriver();
        AiSteps.pickPhotoFor(driver, 4);
        AiArtActivity art = driver.waitFor(AiArtActivity.class);
        ResponseAiArtContent style = (ResponseAiArtContent) art.contentAdapter.items.get(0);
        assertEquals(0, style.premium);
        driver.tap(((ActivityAiArtBinding) AiArtActivity.getBindingScreen(art)).rvContent.findViewHolderForAdapterPosition(0).itemView);

        driver.waitFor(PremiumActivity.class);
        assertTrue(art.contents.isEmpty());
        assertEquals(0, freeLeft(art));
    }
}
