/*
 * Puts process-wide static state back to how a fresh process starts it, before each test's
 * Application is created. RxJava's schedulers are restarted. Singletons and caches are cleared:
 * public fields are assigned directly and private ones through reflection. Ad and app-open flags
 * go back to their declared starting values, and FileProvider's path cache is emptied. A field
 * that cannot be found makes test setup fail with IllegalStateException instead of being skipped.
 */
package app.testing;

import com.video.reface.faceswap.database.AppDatabase;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.delegate.AppContainer;

/**
 * Robolectric keeps the app's static fields from one test to the next, while each test gets a new
 * Application with empty prefs and data directory. Before each test's Application is created this
 * empties the app's process-wide holders of that state, as a new process would have them: the
 * prefs wrapper (AppContainer.instance) and the Room database (AppDatabase.instance).
 * Registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The earlier test's timers and background work (Rx's scheduler threads) end with its process.
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        // Starting again after shutdown gives the new test fresh scheduler threads instead of the
        // earlier test's.
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        // Public static fields like this one are cleared directly; private ones need reflection,
        // as below.
        AppContainer.instance = null;
        try {
            // A private static field, so it is cleared through reflection.
            java.lang.reflect.Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The billing state (x_2.g) and its Play Billing client belong to the process; the store's purchases to the test.
        com.google.firebase.messaging.x_2.g.setPremium(false);
        com.google.firebase.messaging.x_2.g.b = null;
        com.google.firebase.messaging.x_2.g.f = null;
        com.android.billingclient.api.PlayStoreStub.clearPurchases();
        // The usage log's helper and the in-memory Firestore stand-in.
        com.video.reface.galberio.firebase.NotificationManagerHelper.instance = null;
        try {
            java.lang.reflect.Field firestore = com.google.firebase.firestore.FirebaseFirestore.class.getDeclaredField("instance");
            firestore.setAccessible(true);
            firestore.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // main: the ad SDK's and Remote Config's singletons, the ad caches and the event bus start empty in a new
        // process (a splash interstitial load left pending, cached natives or old subscribers would carry over).
        com.video.reface.galberio.firebase.RemoteConfigManager.instance = null;
        com.core.adslib.sdk.ConstantAds.unifiedNativeAd = null;
        com.core.adslib.sdk.ConstantAds.unifiedNativeAd2 = null;
        // Cache lists are replaced with new empty lists rather than null, and the counters go back
        // to 0.
        com.core.adslib.sdk.ConstantAds.listNativeCache = new java.util.ArrayList<>();
        com.core.adslib.sdk.ConstantAds.listNativeCacheLanguage = new java.util.ArrayList<>();
        com.core.adslib.sdk.ConstantAds.nativeCacheListener = null;
        com.core.adslib.sdk.ConstantAds.countDiscard = 0;
        com.core.adslib.sdk.ConstantAds.countEditor = 0;
        com.core.adslib.sdk.ConstantAds.countSaveCamera = 0;
        // Each value is the field's declared starting value, so isAdsTest starts true while the
        // other two start false and 0.
        fresh(com.core.adslib.sdk.nonecopy.AdsTestUtils.class, "isAdsTest", true);
        fresh(com.core.adslib.sdk.nonecopy.AdsTestUtils.class, "isShowAdsInterOpen", false);
        fresh(com.core.adslib.sdk.nonecopy.AdsTestUtils.class, "timeClick", 0L);
        fresh(com.core.adslib.sdk.openbeta.InterSplashManager.class, "instance", null);
        fresh(com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager.class, "instance", null);
        fresh(com.core.support.baselib.PrefsHelper.class, "instance", null);
        fresh(com.google.firebase.remoteconfig.FirebaseRemoteConfig.class, "instance", null);
        fresh(event.EventManager.class, "instance", null);
        fresh(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // The app-open ad manager's process-wide state (its companion object) starts as declared.
        Class<?> open = com.core.adslib.sdk.openbeta.AppOpenManager.class;
        // These eight flags start false; isAppOpenLoaded and isFirstOpenSplash below start true.
        for (String name : new String[] {"isAppOpenFirstShowed", "isAppOpenShowed", "isIntertialAdsShowing", "isLoadConfigSuccess",
                "isHandlerAdsOpen", "isAppHasBeenTakenToBackground", "isCheckAppOpenOrInterSlashShowed", "isOpenMainActity"}) {
            fresh(open, name, false);
        }
        fresh(open, "isAppOpenLoaded", true);
        fresh(open, "isFirstOpenSplash", true);
        // Integer 0 for the int counters; the timestamps below take 0L.
        fresh(open, "countAppOpenShowed", 0);
        fresh(open, "typeLoadApi", 0);
        for (String name : new String[] {"lastTimeShowAds", "lastTimeShowPopOpenBeta", "lastTimeRefreshAPI"}) {
            fresh(open, name, 0L);
        }
        // FileProvider keeps its paths (under the earlier test's data directory) per authority.
        try {
            // sCache is a private static map; clearing it makes FileProvider build its paths again
            // under the current data directory.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a static field (private ones too) to the value a new process starts it with. */
    private static void fresh(Class<?> type, String field, Object value) {
        try {
            // getDeclaredField finds only fields declared by that exact class, not inherited ones,
            // and a missing name becomes IllegalStateException. The value must unwrap to the
            // field's type or widen to it, otherwise Field.set throws IllegalArgumentException,
            // which is not caught here.
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
