/*
 * Drives the age-change flow end to end in Robolectric. It picks a photo, chooses age 60 in the
 * preview dialog, waits for the changer screen to generate, then switches to age 20, regenerates
 * and saves. The checks are that each generated image differs from the one before it, and that
 * saving leaves exactly one database row whose file exists.
 */
package com.video.reface.faceswap.face_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.video.reface.faceswap.ai_art.AiSteps;
import com.video.reface.faceswap.face_change.model.FaceEffect;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.syreno.ui.PhotoPreviewDialog;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.DialogTwoButtonBinding;
import app.ui.binding.FaceChangerBinding;
import project.DataSaveModel;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h1400dp")
public class FaceChangerActivityTest {

    @Test
    public void ageSixtyComesBackChangedUnlikeAgeTwentyAndIsSaved() throws Exception {
        AppDriver driver = new AppDriver();
        AiSteps.pickPhotoFor(driver, 5);
        PhotoPreviewDialog ages = (PhotoPreviewDialog) ShadowDialog.getLatestDialog();
        // Position 0 of the dialog's second recycler is taken as the age 60 entry, which the next
        // assertion confirms before the flow goes on.
        driver.tap(ages.binding.secondRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(60, ages.selectedAge.age);
        driver.tap(ages.binding.firstRow);
        FaceChangerActivity changer = driver.waitFor(FaceChangerActivity.class);
        // Settling for 40 seconds gives the background generation time to finish before the effect
        // image path is read.
        driver.settle(Duration.ofSeconds(40));

        // The effect list holds age 60 at index 1 and age 20 at index 4. Their texts are asserted,
        // so a reordered list fails here rather than comparing the wrong images.
        FaceEffect sixty = (FaceEffect) changer.effectAdapter.items.get(1);
        assertEquals("60", sixty.text);
        assertTrue(sixty.isSelected);
        // A difference of 0.005 or less counts as the unchanged photo, so the age 60 result must
        // exceed that threshold against the source image.
        assertTrue("age 60 is the photo", AiSteps.difference(changer.imagePath, sixty.pathImgEffect) > 0.005);

        FaceChangerBinding b = (FaceChangerBinding) FaceChangerActivity.getBindingScreen(changer);
        FaceEffect twenty = (FaceEffect) changer.effectAdapter.items.get(4);
        assertEquals("20", twenty.text);
        driver.tap(b.recyclerView.findViewHolderForAdapterPosition(4).itemView);
        // Picking another age opens a confirmation dialog, and its tv_generate button starts the
        // new generation that the following settle waits for.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_generate));
        driver.settle(Duration.ofSeconds(40));
        assertTrue(twenty.isSelected);
        assertTrue("age 60 is age 20", AiSteps.difference(sixty.pathImgEffect, twenty.pathImgEffect) > 0.005);

        driver.tap(b.secondImage);
        SavePhotoDialog save = (SavePhotoDialog) changer.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogTwoButtonBinding) save.binding).containerConfirm);
        driver.waitFor(ResultActivity.class);
        // AiSteps.saved gets the same 5 that was passed to pickPhotoFor, and one save must produce
        // exactly one row.
        List<DataSaveModel> rows = AiSteps.saved(changer, 5);
        assertEquals(1, rows.size());
        assertTrue(new File(rows.get(0).filePath).isFile());
    }
}
