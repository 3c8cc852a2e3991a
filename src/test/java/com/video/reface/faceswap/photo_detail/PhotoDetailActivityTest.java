/*
 * Drives the app from a saved photo to its share sheet. It writes an image file and a matching
 * data_save row, opens the main screen, switches to the My projects tab and taps the first tile of
 * the first row. The detail screen must then show that image. Its play button must open the share
 * dialog, whose "more" entry sends a chooser intent out of the app, and its back button must
 * finish the screen.
 */
package com.video.reface.faceswap.photo_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.database.AppDatabase;

import galberio.home.GalbeRioTypeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.testing.AppDriver;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.PhotoDetailBinding;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.ShareBottomBarBindingBase;
import app.dialogs.ShareDialog;
import project.DataSaveModel;
import project.MyProjectFragment;
import project.MyProjectFragmentTest;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDetailActivityTest {
    @Test
    public void aSavedPhotoOpensFromMyProjectsAndIsShared() throws Exception {
        AppDriver driver = new AppDriver();
        String path = MyProjectFragmentTest.savedPhoto("swap.jpg");
        // The row is inserted before MainActivity opens, so the project list already holds it when
        // it first loads.
        AppDatabase.get(AppDriver.context()).getBaseDao().insertDataSave(new DataSaveModel(path, 1, 0));

        MainActivity main = GalbeRioTypeFragmentTest.openMain(driver);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForProject(main)).myProjectTabLayout);
        // The cast shows that index 2 of main.fragments is the My projects page. Each of its rows
        // carries a RecyclerTextBinding whose inner list holds the photo tiles.
        RecyclerView rows = ((RecyclerEmptyBinding) MyProjectFragment.getBinding((MyProjectFragment) main.fragments.get(2))).recycler;
        RecyclerView tiles = ((RecyclerTextBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).recyclerView;
        driver.tap(tiles.getChildAt(0));

        PhotoDetailActivity detail = driver.waitFor(PhotoDetailActivity.class);
        PhotoDetailBinding binding = DataBindingUtil.findBinding(detail.findViewById(R.id.iv_thumb));
        // A width of 64 ties the drawable on screen to the saved image.
        assertEquals(64, ((BitmapDrawable) binding.thumbImage.getDrawable()).getBitmap().getWidth());

        driver.tap(binding.playButton);
        ShareDialog share = (ShareDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog_share");
        driver.tap(((ShareBottomBarBindingBase) share.binding).viewMore);
        // The last entry in driver.outside is the newest intent sent outside the app, which is the
        // chooser.
        Intent chooser = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI under the app's own fileprovider authority, and
        // its path must end with the saved file's name.
        assertEquals(detail.getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/swap.jpg"));

        driver.tap(binding.toolBar.backButton);
        assertTrue(detail.isFinishing());
    }
}
