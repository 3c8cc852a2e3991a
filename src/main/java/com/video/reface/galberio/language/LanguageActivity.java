/*
 * Shows a list of app languages, saves the one the user confirms, and then either finishes or
 * moves on to the next screen. Ad placements are chosen by an integer flow type read in onCreate.
 * onCreate reads whether the screen was opened from settings, builds ten language rows with the
 * saved language moved to the top and marked selected, and sets up banner or native ads for that
 * flow type. Tapping Done runs onClickDone, which stores the selected code in shared preferences,
 * applies the locale and calls navigateNext; onResume also calls navigateNext when pendingResume
 * is true. onDestroy resets the static native-ad cache list and listener that onCreate and
 * showNativeCacheAd use.
 */
package com.video.reface.galberio.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.AdsListener;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.NativeType;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;

import app.enums.RecyclerUtils;

import languagepicker.LanguageAdapter;
import languagepicker.LanguageCallback;
import languagepicker.LanguageRunnable;
import languagepicker.LanguageItem;

import app.delegate.AppContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.EnhanceResultViewModel;

import utils.FormatUtils;

import app.ui.binding.BackClickListener;
import app.ui.binding.LanguageBinding;

import v89.galberio.facechanger.aiheadshot.R;

import category.CategoryNames;

import analytics.AnalyticsLogger;

public class LanguageActivity extends BaseActivity {

    /**
     * Checked and cleared in onResume; while true, the next resume continues the flow instead of
     * staying on this screen.
     */
    public boolean pendingResume;
    public boolean startFromSetting;
    public LanguageAdapter adapter;
    public AdManager adManager;
    /**
     * Position in ConstantAds.listNativeCacheLanguage to show next; showNativeCacheAd wraps it
     * back to 0 once it reaches the list size.
     */
    public int nativeCacheIndex;
    /**
     * Set by showNativeCacheAd when the shared cache list is null or empty, leaving the container
     * visible with nothing loaded into it.
     */
    public boolean nativeCacheEmpty;
    /**
     * Value from AdsTestUtils.isShowChooseLanguage; onCreate branches on 0, 7, 8, 9, 10 and 11,
     * and values 1 to 6 pick a native layout style.
     */
    public int languageFlowType;
    /**
     * Becomes true only after the user taps a row, so onClickDone logs language_choose only for an
     * explicit choice and not for the preselected default.
     */
    public boolean logLanguageChoice;
    public boolean pendingFlag;

    /**
     * Exposes the inherited dataBinding field to code outside the activity through a static call.
     */
    public static ViewDataBinding getBinding(LanguageActivity activity) {
        return activity.dataBinding;
    }

    /**
     * The boolean written here is read back in onCreate into startFromSetting; true gives the
     * settings mode, which shows the title and back button, skips native ads and finishes instead
     * of moving on.
     */
    public static void start(Context context, boolean isFromSetting) {
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.putExtra("boolean_start_from_setting", isFromSetting);
        safedkStartActivity(context, intent);
    }

    // Logged wrapper around Context.startActivity that ignores a null intent
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_language;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((LanguageBinding) dataBinding).setLanguageActivity(this);

        // Defaults to false when the extra is missing, so an intent without it gets the first-run
        // flow.
        startFromSetting = getIntent().getBooleanExtra("boolean_start_from_setting", false);
        languageFlowType = AdsTestUtils.isShowChooseLanguage(this);

        // The back button is visible in settings mode, or when isShowBtnBackinLanguage returns 1
        // and the flow type is not 9.
        boolean shouldShowBack = AdsTestUtils.isShowBtnBackinLanguage(this) == 1
                && languageFlowType != 9;
        ((LanguageBinding) dataBinding).includeLayout.backButton.setVisibility(startFromSetting || shouldShowBack ? View.VISIBLE : View.GONE);
        ((LanguageBinding) dataBinding).includeLayout.titleText.setVisibility(startFromSetting ? View.VISIBLE : View.GONE);
        ((LanguageBinding) dataBinding).icon.setVisibility(startFromSetting ? View.GONE : View.VISIBLE);

        // Created here so every ad branch below has a manager; the null checks further down only
        // recreate it if it is ever cleared.
        adManager = new AdManager(this, getLifecycle(), "LanguageActivity");

        AppContainer appContainer = AppContainer.from(this);
        // Logged on every creation while isFirstOpen reports true, not just on the first run of
        // this screen.
        if (appContainer.isFirstOpen()) {
            AnalyticsLogger.logEvent(this, "FIRST_OPEN_LANGUAGE", new Bundle());
        }

        adapter = new LanguageAdapter(this);

        // In flow types 10 and 11 outside settings, "pt" is written to the app field and the saved
        // preference, and the Done label is set to match, all before the list is built.
        if (!startFromSetting && (languageFlowType == 10 || languageFlowType == 11)) {
            MyApplication.instance.languageCode = "pt";
            EnhanceResultViewModel prefs = (EnhanceResultViewModel) appContainer.prefs;
            ((SharedPreferences.Editor) prefs.editor).putString("current_language_code", "pt");
            ((SharedPreferences.Editor) prefs.editor).apply();
            updateDoneText("pt");
        }

        // The callback receives an index into adapter.items; it flips logLanguageChoice and, in
        // flows 10 and 11 outside settings, relabels Done in the tapped language.
        adapter.listener = index -> {
            logLanguageChoice = true;
            if (!startFromSetting && (languageFlowType == 10 || languageFlowType == 11)) {
                updateDoneText(adapter.items.get(index).code);
            }
        };
        RecyclerUtils.setLinearLayout(1, ((LanguageBinding) dataBinding).rvLanguage);
        ((LanguageBinding) dataBinding).rvLanguage.setAdapter(adapter);
        // Turning off change animations stops rows from cross-fading each time their selected
        // state is redrawn.
        RecyclerView.ItemAnimator itemAnimator = ((LanguageBinding) dataBinding).rvLanguage.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        int[] arrayNumberConfig = AdsTestUtils.getFlagAds(MyApplication.instance);
        // The default in the getBoolean call is true when the flag array has 29 or fewer entries,
        // otherwise it depends on whether entry 29 is positive; settings mode always shows flags.
        boolean showFlag = remoteConfig.getBoolean("enable_flag_language", arrayNumberConfig.length <= 29 || arrayNumberConfig[29] > 0) || startFromSetting;

        // With flags off, each row gets drawable 0 and the alternate _new name string instead of
        // the flagged name.
        LanguageItem language1 = new LanguageItem(showFlag ? R.drawable.flag_en : 0, showFlag ? R.string.language_en : R.string.language_en_new, "en");
        LanguageItem language2 = new LanguageItem(showFlag ? R.drawable.flag_de : 0, showFlag ? R.string.language_de : R.string.language_de_new, "de");
        LanguageItem language3 = new LanguageItem(showFlag ? R.drawable.flag_es : 0, showFlag ? R.string.language_es : R.string.language_es_new, "es");
        LanguageItem language4 = new LanguageItem(showFlag ? R.drawable.flag_fr : 0, showFlag ? R.string.language_fr : R.string.language_fr_new, "fr");
        LanguageItem language5 = new LanguageItem(showFlag ? R.drawable.flag_hi : 0, showFlag ? R.string.language_hi : R.string.language_hi_new, "hi");
        LanguageItem language6 = new LanguageItem(showFlag ? R.drawable.flag_ja : 0, showFlag ? R.string.language_ja : R.string.language_ja_new, "ja");
        LanguageItem language7 = new LanguageItem(showFlag ? R.drawable.flag_ko : 0, showFlag ? R.string.language_ko : R.string.language_ko_new, "ko");
        LanguageItem language8 = new LanguageItem(showFlag ? R.drawable.flag_pt : 0, showFlag ? R.string.language_pt : R.string.language_pt_new, "pt");
        LanguageItem language9 = new LanguageItem(showFlag ? R.drawable.flag_cn : 0, showFlag ? R.string.language_tw : R.string.language_tw_new, "tw");
        LanguageItem language10 = new LanguageItem(showFlag ? R.drawable.flag_vi : 0, showFlag ? R.string.language_vi : R.string.language_vi_new, "vi");

        // Insertion order is display order: Japanese, Korean and Portuguese come before Hindi,
        // even though the items were created in a different order.
        List<LanguageItem> languageList = new ArrayList<>();
        languageList.add(language1);
        languageList.add(language2);
        languageList.add(language3);
        languageList.add(language4);
        languageList.add(language6);
        languageList.add(language7);
        languageList.add(language8);
        languageList.add(language5);
        languageList.add(language9);
        languageList.add(language10);

        // The saved language goes first and is preselected, except in flow type 9 outside settings
        boolean selectCurrent = startFromSetting || languageFlowType != 9;
        if (!languageList.isEmpty()) {
            // Falls back to "en" when nothing is saved, so English is the preselected row on a
            // first run.
            String currentLnCode = ((SharedPreferences) ((EnhanceResultViewModel) AppContainer.from(adapter.context).prefs).preferences)
                    .getString("current_language_code", "en");
            for (LanguageItem item : languageList) {
                // The comparison ignores case, so a stored "PT" still matches the "pt" row.
                boolean isCurrent = TextUtils.equals(currentLnCode.toLowerCase(), item.code.toLowerCase());
                if (isCurrent && selectCurrent) {
                    // Moving the match to index 0 puts it ahead of rows already added; a saved
                    // "ko" gives ko, en, de, es, fr, ja, pt, hi, tw, vi. When selectCurrent is
                    // false, no row starts out selected.
                    adapter.items.add(0, item);
                    item.selected = true;
                    continue;
                }
                adapter.items.add(item);
            }
            // A single refresh after every row is added, rather than one per insertion.
            adapter.notifyDataSetChanged();
        }

        // Settings mode gets only the bottom banner and returns, skipping native ads and the
        // delayed runnable at the end.
        if (startFromSetting) {
            initBannerBottomAds();
            return;
        }

        // Flow type 0 hides the whole native area and returns early, so the delayed
        // LanguageRunnable is not posted either.
        if (languageFlowType == 0) {
            ((LanguageBinding) dataBinding).nativeParent.setVisibility(View.GONE);
            return;
        } else if (languageFlowType == 9) {
            ((LanguageBinding) dataBinding).btnDone.setVisibility(View.GONE);
        } else if (languageFlowType == 10 || languageFlowType == 11) {
            ((LanguageBinding) dataBinding).btnDone.setVisibility(View.VISIBLE);
        }

        // Native ads load only when x_2.g.a is false and shouldShowNativeAds agrees; otherwise the
        // native area is hidden.
        if (!x_2.g.a && FormatUtils.shouldShowNativeAds(this)) {
            int layoutRes;
            // layoutRes is used only by the last else branch below; any value outside 1 to 6 falls
            // back to style 7.
            switch (languageFlowType) {
                case 1:
                    layoutRes = R.layout.layout_adsnative_google_high_style_1;
                    break;
                case 2:
                    layoutRes = R.layout.layout_adsnative_google_high_style_2;
                    break;
                case 3:
                    layoutRes = R.layout.layout_adsnative_google_high_style_3;
                    break;
                case 4:
                    layoutRes = R.layout.layout_adsnative_google_high_style_4;
                    break;
                case 5:
                    layoutRes = R.layout.layout_adsnative_google_high_style_5;
                    break;
                case 6:
                    layoutRes = R.layout.layout_adsnative_google_high_style_6;
                    break;
                default:
                    layoutRes = R.layout.layout_adsnative_google_high_style_7;
                    break;
            }

            // Flow type 8 shows the bottom banner and loads no native ad.
            if (languageFlowType == 8) {
                ((LanguageBinding) dataBinding).bannerBottomLayout.setVisibility(View.VISIBLE);
                initBannerBottomAds();
            } else if (languageFlowType == 9) {
                if (adManager == null) {
                    adManager = new AdManager(this, getLifecycle(), "LanguageActivity");
                }

                ((LanguageBinding) dataBinding).nativeContainer1.setVisibility(View.VISIBLE);
                // Stored in a static field, so it outlives this instance until onDestroy clears
                // it.
                ConstantAds.nativeCacheListener = new LanguageCallback(this, 4);

                // An already loaded ConstantAds.unifiedNativeAd is shown directly; otherwise a new
                // native ad is requested into the same container.
                if (ConstantAds.unifiedNativeAd != null) {
                    AdManager.showNativeAdCache(this, NativeType.NATIVE_CACHE_1, ((LanguageBinding) dataBinding).nativeContainer1, R.layout.layout_adsnative_google_high_style_9);
                } else {
                    adManager.initNative((FrameLayout) ((LanguageBinding) dataBinding).nativeContainer1, R.layout.layout_adsnative_google_high_style_9,
                            AdsTestUtils.other_native_tophome3(this)[0], (AdsListener) new LanguageCallback(this, 5));
                }

                // The second container always requests its own ad, whether or not the cached one
                // was used above.
                adManager.initNative((FrameLayout) ((LanguageBinding) dataBinding).nativeContainer2, R.layout.layout_adsnative_google_high_style_9_1,
                        AdsTestUtils.admob_native_tophome3(this)[0], (AdsListener) new LanguageCallback(this, 0));
            } else if (languageFlowType == 10 || languageFlowType == 11) {
                // The listener is registered before the first cached ad is shown, and onDestroy
                // clears it along with the cache list.
                ConstantAds.nativeCacheListener = new LanguageCallback(this, 1);
                showNativeCacheAd();
            } else {
                // Flow type 7 uses the separate collapse view with a fixed style 7 layout; every
                // remaining type uses nativeContainer with the layoutRes picked above.
                boolean showCollapseNative = languageFlowType == 7;
                if (showCollapseNative) {
                    ((LanguageBinding) dataBinding).nativeAdCollapse.setVisibility(View.VISIBLE);
                    adManager.initNative(((LanguageBinding) dataBinding).nativeAdCollapse, R.layout.layout_adsnative_google_high_style_7, AdsTestUtils.other_native_news12(this)[0]);
                } else {
                    ((LanguageBinding) dataBinding).nativeContainer.setVisibility(View.VISIBLE);
                    adManager.initNative((FrameLayout) ((LanguageBinding) dataBinding).nativeContainer, layoutRes,
                            AdsTestUtils.admob_native_tophome3(this)[0], (AdsListener) new LanguageCallback(this, 2));
                }
            }
        } else {
            ((LanguageBinding) dataBinding).nativeParent.setVisibility(View.GONE);
        }

        if (!x_2.g.a && AdsTestUtils.isShowOnBoarding(this) > 2) {
            // Posted on the main looper, so the runnable runs on the UI thread two seconds after
            // onCreate, and only when isShowOnBoarding returns more than 2.
            new Handler(Looper.getMainLooper()).postDelayed(new LanguageRunnable(this, 1), 2000L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Replaced with a new empty list, not null, so a later showNativeCacheAd sees it as empty
        // and sets nativeCacheEmpty.
        ConstantAds.listNativeCacheLanguage = new ArrayList<>();
        ConstantAds.nativeCacheListener = null;
    }

    public final void showNativeCacheAd() {
        ((LanguageBinding) dataBinding).nativeContainer.setVisibility(View.VISIBLE);
        // A null or empty cache marks nativeCacheEmpty and leaves the now-visible container
        // without an ad.
        if (ConstantAds.listNativeCacheLanguage == null || ConstantAds.listNativeCacheLanguage.isEmpty()) {
            nativeCacheEmpty = true;
            return;
        }

        // Wraps a stale index: with 3 cached ads and the index at 3, it resets to 0, shows ad 0
        // and leaves the index at 1 for the next call.
        if (nativeCacheIndex >= ConstantAds.listNativeCacheLanguage.size()) {
            nativeCacheIndex = 0;
        }
        AdManager.showNativeAdCache(this, ConstantAds.listNativeCacheLanguage.get(nativeCacheIndex), ((LanguageBinding) dataBinding).nativeContainer, R.layout.layout_adsnative_google_high_style_1);

        nativeCacheIndex++;
    }

    public final void initBannerBottomAds() {
        // When x_2.g.a is true, the banner area is hidden and no banner is requested.
        if (x_2.g.a) {
            ((LanguageBinding) dataBinding).bannerBottomLayout.setVisibility(View.GONE);
        } else {
            ((LanguageBinding) dataBinding).bannerBottomLayout.setVisibility(View.VISIBLE);
            if (adManager == null) {
                adManager = new AdManager(this, getLifecycle(), "LanguageActivity");
            }

            // The third argument is true on the first-run path and false in settings mode.
            adManager.initBanner(((LanguageBinding) dataBinding).bannerBottomContainer.getFrameContainer(),
                    AdsTestUtils.admob_banner_exit2(this)[0], !startFromSetting, false, new LanguageCallback(this, 3));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecked on every resume, so the native area is hidden if x_2.g.a has become true since
        // onCreate.
        if (x_2.g.a) {
            ((LanguageBinding) dataBinding).nativeParent.setVisibility(View.GONE);
        }

        // Cleared before navigating, so each time the flag is set it triggers at most one
        // navigation.
        if (pendingResume) {
            pendingResume = false;
            if (startFromSetting) {
                return;
            }

            // Flow type 11 goes straight to MainActivity and bypasses the onboarding and
            // PremiumActivity choice in navigateNext.
            if (languageFlowType == 11) {
                startActivity(MainActivity.class);
            } else {
                navigateNext();
            }
        }
    }

    @Override
    public final void initToolbar() {
        ((LanguageBinding) dataBinding).includeLayout.titleText.setText(R.string.choose_language);
        ((LanguageBinding) dataBinding).icon.setText(R.string.choose_language);
        ((LanguageBinding) dataBinding).includeLayout.backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Makes two passes over the rows: the first reads the selected row's display name for
     * analytics, which stays an empty string if none is selected, and the second reads its code.
     */
    public void onClickDone(View view) {
        String currentLanguage = "";
        List<LanguageItem> items = adapter.items;
        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index).selected) {
                    currentLanguage = adapter.context.getString(items.get(index).nameRes);
                    break;
                }
            }
        }
        if (!startFromSetting && logLanguageChoice) {
            Bundle bundle = new Bundle();
            bundle.putString("language_value", currentLanguage);
            AnalyticsLogger.logEvent(this, "language_choose", bundle);
        }

        AppContainer appContainer = AppContainer.from(this);
        List<LanguageItem> list = adapter.items;
        boolean isSelected = false;
        // Read with the same "en" default as onCreate, so an unsaved language compares as English.
        String oldLnCode = ((SharedPreferences) ((EnhanceResultViewModel) appContainer.prefs).preferences)
                .getString("current_language_code", "en");
        String newLnCode = oldLnCode;
        for (LanguageItem l : list) {
            if (l.selected) {
                isSelected = true;
                newLnCode = l.code;
                break;
            }
        }

        // With no row selected, the user gets a toast and stays on this screen.
        if (!isSelected) {
            toast(getString(R.string.choose_language_to_continues));
            return;
        }

        // When the choice matches the saved code, ignoring case, nothing is written and the locale
        // is not reapplied.
        if (TextUtils.equals(newLnCode.toLowerCase(), oldLnCode.toLowerCase())) {
            if (!startFromSetting) {
                navigateNext();
            } else {
                finish();
            }
            return;
        }

        AppContainer container = AppContainer.from(this);
        MyApplication.instance.languageCode = newLnCode;
        EnhanceResultViewModel prefs = (EnhanceResultViewModel) container.prefs;
        ((SharedPreferences.Editor) prefs.editor).putString("current_language_code", newLnCode);
        ((SharedPreferences.Editor) prefs.editor).apply();
        // The code is passed unchanged as the Locale language, so the "tw" row becomes new
        // Locale("tw").
        CategoryNames.setLocale(this, new Locale(newLnCode));
        if (!startFromSetting) {
            navigateNext();
        } else {
            // In settings mode, a LanguageRunnable is posted after 100 ms instead of finishing at
            // once, after the new locale has been set.
            new Handler(Looper.getMainLooper()).postDelayed(new LanguageRunnable(this, 2), 100L);
        }
    }

    /**
     * Settings mode only finishes; otherwise checkIsShowAppOpenorInterSplash chooses between
     * PremiumActivity, with the splash extra set, and onboarding. Both paths call finish, so this
     * screen leaves the back stack.
     */
    public final void navigateNext() {
        if (startFromSetting) {
            finish();
            return;
        }

        if (AdsTestUtils.checkIsShowAppOpenorInterSplash()) {
            Intent intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("boolean_start_from_splash", true);
            safedkStartActivity(this, intent);
            finish();
            return;
        } else {
            OnBoardActivity.startOnBoarding(this);
            finish();
        }
    }

    @Override
    public final void onBack() {
        // Outside settings mode, back moves forward through navigateNext instead of closing the
        // flow.
        if (startFromSetting) {
            finish();
            return;
        }

        navigateNext();
    }

    /**
     * Picks a Done label written in the given language; codes without a branch, such as "fr" or
     * null, use the English label, since TextUtils.equals accepts null.
     */
    public final void updateDoneText(String lnCode) {
        int textResId;
        if (TextUtils.equals(lnCode, "en")) {
            textResId = R.string.done_en;
        } else if (TextUtils.equals(lnCode, "de")) {
            textResId = R.string.done_de;
        } else if (TextUtils.equals(lnCode, "es")) {
            textResId = R.string.done_es;
        } else if (TextUtils.equals(lnCode, "hi")) {
            textResId = R.string.done_hi;
        } else if (TextUtils.equals(lnCode, "ja")) {
            textResId = R.string.done_ja;
        } else if (TextUtils.equals(lnCode, "pt")) {
            textResId = R.string.done_pt;
        } else if (TextUtils.equals(lnCode, "it")) {
            textResId = R.string.done_it;
        } else if (TextUtils.equals(lnCode, "ko")) {
            textResId = R.string.done_ko;
        } else if (TextUtils.equals(lnCode, "vi")) {
            textResId = R.string.done_vi;
        } else if (TextUtils.equals(lnCode, "th")) {
            textResId = R.string.done_th;
        } else if (TextUtils.equals(lnCode, "tw")) {
            textResId = R.string.done_tw;
        } else {
            textResId = R.string.done_en;
        }

        ((LanguageBinding) dataBinding).btnDone.setText(textResId);
    }


}
