/*
 * Takes a template swap through saving to the result screen, then checks the rating prompt, the
 * feedback mail intent, the share chooser's FileProvider uri, and that Back closes the share
 * sheet. swapOnTemplate repeats the detail-screen steps inline. prefs and saved read the app's
 * default preferences and every saved row, blocking on the io scheduler.
 */
package com.video.reface.faceswap.face_swap.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import app.dialogs.RateAppDialog;
import app.dialogs.ShareDialog;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.DialogBinding;
import app.ui.binding.FaceDetailBindingImpl;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.PreviewBinding2;
import app.ui.binding.ResultItemBaseBinding;
import app.ui.binding.ShareBottomBarBindingBase;
import galberio.home.ContentAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import project.DataSaveModel;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class ResultActivityTest {

    // The steps of FaceDetailActivityTest: Discover, the first template, a source photo, Swap.
    static FaceDetailActivity swapOnTemplate(AppDriver driver) throws Exception {
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout);
        RecyclerView templates = Gallery.list(main.getWindow().getDecorView(), ContentAdapter.class);
        Gallery.tap(driver, templates, 0);
        FaceDetailActivity detail = driver.waitFor(FaceDetailActivity.class);
        FaceDetailBindingImpl binding = DataBindingUtil.findBinding(detail.findViewById(R.id.view_pager));
        // The intro overlay is dismissed only when it shows, so that the rootLayout tap opens the
        // picker.
        if (binding.layoutIntro.isShown()) driver.tap(binding.layoutIntro);
        driver.tap(binding.rootLayout);
        Gallery.tap(driver, driver.waitFor(ChoosePhotoActivity.class).findViewById(R.id.recycle_photo), 1);
        assertEquals(detail, driver.waitFor(FaceDetailActivity.class));
        driver.settle();
        // Swap is pressed only once a source face has been detected.
        assertTrue("no source face found", binding.rvFaceSource.getAdapter().getItemCount() > 0);
        driver.tap(binding.btnSwap);
        return detail;
    }

    static SharedPreferences prefs() {
        return AppDriver.app().getSharedPreferences(AppDriver.app().getPackageName() + "_preferences", 0);
    }

    static List<DataSaveModel> saved() {
        return AppDatabase.get(AppDriver.app()).getBaseDao().getAllDataSaveRx().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void shareGoesThroughTheFileProviderBackClosesTheSheetAndLowStarsGoToFeedback() throws Exception {
        Gallery.returningUser();
        // The app counted one result screen on an earlier run: this one asks for a rating.
        prefs().edit().putInt("count_show_rate_app", 1).commit();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        AppDriver driver = new AppDriver();
        swapOnTemplate(driver);
        PreviewActivity preview = driver.waitFor(PreviewActivity.class);
        driver.tap(((PreviewBinding2) PreviewActivity.getBinding(preview)).rightImageView);
        // Confirming the save dialog is what opens the result screen.
        driver.tap(((DialogBinding) ((SavePhotoDialog) preview.getSupportFragmentManager().findFragmentByTag("dialog_savephoto")).binding).containerConfirm);
        ResultActivity result = driver.waitFor(ResultActivity.class);
        // The single saved row's path is kept to compare with the bytes shared later.
        String path = saved().get(0).filePath;

        RateAppDialog rate = null;
        // Every shown dialog is scanned and the last RateAppDialog found is kept, so other dialogs
        // shown alongside it don't hide it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            rate = d instanceof RateAppDialog ? (RateAppDialog) d : rate;
        }
        assertNotNull("no rating prompt", rate);
        // Showing the prompt resets the stored counter to 0.
        assertEquals("the prompt restarts the count", 0, prefs().getInt("count_show_rate_app", -1));
        ResultItemBaseBinding stars = (ResultItemBaseBinding) rate.binding;
        // Tapping checkIcon and then label must send a SENDTO mailto intent, which is the newest
        // entry in driver.outside.
        driver.tap(stars.checkIcon);
        driver.tap(stars.label);
        Intent feedback = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        assertFalse(rate.isShowing());
        // After feedback, is_rate_app stays false, so the app is not recorded as rated.
        assertFalse(prefs().getBoolean("is_rate_app", false));

        driver.tap(ResultActivity.getBinding(result).shareButton);
        ShareDialog share = (ShareDialog) result.getSupportFragmentManager().findFragmentByTag("dialog_share");
        // viewMore launches a chooser that wraps the actual send intent as EXTRA_INTENT.
        driver.tap(((ShareBottomBarBindingBase) share.binding).viewMore);
        Intent chooser = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream uri must use the package name plus ".fileprovider" as its authority.
        assertEquals(AppDriver.app().getPackageName() + ".fileprovider", uri.getAuthority());
        // Reading the uri through the content resolver must yield as many bytes as the saved file
        // holds.
        try (InputStream in = result.getContentResolver().openInputStream(uri)) {
            assertEquals(new File(path).length(), in.readAllBytes().length);
        }
        // Back closes the sheet.
        share.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both the down and the up event are sent, making a full Back press for the dialog to
        // handle.
        share.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        driver.settle();
        // After settling, the share fragment must no longer be found by its tag.
        assertNull(result.getSupportFragmentManager().findFragmentByTag("dialog_share"));
    }
}
