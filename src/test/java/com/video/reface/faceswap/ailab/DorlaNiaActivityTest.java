/*
 * Robolectric tests of the AI lab screens: glasses (tool code 6), beard (8) and hair (9). open
 * picks a photo, accepts the crop and returns whichever DorlaNiaActivity subclass appears.
 * generate taps a style, confirms the dialog and settles. contents already holds one entry before
 * any generation, so each result adds to that. The tests check the result images, the requests the
 * fake backend received, watermark removal, the premium screen for a premium style, and the saved
 * database row.
 */
package com.video.reface.faceswap.ailab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.support.baselib.PrefsHelper;
import com.google.gson.JsonObject;
import com.video.reface.faceswap.ai_art.AiSteps;
import com.video.reface.faceswap.ailab.change_beard.ChangeBeardActivity;
import com.video.reface.faceswap.ailab.change_hair.ChangeHairActivity;
import com.video.reface.faceswap.ailab.glasses.GlassesActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.galberio.iap.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.dialogs.RemoveWatermarkDialog;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.CropActivityBinding;
import app.ui.binding.DialogBaseBinding;
import app.ui.binding.DialogTwoButtonBinding;
import app.ui.binding.DorlaNiaBinding;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h1400dp")
public class DorlaNiaActivityTest {

    /** From the home tool card with that code: the user's photo, cropped, on its AI lab screen. */
    static DorlaNiaActivity open(AppDriver driver, int code) throws Exception {
        AiSteps.pickPhotoFor(driver, code);
        CropActivity crop = driver.waitFor(CropActivity.class);
        // Tapping buttonLayout accepts the crop as it comes and moves on to the lab screen.
        driver.tap(((CropActivityBinding) CropActivity.getBinding(crop)).buttonLayout);
        return driver.waitFor(DorlaNiaActivity.class);
    }

    /** Taps the style at that position, confirms the generate dialog and waits for the result. */
    static void generate(AppDriver driver, DorlaNiaActivity lab, int position) {
        DorlaNiaBinding b = (DorlaNiaBinding) DorlaNiaActivity.getBinding(lab);
        // Unlike Gallery.tap this does not scroll, so the style at position must already be laid
        // out or findViewHolderForAdapterPosition returns null.
        driver.tap(b.recyclerSecondary.findViewHolderForAdapterPosition(position).itemView);
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_generate));
        driver.settle(Duration.ofSeconds(40));
    }

    @Test
    public void glassesOnAPickedPhotoComeBackChangedLoseTheWatermarkAndAreSaved() throws Exception {
        AppDriver driver = new AppDriver();
        DorlaNiaActivity lab = open(driver, 6);
        assertTrue(lab instanceof GlassesActivity);
        generate(driver, lab, 1);

        // One generation takes contents from 1 entry to 2 and makes the result at index 1 current.
        assertEquals(2, lab.contents.size());
        assertEquals(1, lab.position);
        String result = ((ResponseAiLabContent) lab.contents.get(1)).urlDownloaded;
        // Only more than 0.5% of sampled pixels need to differ, about 82 of 16384.
        assertTrue("the result is the photo", AiSteps.difference(lab.imagePath, result) > 0.005);

        // A second style right after the first, the server still at work when the ad step answers:
        // its own result, once in the history.
        AppDriver.backend().holdTasks = true;
        generate(driver, lab, 2);
        for (int i = 0; i < 2; i++) driver.settle();
        AppDriver.backend().holdTasks = false;
        for (int i = 0; i < 20 && result.equals(((ResponseAiLabContent) lab.contents.get(lab.contents.size() - 1)).urlDownloaded); i++) driver.settle();
        assertEquals(3, lab.contents.size());
        // The new third entry must carry the name of adapter item 2, the style that was tapped.
        assertEquals(((ResponseAiLabContent) lab.adapter.items.get(2)).name, ((ResponseAiLabContent) lab.contents.get(2)).name);
        assertTrue("the second style shows the first's result",
                AiSteps.difference(result, ((ResponseAiLabContent) lab.contents.get(2)).urlDownloaded) > 0.005);

        // Removing the watermark goes through the reward step (the ad stand-in fails, the app goes on).
        DorlaNiaBinding b = (DorlaNiaBinding) DorlaNiaActivity.getBinding(lab);
        // iconFourth is visible before the tap. Tapping it opens dialog_watermark, and confirming
        // that dialog must hide iconFourth.
        assertEquals(View.VISIBLE, b.iconFourth.getVisibility());
        driver.tap(b.iconFourth);
        RemoveWatermarkDialog watermark = (RemoveWatermarkDialog) lab.getSupportFragmentManager().findFragmentByTag("dialog_watermark");
        driver.tap(((DialogBaseBinding) watermark.binding).containerConfirm);
        assertEquals(View.GONE, b.iconFourth.getVisibility());

        // iconSecond opens the save dialog. Confirming it leads to ResultActivity and leaves one
        // typeAi 6 row with a real file.
        driver.tap(b.iconSecond);
        SavePhotoDialog save = (SavePhotoDialog) lab.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogTwoButtonBinding) save.binding).containerConfirm);
        driver.waitFor(ResultActivity.class);
        assertEquals(1, AiSteps.saved(lab, 6).size());
        assertTrue(new File(AiSteps.saved(lab, 6).get(0).filePath).isFile());
    }

    @Test
    public void hairSendsTheChosenCategory() throws Exception {
        AppDriver driver = new AppDriver();
        DorlaNiaActivity lab = open(driver, 9);
        assertTrue(lab instanceof ChangeHairActivity);
        DorlaNiaBinding b = (DorlaNiaBinding) DorlaNiaActivity.getBinding(lab);
        // Tapping primary item 1 selects a category before the style is generated. The assertion
        // expects categoryId "2" in the hair request for that choice, alongside the style's name.
        driver.tap(b.recyclerPrimary.findViewHolderForAdapterPosition(1).itemView);
        ResponseAiLabContent style = (ResponseAiLabContent) lab.adapter.items.get(1);
        generate(driver, lab, 1);

        JsonObject sent = AppDriver.backend().lastRequest("hair");
        assertEquals(style.name, sent.get("name").getAsString());
        assertEquals("2", sent.get("categoryId").getAsString());
        assertEquals(2, lab.contents.size());
    }

    @Test
    public void theBeardCardIsListedBySyncedFlagSlot31AndSendsItsStyle() throws Exception {
        // out of the ad library's test mode, with a synced flag list whose slot 31 is 0
        AdsTestUtils.setIsAdsTest(false);
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication())
                .storeString("flag_ads_10", "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0");
        AppDriver driver = new AppDriver();
        DorlaNiaActivity lab = open(driver, 8);
        assertTrue(lab instanceof ChangeBeardActivity);
        ResponseAiLabContent style = (ResponseAiLabContent) lab.adapter.items.get(1);
        generate(driver, lab, 1);

        assertEquals(style.name, AppDriver.backend().lastRequest("beard").get("name").getAsString());
        assertEquals(2, lab.contents.size());
    }

    @Test
    public void aPremiumStyleOpensThePremiumScreenForAFreeUser() throws Exception {
        AppDriver driver = new AppDriver();
        DorlaNiaActivity lab = open(driver, 6);
        // Style 3 is premium (1). Tapping it opens the premium screen, contents stays at its
        // single starting entry, and the style gets no downloaded result.
        ResponseAiLabContent style = (ResponseAiLabContent) lab.adapter.items.get(3);
        assertEquals(1, style.premium);
        DorlaNiaBinding b = (DorlaNiaBinding) DorlaNiaActivity.getBinding(lab);
        driver.tap(b.recyclerSecondary.findViewHolderForAdapterPosition(3).itemView);

        driver.waitFor(PremiumActivity.class);
        assertEquals(1, lab.contents.size());
        assertTrue(TextUtils.isEmpty(style.urlDownloaded));
    }
}
