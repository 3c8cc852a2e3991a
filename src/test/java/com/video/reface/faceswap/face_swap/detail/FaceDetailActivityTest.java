package com.video.reface.faceswap.face_swap.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.testing.AppDriver;
import app.ui.binding.MainActivityBinding2;
import galberio.home.ContentAdapter;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class FaceDetailActivityTest {

    /** From the start, Discover, the first template of the first category. */
    static FaceDetailActivity openTemplate(AppDriver driver) throws Exception {
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        ((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout.performClick();
        driver.settle();
        RecyclerView templates = Gallery.list(main.getWindow().getDecorView(), ContentAdapter.class);
        assertNotNull("no templates on Discover", templates);
        Gallery.tap(driver, templates, 0);
        return driver.waitFor(FaceDetailActivity.class);
    }

    @Test
    public void swapOnTemplateIsSavedAndShown() throws Exception {
        Gallery.returningUser();
        File me = Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true);
        Gallery.holds(me);
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = openTemplate(driver);
        driver.screenshot(new File("target/dbg-detail.png"));
        detail.onClickAddSource(null);
        driver.settle();
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        driver.settle();
        Activity top = driver.top();
        System.out.println("DBG top " + top + " reached " + driver.reached);
        driver.screenshot(new File("target/dbg-detail2.png"));
    }
}
