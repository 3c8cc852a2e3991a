/*
 * Robolectric tests of the paywall, the sale screen and the free-use gate on the face-swap detail
 * screen. Helpers seed the default preferences as a returning user and launch the app through
 * AppDriver, whose taps and waits move between activities; binding() then reads each screen's data
 * binding from its content root. Purchases go through PlayStoreStub, and the outcome is read from
 * the flags on x_2.g. Store purchases, Firestore documents, the published remote-config
 * preferences and EventManager state are all seeded before launch, because the screens read them
 * while starting.
 */
package com.video.reface.galberio.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.PlayStoreStub;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.messaging.x_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.galberio.firebase.NotificationManagerHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialogs.FreeTimeDialog;
import app.testing.AppDriver;
import app.ui.binding.ActivityIapBinding;
import app.ui.binding.ActivityPremiumNewyearBinding;
import app.ui.binding.FaceDetailBinding;
import app.ui.binding.FaceDetailBindingImpl;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.SubscriptionBindingBase;
import event.EventManager;
import galberio.home.ContentAdapter;
import utils.FormatUtils;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumActivityTest {
    /**
     * Key of the seeded Firestore usage document and the android_id value the last test queries
     * by; the final assertion passes only if the swap's link lands in a document carrying this
     * same id.
     */
    private static final String ANDROID_ID = "9774d56d682e549c";

    /**
     * Takes the first child of the android.R.id.content frame, which is the root set by
     * setContentView, and returns the binding attached to it (null if it has none); the generic
     * return fits any binding type, so a wrong cast fails at the caller's assignment.
     */
    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A returning user (the prefs the app wrote on its first run) starts the app. */
    static MainActivity start(AppDriver driver) {
        returning(driver);
        // The wait only succeeds if the launch, with the seeded preferences, ends on the hub.
        return driver.waitFor(MainActivity.class);
    }

    static void returning(AppDriver driver) {
        Context app = AppDriver.context();
        // commit rather than apply, so the returning-user keys are stored before launch() runs.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
        driver.launch();
    }

    @Test
    public void showsThePricesOfTheProductsAndStaysUnpaidAfterContinue() {
        AppDriver driver = new AppDriver();
        MainActivity main = start(driver);
        // iconPremium belongs to MainActivityBinding; the cast fails if the hub is bound to
        // another binding class.
        driver.tap(((MainActivityBinding) binding(main)).iconPremium);
        PremiumActivity premium = driver.waitFor(PremiumActivity.class);
        ActivityIapBinding b = binding(premium);
        // Expected store prices of the weekly, yearly and lifetime products.
        assertEquals("$4.99", b.weeklyPriceText.getText().toString());
        assertEquals("$29.99", b.yearlyPriceText.getText().toString());
        assertEquals("$49.99", b.lifetimePriceText.getText().toString());
        // Matches the yearly $29.99 divided by 52 weeks, $0.5767, rounded to cents.
        assertEquals(premium.getString(R.string.iap_week_for_year, "$0.58"), b.yearlyPerWeekText.getText().toString());
        // Weekly is chosen: its 3-day trial offer is what Continue buys.
        assertEquals(premium.getString(R.string.start_free_trial), b.continueButton.getText().toString());
        // Product id and offer id joined by a colon.
        assertEquals("weekly_pro:weeklyprotrial3day", premium.weeklyProductId);

        // The test taps featureLayout to start the purchase of the chosen product.
        driver.tap(b.featureLayout);
        // The store answers that the user left the purchase screen: nothing is bought.
        assertFalse(x_2.g.a || x_2.g.isPremium || x_2.g.isPurchased);
        // The paywall must still be on top: an abandoned purchase neither finishes it nor opens
        // another screen.
        assertSame(premium, driver.top());
    }

    @Test
    public void withTheSaleOnAndItsEventRunningTheHubOpensTheSaleScreenWhoseContinueLeavesTheUserUnpaidAndWhoseCloseGoesBack() {
        // The console publishes the sale flag, and the event source runs the sale (type 3).
        Context app = AppDriver.context();
        // The flag is written as a string into the file named by
        // FirebaseRemoteConfig.PUBLISHED_PREFS, and it has to be there before launch.
        app.getSharedPreferences(FirebaseRemoteConfig.PUBLISHED_PREFS, Context.MODE_PRIVATE).edit()
                .putString("enable_sale_newyear", "true").commit();
        // Both fields are set on the shared EventManager instance before the launch below, so the
        // starting app sees a running type-3 event.
        EventManager.getInstance().eventType = 3;
        EventManager.getInstance().active = true;
        AppDriver driver = new AppDriver();
        // Unlike start(), the wait that follows is for the sale screen: with the sale on, the
        // launch is expected to reach PremiumNewYearActivity.
        returning(driver);
        PremiumNewYearActivity sale = driver.waitFor(PremiumNewYearActivity.class);
        ActivityPremiumNewyearBinding b = binding(sale);
        assertEquals("$2.99", b.tvPriceSale.getText().toString());
        assertEquals("$2.99" + sale.getString(R.string.iap_per_month), b.tvPriceMonth.getText().toString());
        // The original price is twice the sale price: 2 × $2.99 = $5.98, with the same per-month
        // suffix.
        assertEquals("$5.98" + sale.getString(R.string.iap_per_month), b.tvOriginalPrice.getText().toString());
        assertEquals(View.VISIBLE, b.imgValentineBanner.getVisibility());
        // Same product:offer form as the weekly id, with base as the offer part.
        assertEquals("monthly_sale:base", sale.productId);

        driver.tap(b.btnContinue);
        // The store answers that the user left the purchase screen: nothing is bought.
        assertFalse(x_2.g.a || x_2.g.isPremium || x_2.g.isPurchased);
        assertSame(sale, driver.top());
        // Its close control leaves it for the hub.
        driver.tap(b.btnBack);
        // Closing must land on the hub rather than leave the app.
        assertTrue(driver.top() instanceof MainActivity);
    }

    /** A returning user whose free photo swap of today is spent picks a template and a photo of their face. */
    static FaceDetailActivity spentFreeSwapOnATemplate(AppDriver driver) throws Exception {
        Context app = AppDriver.context();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("current_day", Integer.parseInt(FormatUtils.dayFormat.format(new Date()))).putInt("free_swap_image", 0).commit();
        // The gallery is filled before the picker opens, so the pick further down has this photo
        // to choose.
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        MainActivity main = start(driver);
        // The Discover tab is on MainActivityBinding2, a different binding class from the one used
        // for the premium icon.
        driver.tap(((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout);
        // Opens the first template in the Discover content list.
        Gallery.tap(driver, Gallery.list(main.getWindow().getDecorView(), ContentAdapter.class), 0);
        FaceDetailActivity detail = driver.waitFor(FaceDetailActivity.class);
        FaceDetailBindingImpl fb = binding(detail);
        // The intro overlay is dismissed only when it is visible, so the helper works whether or
        // not it appears.
        if (fb.layoutIntro.isShown()) driver.tap(fb.layoutIntro);
        driver.tap(fb.rootLayout);
        Gallery.tap(driver, driver.waitFor(ChoosePhotoActivity.class).findViewById(R.id.recycle_photo), 1);
        // Picking must return to the same detail instance, so the caller's binding of it stays
        // valid.
        assertSame(detail, driver.waitFor(FaceDetailActivity.class));
        return detail;
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void aPurchaseMakesPremiumAndTheFreeSwapCounterNoLongerGates() throws Exception {
        // Registered before launch: the next assertion expects all three flags set by the time the
        // detail screen is up.
        PlayStoreStub.addPurchase(x_2.WEEKLY);
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = spentFreeSwapOnATemplate(driver);
        assertTrue(x_2.g.isPremium && x_2.g.a && x_2.g.isPurchased);
        FaceDetailBinding fb = binding(detail);
        // For the paid user the label lacks the remaining-count suffix that the unpaid test
        // expects.
        assertEquals(detail.getString(R.string.swap_face), fb.tvSwap.getText().toString());

        driver.tap(fb.btnSwap);
        // Lets queued work finish before the result screen is awaited.
        driver.settle();
        PreviewActivity result = driver.waitFor(PreviewActivity.class);
        // reached records every activity the driver saw; the paywall must not be among them.
        assertFalse(driver.reached.contains("PremiumActivity"));
        // Premium results carry no watermark.
        assertTrue(result.watermarkRemoved);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void unpaidTheSpentCounterOffersTheFreeTimeDialogWhoseRewardRunsTheSwapIntoTheUsageLog() throws Exception {
        // The device's usage document already lists an earlier result.
        Map<String, Object> usage = new HashMap<>();
        usage.put("android_id", ANDROID_ID);
        usage.put("list_link_download", "[\"earlier-result\"]");
        // Seeded before launch; list_link_download holds a JSON array as a string, which the end
        // of the test parses with Gson.
        FirebaseFirestore.getInstance().collection(NotificationManagerHelper.COLLECTION).document(ANDROID_ID).set(usage);
        AppDriver driver = new AppDriver();
        FaceDetailActivity detail = spentFreeSwapOnATemplate(driver);
        FaceDetailBinding fb = binding(detail);
        // For the unpaid user the label carries today's remaining count, 0, in parentheses.
        assertEquals(detail.getString(R.string.swap_face) + " (0)", fb.tvSwap.getText().toString());

        driver.tap(fb.btnSwap);
        driver.settle();
        // Looked up by the tag the detail screen shows it under; assertNotNull fails with a
        // message if the offer never appeared.
        FreeTimeDialog offer = (FreeTimeDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog_getfree_swap");
        assertNotNull("no free-time offer", offer);
        // No loading state may be left behind while the offer is up.
        assertFalse(detail.isLoading());
        SubscriptionBindingBase ob = (SubscriptionBindingBase) offer.binding;
        // The offer repeats the paywall's weekly price.
        assertEquals("$4.99", ob.weeklyPriceText.getText().toString());
        // No rewarded ad is served: the code grants the use at once and the swap runs.
        driver.tap(ob.rewardLayout);
        driver.waitFor(PreviewActivity.class);

        String results = null;
        // Every document with this android_id is read; if several match, only the last one's value
        // is kept and checked.
        for (QueryDocumentSnapshot doc : FirebaseFirestore.getInstance().collection(NotificationManagerHelper.COLLECTION)
                .whereEqualTo("android_id", ANDROID_ID).get().getResult()) {
            results = (String) doc.get("list_link_download");
        }
        // The earlier entry was read back and the swap's result link added after it.
        List<?> links = new Gson().fromJson(results, List.class);
        // Two entries with the seeded one first, so the earlier value was read back and appended
        // to, not overwritten.
        assertEquals(2, links.size());
        assertEquals("earlier-result", links.get(0));
    }
}
