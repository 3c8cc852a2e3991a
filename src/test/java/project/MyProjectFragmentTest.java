/*
 * Robolectric tests of the My Projects tab, which lists saved results grouped by tool type. Each
 * test writes real JPEG files and inserts DataSaveModel rows through BaseDao. It then opens the
 * hub with GalbeRioTypeFragmentTest.openMain, switches to the projects tab and inspects
 * MyProjectFragment's adapter. The first test checks grouping and order for rows saved before
 * launch; the second inserts a row and posts a SaveEvent while the hub is open, then expects the
 * new result first.
 */
package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.database.BaseDao;

import galberio.home.GalbeRioTypeFragmentTest;

import event.SaveEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.testing.AppDriver;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.RecyclerEmptyBinding;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProjectFragmentTest {
    /**
     * Compresses a blank 64×64 bitmap to JPEG at quality 90 in the app's files dir and returns the
     * absolute path, so each row points at a file that exists; reusing a name overwrites the file.
     */
    public static String savedPhoto(String name) throws IOException {
        File file = new File(AppDriver.context().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void listsTwoSavedResultsUnderTheirTools() throws IOException {
        AppDriver driver = new AppDriver();
        // Two results saved on an earlier run: a face swap (typeAi 1) and an enhanced photo (typeAi 3).
        BaseDao dao = AppDatabase.get(AppDriver.context()).getBaseDao();
        // The second argument is the tool type, 1 here and 3 below; the last argument is 0 in
        // every row.
        dao.insertDataSave(new DataSaveModel(savedPhoto("swap.jpg"), 1, 0));
        dao.insertDataSave(new DataSaveModel(savedPhoto("enhanced.jpg"), 3, 0));

        MainActivity main = GalbeRioTypeFragmentTest.openMain(driver);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForProject(main)).myProjectTabLayout);

        // Index 2 of fragments is taken as the projects tab after the tap.
        MyProjectFragment projects = (MyProjectFragment) main.fragments.get(2);
        // Newest first: the enhanced photo's tool, then the face swap.
        assertEquals(2, projects.adapter.categories.size());
        assertEquals(3, projects.adapter.categories.get(0).type);
        assertEquals(1, projects.adapter.categories.get(0).items.size());
        assertEquals(1, projects.adapter.categories.get(1).type);
        assertEquals(1, projects.adapter.categories.get(1).items.size());
        RecyclerView list = ((RecyclerEmptyBinding) MyProjectFragment.getBinding(projects)).recycler;
        Context c = main;
        // Group headers are matched through the activity's string resources, so its
        // configuration's language applies.
        assertNotNull(AppDriver.findText(list, c.getString(R.string.main_face_swap)));
        assertNotNull(AppDriver.findText(list, c.getString(R.string.enhance_text)));
    }

    @Test
    public void aResultSavedWhileTheHubIsOpenComesFirstOnTheNextVisit() throws IOException {
        AppDriver driver = new AppDriver();
        BaseDao dao = AppDatabase.get(AppDriver.context()).getBaseDao();
        // One row exists before launch, so the second result joins a list that is already filled.
        dao.insertDataSave(new DataSaveModel(savedPhoto("swap.jpg"), 1, 0));
        MainActivity main = GalbeRioTypeFragmentTest.openMain(driver);

        // A tool saves its result as the savers do: the row, then the event.
        DataSaveModel removed = new DataSaveModel(savedPhoto("removed.jpg"), 2, 0);
        // Inserted before the event is posted, so anything reacting to the event can already read
        // the row.
        dao.insertDataSave(removed);
        EventBus.getDefault().post(new SaveEvent(removed));
        // The tab is opened only after the event, so the new row has to show on this first visit.
        driver.tap(((MainActivityBinding2) MainActivity.bindingForProject(main)).myProjectTabLayout);

        MyProjectFragment projects = (MyProjectFragment) main.fragments.get(2);
        // items counts both results, one per group.
        assertEquals(2, projects.adapter.items.size());
        // Type 2, saved last, comes first, ahead of the type-1 row saved before launch.
        assertEquals(2, projects.adapter.categories.get(0).type);
        assertEquals(1, projects.adapter.categories.get(1).type);
    }
}
