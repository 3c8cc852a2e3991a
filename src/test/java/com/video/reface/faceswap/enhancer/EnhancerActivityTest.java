/*
 * Robolectric tests of the enhancer, opened by picking a gallery face photo from tool code 3 and
 * accepting the crop. The first test enhances the photo, checks the result file and the
 * before-and-after compare view, and saves through the reward step to a typeAi 3 row. The second
 * test swaps the Rx computation scheduler for a TestScheduler and holds the fake backend's tasks.
 * It then advances virtual time so polling gives up, expecting a 408 message dialog while the
 * enhancer stays on top.
 */
package com.video.reface.faceswap.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialogs.MessageDialog;
import app.testing.AppDriver;
import app.ui.binding.CropActivityBinding;
import app.ui.binding.EnhanceResultBase;
import app.ui.binding.EnhancerActivityBinding;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import project.DataSaveModel;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class EnhancerActivityTest {

    /** From the home screen's Enhance card (code 3): a gallery photo, cropped as it comes. */
    static EnhancerActivity open(AppDriver driver) throws Exception {
        Gallery.returningUser();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        ChoosePhotoActivity choose = Gallery.openTool(driver, 3);
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        // Accepting the crop unchanged sends the cropped photo on to the enhancer.
        driver.tap(((CropActivityBinding) CropActivity.getBinding(driver.waitFor(CropActivity.class))).buttonLayout);
        // The settle gives the crop step time to finish before the driver waits for
        // EnhancerActivity.
        driver.settle();
        return driver.waitFor(EnhancerActivity.class);
    }

    @Test
    public void enhancedPhotoIsComparedAndSaved() throws Exception {
        AppDriver driver = new AppDriver();
        EnhancerActivity enhancer = open(driver);
        driver.tap(((EnhancerActivityBinding) EnhancerActivity.getBinding(enhancer)).bottomLayout);
        EnhanceResultActivity result = driver.waitFor(EnhanceResultActivity.class);

        Bitmap in = BitmapFactory.decodeFile(enhancer.imagePath);
        Bitmap out = BitmapFactory.decodeFile(result.result.urlDownloaded);
        // The result must be named face_enhance_ followed by digits with a .jpeg extension. It
        // keeps the input's width but must not be pixel-identical to the input.
        assertTrue(result.result.urlDownloaded, result.result.urlDownloaded.matches(".*/face_enhance_\\d+\\.jpeg"));
        assertEquals(in.getWidth(), out.getWidth());
        assertFalse("the enhanced photo is the input", in.sameAs(out));
        // CompareView shows the photo before and after.
        assertNotNull(result.compareView);
        assertTrue(result.compareView.isShown());
        assertFalse(result.compareView.getOriginalBitmap().sameAs(result.compareView.getTransformBitmap()));

        // Save at the bottom runs the reward step, then writes the image as a typeAi 3 row.
        driver.tap(((EnhanceResultBase) EnhanceResultActivity.getBindingA(result)).watermarkRemoveLayout);
        ResultActivity saved = driver.waitFor(ResultActivity.class);
        List<DataSaveModel> rows = AppDatabase.get(saved).getBaseDao().getAllDataSaveRx().blockingGet();
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).typeAi);
        assertNotNull(BitmapFactory.decodeFile(rows.get(0).filePath));
    }

    @Test
    public void pollThatNeverEndsShowsTheTimeoutDialog() throws Exception {
        AppDriver driver = new AppDriver();
        EnhancerActivity enhancer = open(driver);
        // The task never ends on the server; the polling's clock (Rx computation) is the test's.
        TestScheduler clock = new TestScheduler();
        // The handler is set before the tap so any polling started by it uses the test clock. That
        // clock moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppDriver.backend().holdTasks = true;
        try {
            driver.tap(((EnhancerActivityBinding) EnhancerActivity.getBinding(enhancer)).bottomLayout);
            // Settles up to 20 times until the view model has posted its task, so the clock is not
            // advanced before polling exists.
            for (int i = 0; i < 20 && enhancer.viewModel.taskRequest == null; i++) driver.settle();
            assertNotNull("the task was never posted", enhancer.viewModel.taskRequest);
            // Three virtual minutes pass at once while the task stays held; the test expects that
            // to reach the poll's timeout.
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            driver.settle();
        } finally {
            // The reset sits in finally because both the hold flag and the Rx scheduler handler
            // are global, and would otherwise carry over into later tests even when an assertion
            // fails.
            AppDriver.backend().holdTasks = false;
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MessageDialog && dialog.isShowing());
        // The dialog must carry code 408, and the enhancer must still be the top activity, so no
        // result screen has opened.
        assertEquals(408, ((MessageDialog) dialog).code);
        assertEquals(enhancer, driver.top());
    }
}
