/*
 * Opens the home screen through GalbeRioTypeFragmentTest's helper, sends a back press through the
 * activity's dispatcher, and checks that the exit dialog it raises finishes the home activity once
 * its exit button is tapped.
 */
package com.video.reface.faceswap;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.dialogs.ExitDialog;
import app.testing.AppDriver;
import app.ui.binding.ExitDialogBinding;

import galberio.home.GalbeRioTypeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void backThenExitFinishesTheHub() {
        AppDriver driver = new AppDriver();
        MainActivity main = GalbeRioTypeFragmentTest.openMain(driver);
        main.getOnBackPressedDispatcher().onBackPressed();
        // The settle lets the dispatched back press run before the latest dialog is read; without
        // it the check could see no dialog, or a stale one.
        driver.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ExitDialog && shown.isShowing());
        // The binding field is typed loosely, so it is cast to ExitDialogBinding to reach
        // exitButton.
        driver.tap(((ExitDialogBinding) ((ExitDialog) shown).binding).exitButton);
        assertTrue(main.isFinishing());
    }
}
