/*
 * Static helpers around AdManager. Each native-ad helper picks a layout and the first ad unit id
 * from an AdsTestUtils array, then lets AdManager fill the given container and report through the
 * listener. The preload helpers only start loading; the interstitial and the cached natives are
 * shown later through AdManager. The view helpers use no ad state and act only on the view they
 * are given.
 */
package app.encoding;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.util.Executors;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyAdsListener;
import com.core.adslib.sdk.NativeType;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;

import java.util.concurrent.Executor;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Ad helpers the screens share (native ads in a screen's container, the preloads) and the small
 * view touches that go with them (pulse animation, underlined skip text, edge-to-edge padding).
 */
public final class AdUtils {
    /** Runs a callback on the thread that hands it over (Glide's direct executor). */
    public static final Executor callbackExecutor = Executors.directExecutor();

    private AdUtils() {
    }

    public static void loadNativeAd(Activity activity, AdManager adManager, ViewGroup container, MyAdsListener listener) {
        // Without the size flag, the large template is used.
        loadNativeAd(activity, adManager, container, false, listener);
    }

    /** A native ad in the container: the small template when small is set, else the large one. */
    public static void loadNativeAd(Activity activity, AdManager adManager, ViewGroup container, boolean small, MyAdsListener listener) {
        // The Activity is used only as a Context, so this is the same as showNativeAd.
        showNativeAd(activity, adManager, container, small, listener);
    }

    public static void showNativeAd(Context context, AdManager adManager, ViewGroup container, MyAdsListener listener) {
        showNativeAd(context, adManager, container, false, listener);
    }

    public static void showNativeAd(Context context, AdManager adManager, ViewGroup container, boolean small, MyAdsListener listener) {
        // Only the first id of the array from admob_native_other6 is used; the other ids are
        // ignored.
        adManager.initNative(container,
                small ? R.layout.layout_adsnative_google_small_2 : R.layout.layout_adsnative_google_high_style_1,
                AdsTestUtils.admob_native_other6(context)[0], listener);
    }

    /** A small native ad in place of a banner. */
    public static void loadNativeBanner(Activity activity, AdManager adManager, ViewGroup container, MyAdsListener listener) {
        adManager.initNative(container, R.layout.layout_adsnative_google_small_2,
                AdsTestUtils.admob_native_other6(activity)[0], listener);
    }

    /** A native ad at the bottom of a screen. */
    public static void loadNativeBottom(Activity activity, AdManager adManager, ViewGroup container, MyAdsListener listener) {
        // Uses the bottom-home ad unit with the same large layout that showNativeAd uses.
        adManager.initNative(container, R.layout.layout_adsnative_google_high_style_1,
                AdsTestUtils.admob_native_bottomhome4(activity)[0], listener);
    }

    /** Loads the in-app interstitial so that a later showPopupAlways can show it. */
    public static void preloadInterstitial(Activity activity, AdManager adManager) {
        adManager.initPopupAlways(AdsTestUtils.getPopInAppAds(activity)[0]);
    }

    /** Loads the native ads that template lists show between their items (ConstantAds.listNativeCache). */
    public static void loadAds(Context context, AdManager adManager) {
        // Asks for 3 ads of type NATIVE_CACHE_2 from the first ad unit id.
        adManager.initNativeCacheMultiAds(AdsTestUtils.other_native_other6(context)[0], 3, NativeType.NATIVE_CACHE_2);
    }

    public static void setupSkipView(TextView skipView) {
        // The bitwise OR keeps the paint's other flags and adds only the underline.
        skipView.setPaintFlags(skipView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Endless gentle pulse (scale 1 to 1.08 and back). */
    public static void animateView(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f));
        // The animation takes 700 ms each way, and REVERSE makes the scale shrink back instead of
        // jumping, so one cycle takes 1.4 s. Nothing here keeps or cancels the animator.
        pulse.setDuration(700);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    public static void animateButton(View button) {
        animateView(button);
    }

    /** Keeps the view clear of the navigation bar when the window draws edge to edge. */
    public static void applyEdgeToEdge(View view) {
        // The original bottom padding is captured once, so each insets pass sets the base plus the
        // bar height instead of adding to the last result. For example, 16 px of padding and a 48
        // px bar gives 64, and the next pass gives 64 again.
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Asks for a fresh insets pass, so the padding is applied even if the view is already
        // attached.
        ViewCompat.requestApplyInsets(view);
    }
}
