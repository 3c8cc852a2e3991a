/*
 * Both callbacks fetch the screen's binding first and do nothing when it is null. onAdLoaded acts
 * only for kinds 1 and 4, and onAdLoadFalse only for kinds 0, 2, 3 and 5, so kinds 1 and 4 leave
 * their slot as it is when loading fails.
 */
package languagepicker;

import android.view.View;

import app.ui.binding.LanguageBinding;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyAdsListener;
import com.core.adslib.sdk.NativeType;
import com.video.reface.galberio.language.LanguageActivity;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Ad callbacks of the language screen; kind picks the ad slot. 0 second native (flow 9),
 * 1 cached native (flows 10/11), 2 main native, 3 bottom banner, 4 cached native (flow 9),
 * 5 first native (flow 9). A slot whose ad fails is hidden.
 */
public final class LanguageCallback extends MyAdsListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageCallback(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        LanguageBinding binding = (LanguageBinding) LanguageActivity.getBinding(activity);
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 1:
                // The cache was empty when the screen opened; show the ad that just arrived.
                if (activity.nativeCacheEmpty) {
                    // The flag is cleared first, so a later load does not show the cached ad a
                    // second time.
                    activity.nativeCacheEmpty = false;
                    activity.showNativeCacheAd();
                }
                return;
            case 4:
                // Puts the newly cached native ad into nativeContainer1.
                AdManager.showNativeAdCache(activity, NativeType.NATIVE_CACHE_1, binding.nativeContainer1, R.layout.layout_adsnative_google_high_style_9);
                return;
            // Kinds 0, 2, 3 and 5 do nothing here when their ad loads.
            default:
        }
    }

    @Override
    public void onAdLoadFalse() {
        super.onAdLoadFalse();
        LanguageBinding binding = (LanguageBinding) LanguageActivity.getBinding(activity);
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                binding.nativeContainer2.setVisibility(View.GONE);
                return;
            case 2:
                binding.nativeParent.setVisibility(View.GONE);
                return;
            case 3:
                binding.bannerBottomLayout.setVisibility(View.GONE);
                return;
            case 5:
                binding.nativeContainer1.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
