/*
 * Robolectric tests of the photo picker reached from home tool code 3, with the media store filled
 * through Gallery. They cover three paths: a gallery photo cropped to a chosen ratio and passed to
 * the enhancer; an empty gallery showing only the camera tile plus the example assets shipped with
 * the app; and a camera shot copied into the cache before cropping. The 400dp-wide window is the
 * configured screen for these flows.
 */
package com.video.reface.faceswap.choose_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.galberio.ui2.ChoosePhotoAdapter;
import app.galberio.ui2.ExamplePhoto;
import app.testing.AppDriver;
import app.ui.binding.CameraBinding;
import camera.CameraFragment;
import app.ui.binding.CropActivityBinding;
import ui.crop.RatioAdapter;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class ChoosePhotoActivityTest {

    @Test
    public void enhancePhotoIsCroppedToTheChosenRatioAndOpensTheEnhancer() throws Exception {
        Gallery.returningUser();
        File photo = Gallery.photo("photo_1.jpg", Color.rgb(90, 140, 200), false);
        Gallery.holds(photo);
        AppDriver driver = new AppDriver();
        ChoosePhotoActivity choose = Gallery.openTool(driver, 3);

        RecyclerView grid = choose.findViewById(R.id.recycle_photo);
        // Grid item 0 is the camera tile, so the single gallery photo sits at position 1.
        assertEquals(photo.getAbsolutePath(), ((ExamplePhoto) ((ChoosePhotoAdapter) grid.getAdapter()).items.get(1)).path);
        Gallery.tap(driver, grid, 1);
        CropActivity crop = driver.waitFor(CropActivity.class);
        // The crop screen works on a copy under cache/photo rather than on the media store path.
        assertTrue(crop.path.startsWith(new File(crop.getCacheDir(), "photo").getAbsolutePath()));

        RecyclerView ratios = crop.findViewById(R.id.recycler_view);
        // Ratio item 10 must be titled "1:1"; tapping it is what selects the square crop.
        assertEquals("1:1", ((RatioAdapter) ratios.getAdapter()).ratios.get(10).title);
        driver.tap(((CropActivityBinding) CropActivity.getBinding(crop)).rootLayout);
        Gallery.tap(driver, ratios, 10);
        driver.tap(((CropActivityBinding) CropActivity.getBinding(crop)).buttonLayout);

        EnhancerActivity enhancer = driver.waitFor(EnhancerActivity.class);
        String cropped = enhancer.getIntent().getStringExtra("str_path");
        // The cropped file lands under cache/crop with the _ImgCropped_uCrop.jpeg suffix and is
        // passed to the enhancer as the str_path extra.
        assertTrue(cropped, cropped.startsWith(new File(crop.getCacheDir(), "crop").getAbsolutePath())
                && cropped.endsWith("_ImgCropped_uCrop.jpeg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decoding with inJustDecodeBounds reads only the type and size from the header. A 1:1
        // crop of the 600x400 photo keeps its shorter side, giving 400x400.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped, o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(400, o.outWidth);
        assertEquals(400, o.outHeight);
    }

    @Test
    public void emptyGalleryShowsTheCameraTileAndTheExamplesOnly() throws Exception {
        Gallery.returningUser();
        Gallery.holds();
        ChoosePhotoActivity choose = Gallery.openTool(new AppDriver(), 3);

        ChoosePhotoAdapter photos = (ChoosePhotoAdapter) ((RecyclerView) choose.findViewById(R.id.recycle_photo)).getAdapter();
        // With no photos the grid holds only item 0, whose view type 1 is the camera tile.
        assertEquals(1, photos.getItemCount());
        assertEquals(1, photos.getItemViewType(0));
        ChoosePhotoAdapter examples = (ChoosePhotoAdapter) ((RecyclerView) choose.findViewById(R.id.recycle_suggest)).getAdapter();
        String[] shipped = choose.getAssets().list("examples");
        assertTrue(shipped.length > 0);
        assertEquals(shipped.length, examples.getItemCount());
        for (Object item : examples.items) {
            assertTrue(((ExamplePhoto) item).path.startsWith("file:///android_asset/examples/"));
        }
    }

    @Test
    public void photoTakenWithTheCameraIsCropped() throws Exception {
        Gallery.returningUser();
        Gallery.holds();
        // The camera permission is granted up front, as Gallery.holds does for storage, so tapping
        // tile 0 leads to CameraActivity.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver driver = new AppDriver();
        ChoosePhotoActivity choose = Gallery.openTool(driver, 3);

        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 0);
        CameraActivity camera = driver.waitFor(CameraActivity.class);
        CameraFragment lens = (CameraFragment) camera.getSupportFragmentManager().findFragmentByTag("camera");
        // Tapping the fragment's mboundView2 takes the shot that leads on to CropActivity.
        driver.tap(((CameraBinding) lens.dataBinding).mboundView2);

        CropActivity crop = driver.waitFor(CropActivity.class);
        // Exactly one shot file is written under cache/camera. The crop screen then uses a
        // separate copy under cache/photo whose size matches the shot.
        File[] taken = new File(camera.getCacheDir(), "camera").listFiles();
        assertEquals(1, taken.length);
        assertTrue(crop.path.startsWith(new File(crop.getCacheDir(), "photo").getAbsolutePath()));
        BitmapFactory.Options shot = new BitmapFactory.Options();
        shot.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(taken[0].getPath(), shot);
        BitmapFactory.Options copy = new BitmapFactory.Options();
        copy.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(crop.path, copy);
        assertEquals(shot.outWidth + "x" + shot.outHeight, copy.outWidth + "x" + copy.outHeight);
    }
}
