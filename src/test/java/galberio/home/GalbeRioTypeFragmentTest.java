/*
 * Robolectric tests of template browsing: the hub's Discover tab and the photo-swap category
 * screen opened from a Home card. openMain and openDiscover are shared helpers that other test
 * classes reuse to reach the hub as a returning English user. Both tests collect category titles
 * from the fragment adapter's items, skipping null entries, and compare them with the expected
 * categories. The Discover test also checks that the categories were cached in AppDatabase under
 * the language code.
 */
package galberio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.model.DataHomeCache;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.photo.FunctionAdapter;
import app.testing.AppDriver;
import app.ui.binding.AdContainerBase;
import app.ui.binding.FeaturesBinding;
import app.ui.binding.HomeBindingBase;
import app.ui.binding.MainActivityBinding2;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalbeRioTypeFragmentTest {
    /** A user past the first run: the app starts on the hub. */
    public static MainActivity openMain(AppDriver driver) {
        Context app = AppDriver.context();
        // commit writes before launch; first_open_app false plus an English code is what lets the
        // wait below reach MainActivity.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
        driver.launch();
        return driver.waitFor(MainActivity.class);
    }

    public static GalbeRioTypeFragment openDiscover(AppDriver driver) {
        MainActivity main = openMain(driver);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout);
        // Index 1 of main.fragments is taken as Discover; a different tab order would fail this
        // cast.
        return (GalbeRioTypeFragment) main.fragments.get(1);
    }

    @Test
    public void discoverShowsTheServedCategoriesAndCachesThem() {
        AppDriver driver = new AppDriver();
        GalbeRioTypeFragment discover = openDiscover(driver);

        List<String> titles = new ArrayList<>();
        for (CategoryModel category : discover.adapter.items) {
            // Null entries in items are skipped so only real categories are compared.
            if (category != null) {
                titles.add(category.title);
            }
        }
        // The first category fills the header pager, the others are the rows below it.
        HomeBindingBase binding = (HomeBindingBase) GalbeRioTypeFragment.dataBindingOf(discover);
        // The header shows Trending and its pager holds 4 items.
        assertEquals("Trending", binding.titleText.getText().toString());
        assertEquals(4, binding.viewPager.getAdapter().getItemCount());
        // Rows in served order, with the header category left out.
        assertEquals(Arrays.asList("Couples", "Square", "Dance", "Movie scenes"), titles);
        // findText on faceList checks the first row is actually laid out, not just held by the
        // adapter.
        assertNotNull("first row on screen", AppDriver.findText(binding.faceList, "Couples"));

        // The cache is keyed by language code, so it is read under en, the code openMain seeded;
        // blockingGet waits for the query.
        DataHomeCache cached = AppDatabase.get(AppDriver.context()).getBaseDao().getAllDataHomeFromLanguageCode("en").blockingGet();
        // The cached data is checked as text containing the title, not parsed.
        assertTrue(cached.data.contains("Couples"));
    }

    @Test
    public void homeSwapPhotoCardListsThePhotoCategoriesAndItsBarPicksAnOwnPhoto() {
        AppDriver driver = new AppDriver();
        MainActivity main = openMain(driver);
        // findBinding walks up from the features list to the nearest bound view, which is expected
        // to carry FeaturesBinding.
        FeaturesBinding home = DataBindingUtil.findBinding(Gallery.list(main.getWindow().getDecorView(), FunctionAdapter.class));
        driver.tap(home.cardViewOne);
        GalbeRioTypeActivity screen = driver.waitFor(GalbeRioTypeActivity.class);
        driver.settle();

        AdContainerBase b = (AdContainerBase) screen.getBinding();
        assertEquals(screen.getString(R.string.face_swap_photo), b.toolBar.titleText.getText().toString());
        // Without the header, every photo category is a row.
        List<String> titles = new ArrayList<>();
        for (CategoryModel category : screen.typeFragment.adapter.items) {
            if (category != null) {
                titles.add(category.title);
            }
        }
        // Unlike Discover, Trending appears here as a row, and only three categories are listed.
        assertEquals(Arrays.asList("Trending", "Couples", "Square"), titles);

        driver.tap(b.bottomLayout);
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        // The value 12 must arrive in the int_main_function extra; the -1 default makes a missing
        // extra fail the check.
        assertEquals(12, choose.getIntent().getIntExtra("int_main_function", -1));
    }
}
