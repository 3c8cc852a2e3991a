/*
 * Opens Discover, taps See all, and checks that the see-all screen names the category and lists
 * six templates in order. That count is the home catalogue's first page plus the second page
 * loaded on reaching the list's end.
 */
package com.video.reface.faceswap.face_swap.see_all;

import static org.junit.Assert.assertEquals;

import com.video.reface.faceswap.face_swap.model.FaceSwapContent;

import galberio.home.GalbeRioTypeFragment;
import galberio.home.GalbeRioTypeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.testing.AppDriver;
import app.ui.binding.HomeBindingBase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSeeAllActivityTest {
    @Test
    public void seeAllAddsTheSecondPageOfTheCategory() {
        AppDriver driver = new AppDriver();
        GalbeRioTypeFragment discover = GalbeRioTypeFragmentTest.openDiscover(driver);
        driver.tap(((HomeBindingBase) GalbeRioTypeFragment.dataBindingOf(discover)).seeAllLayout);
        FaceSeeAllActivity seeAll = driver.waitFor(FaceSeeAllActivity.class);
        driver.settle();

        // The home catalogue brought page 1 (4 templates); reaching its end loads page 2.
        List<String> ids = new ArrayList<>();
        for (FaceSwapContent content : seeAll.adapter.getDataList()) {
            // Null entries in the adapter's list are skipped, so only real templates are compared.
            if (content != null) {
                ids.add(content.id);
            }
        }
        // Order matters: t101 to t104 come from page one, then t105 and t106 from page two.
        assertEquals(Arrays.asList("t101", "t102", "t103", "t104", "t105", "t106"), ids);
        assertEquals("Trending", seeAll.cateName);
    }
}
