/*
 * Shows a purchase screen that lists benefits, loads weekly, yearly and lifetime offers with
 * prices, and starts billing for the chosen plan. onCreate registers this activity with the shared
 * billing manager x_2.g and fills the benefit list. showProducts then receives ProductDetails, and
 * applyProductDetails stores offer tokens, trial flags and prices (via updatePrice) before the
 * price-derived texts and refreshPlanUi run. Plan clicks set selectedPlan and restyle the cards,
 * and onClickContinue passes the chosen details and token to the billing manager. Leaving the
 * screen depends on startedFromSplash, and onResume closes it once x_2.g.a is true.
 */
package com.video.reface.galberio.iap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.language.LanguageActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.setting.PolicyActivity;

import benefit.BenefitAdapter;
import benefit.BenefitItem;

import app.enums.RecyclerUtils;

import app.delegate.AppContainer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import enums.IntEnums;

import utils.FormatUtils;

import app.ui.binding.ActivityIapBinding;

import v89.galberio.facechanger.aiheadshot.R;

import app.legacy.CropActivityHolder;

import analytics.AnalyticsLogger;

import billing.DispatchRunnable;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;

import com.android.billingclient.api.ProductDetails;

public class PremiumActivity extends BaseActivity<ActivityIapBinding> {
    /**
     * When true, onResume clears it and, if the screen came from the splash, moves on through
     * exitOrNavigate.
     */
    public boolean resumedFromPurchase;
    /**
     * Read from the "boolean_start_from_splash" extra in onCreate; it decides whether leaving
     * finishes back to the caller or opens the next screen.
     */
    public boolean startedFromSplash = false;

    /**
     * Each holds an offer token taken from ProductDetails, not the store product id;
     * onClickContinue refuses to buy while the chosen one is empty.
     */
    public String weeklyProductId, lifetimeProductId, yearlyProductId;
    /**
     * Set only when an offer id equals one of the two trial ids in applyProductDetails; they drive
     * the badges and the trial text.
     */
    public boolean weeklyTrialAvailable, yearlyTrialAvailable;
    public x_2 billingManager;
    public BenefitAdapter benefitAdapter;
    /**
     * Prices in micros as billing reports them, and 0 until a price arrives; the derived texts
     * treat 0 as not loaded.
     */
    public long weeklyPrice, yearlyPrice, lifetimePrice;
    /**
     * Overwritten by every updatePrice call, so all formatted texts use the currency of the last
     * price applied.
     */
    public String currencyCode;
    // 1 = weekly, 2 = yearly, 3 = lifetime
    public int selectedPlan = 1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until showProducts matches a product; onClickContinue shows an error while the chosen
     * plan's details are null.
     */
    public ProductDetails weeklyPlanDetails, yearlyPlanDetails, lifetimePlanDetails;


    @Override
    public final int getLayout() {
        return R.layout.activity_iap;
    }

    /**
     * The visible back button's handler; it takes the same exit route as a finished purchase from
     * the splash.
     */
    public void onClickBack(View view) {
        exitOrNavigate();
    }

    /**
     * Left empty, so this hook does nothing here; leaving goes through onClickBack or onResume.
     */
    @Override
    public final void onBack() {

    }

    public static void launch(Context context) {
        startActivityLogged(context, new Intent(context, PremiumActivity.class));
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Give code outside this class access to the binding.
    public static ViewDataBinding bindingOf(PremiumActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Returns the same binding as bindingOf.
     */
    public static ViewDataBinding currentBinding(PremiumActivity activity) {
        return activity.dataBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window flag is applied before super.onCreate, so the layout can extend past the
        // screen edges from its first pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        // Puts this activity into the layout's variable before any view is touched.
        dataBinding.setActivity(this);
        billingManager = x_2.g;
        final PremiumActivity purchaseListener = this;
        // Registers this activity, wrapped in a CropActivityHolder, as a listener on the shared
        // billing manager.
        billingManager.e(new CropActivityHolder(purchaseListener, 24));
        startedFromSplash = getIntent().getBooleanExtra("boolean_start_from_splash", false);

        // The FIRST_OPEN_IAP event is logged only while the app container still reports a first
        // open.
        if (AppContainer.getInstance(this).isFirstOpen()) {
            AnalyticsLogger.logEvent(this, "FIRST_OPEN_IAP", new Bundle());
        }

        benefitAdapter = new BenefitAdapter(dataBinding.benefitList);
        List<BenefitItem> iapBenefits = new ArrayList<>();
        BenefitItem removeAds = new BenefitItem(
                R.string.remove_watermark_text,
                R.drawable.iap_remover_watermark,
                R.drawable.iap_bg_remove_watermark
        );
        BenefitItem unlimitedSaved = new BenefitItem(
                R.string.unlimited_save,
                R.drawable.iap_unlimited_save,
                R.drawable.iap_bg_unlimited_save
        );
        BenefitItem noAds = new BenefitItem(R.string.no_ads, R.drawable.iap_noads, R.drawable.iap_bg_no_ads);
        BenefitItem unlockAiArt = new BenefitItem(
                R.string.unlock_aiart_feature,
                R.drawable.iap_unlock_aiart,
                R.drawable.iap_bg_unlock_ai_art
        );
        BenefitItem accessAllFeature = new BenefitItem(
                R.string.access_all_feature,
                R.drawable.iap_access_all,
                R.drawable.iap_bg_access_all
        );
        iapBenefits.add(removeAds);
        iapBenefits.add(unlimitedSaved);
        iapBenefits.add(noAds);
        iapBenefits.add(unlockAiArt);
        iapBenefits.add(accessAllFeature);

        // Items are cleared and replaced before notifyDataSetChanged, so the list shows exactly
        // these five benefits in this order.
        benefitAdapter.items.clear();
        benefitAdapter.items.addAll(iapBenefits);
        benefitAdapter.notifyDataSetChanged();
        RecyclerUtils.setLinearLayout(0, dataBinding.benefitList);
        dataBinding.benefitList.setAdapter(benefitAdapter);

        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        int[] flagAds = AdsTestUtils.getFlagAds(MyApplication.instance);
        // The remote value wins; without it the default is flagAds[14], or 0 when the array has 15
        // or fewer entries.
        int time = remoteConfig.getInt("time_show_back_iap", flagAds.length > 14 ? flagAds[14] : 0);
        // A positive delay hides the back button and posts a DispatchRunnable after that many
        // seconds, e.g. 3 becomes 3000 ms; 0 or less leaves the button shown.
        if (time > 0) {
            dataBinding.backButton.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 16), time * 1000L);
        }

        // High-end devices play the animation; others hide it and its overlay and show the static
        // low-device banner instead.
        if (FormatUtils.isHighEndDevice(this)) {
            dataBinding.animationView.playAnimation();
        } else {
            dataBinding.animationView.setVisibility(View.GONE);
            dataBinding.bannerImage.setVisibility(View.VISIBLE);
            dataBinding.animationOverlay.setVisibility(View.GONE);
            dataBinding.bannerImage.setImageResource(R.drawable.banner_iap_device_low);
        }
    }

    /**
     * Shows a plan's badge only when that plan has a trial; the cases read 0 as weekly and 1 as
     * yearly, and other values change nothing.
     */
    public static void updateTrialBadges(PremiumActivity activity, int planType) {
        switch (IntEnums.ordinal(planType)) {
            case 0:
                if (activity.weeklyTrialAvailable) {
                    activity.dataBinding.weeklyBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.dataBinding.weeklyBadge.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (activity.yearlyTrialAvailable) {
                    activity.dataBinding.yearlyBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.dataBinding.yearlyBadge.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void onClickContinue(View view) {
        ProductDetails productDetails = null;
        String productId = null;
        // The cases read 0 as weekly, 1 as yearly and 2 as lifetime, matching the numbers the plan
        // clicks store in selectedPlan.
        switch (IntEnums.ordinal(selectedPlan)) {
            case 0:
                productDetails = weeklyPlanDetails;
                productId = weeklyProductId;
                break;
            case 1:
                productDetails = yearlyPlanDetails;
                productId = yearlyProductId;
                break;
            case 2:
                productDetails = lifetimePlanDetails;
                productId = lifetimeProductId;
                break;
        }

        // Before prices load, or when no offer token was found, the purchase does not start and an
        // error toast is shown.
        if (productDetails == null || TextUtils.isEmpty(productId)) {
            toast(getString(R.string.premium_error));
        } else {
            x_2 billingManager = this.billingManager;
            AppContainer container = null;
            // An AppContainer is made only for a splash start; otherwise null is assigned, which
            // replaces any value left from an earlier tap.
            if (this.startedFromSplash) {
                container = new AppContainer(this, 21);
            }
            // Field f is assigned before c starts the purchase with this activity, the details and
            // the offer token.
            billingManager.f = container;
            billingManager.c(this, productDetails, productId);
        }
    }

    public void onClickPolicy(View view) {
        startActivity(PolicyActivity.class);
    }

    public static void applyProductDetails(PremiumActivity activity, int planType, ProductDetails details) {
        // Only planType 3, which showProducts passes for lifetime, takes the one-time purchase
        // path using that offer's token and price.
        if (planType == 3) {
            Objects.toString(details);
            OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
            long mPriceChangeConf = oneTimePurchaseOfferDetails.getPriceAmountMicros();
            activity.lifetimeProductId = oneTimePurchaseOfferDetails.getOfferToken();
            activity.updatePrice(planType, mPriceChangeConf, oneTimePurchaseOfferDetails.getPriceCurrencyCode());
            return;
        }

        // A missing or empty subscription offer list leaves the plan's token and price unset.
        List<SubscriptionOfferDetails> skuDetails = details.getSubscriptionOfferDetails();
        if (skuDetails == null || skuDetails.isEmpty()) {
            return;
        } else if (skuDetails.size() == 1) {
            SubscriptionOfferDetails offerDetail = skuDetails.get(0);
            String productId = offerDetail.getOfferToken();
            switch (IntEnums.ordinal(planType)) {
                case 0:
                    activity.weeklyProductId = productId;
                    break;
                case 1:
                    activity.yearlyProductId = productId;
                    break;
                case 2:
                    activity.lifetimeProductId = productId;
                    break;
            }
            List<PricingPhase> pricingPhasesList = skuDetails.get(0).getPricingPhases().getPricingPhaseList();
            // An empty phase list leaves the price at 0, so the texts built from prices skip this
            // plan.
            if (!pricingPhasesList.isEmpty()) {
                PricingPhase pricingPhase = pricingPhasesList.get(0);
                activity.updatePrice(planType, pricingPhase.getPriceAmountMicros(), pricingPhase.getPriceCurrencyCode());
            }
        } else {
            // With several offers, the one with an empty offer id sets the price from its first
            // phase, while each offer with an id sets the plan's token, so the last such offer
            // wins.
            for (SubscriptionOfferDetails offer : skuDetails) {
                String offerId = offer.getOfferId();
                if (TextUtils.isEmpty(offerId)) {
                    List<PricingPhase> pricingPhasesList = offer.getPricingPhases().getPricingPhaseList();
                    PricingPhase pricingPhase = pricingPhasesList.get(0);
                    activity.updatePrice(planType, pricingPhase.getPriceAmountMicros(), pricingPhase.getPriceCurrencyCode());
                } else {
                    String sku = offer.getOfferToken();
                    switch (IntEnums.ordinal(planType)) {
                        case 0:
                            activity.weeklyProductId = sku;
                            break;
                        case 1:
                            activity.yearlyProductId = sku;
                            break;
                        case 2:
                            activity.lifetimeProductId = sku;
                            break;
                    }

                    // Offers with these ids carry a free trial
                    if (TextUtils.equals("weeklyprotrial3day", offerId)) {
                        activity.weeklyTrialAvailable = true;
                    }
                    if (TextUtils.equals("yearlyprotrial3day", offerId)) {
                        activity.yearlyTrialAvailable = true;
                    }
                }
            }
        }
    }

    /**
     * Dims all three cards first, then highlights the weekly one; the reverse order would
     * overwrite the highlight.
     */
    public void onClickWeek(View view) {
        resetPlanColors();
        dataBinding.weeklyTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.weeklyPriceText.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.weeklyBadge.setBackgroundResource(R.drawable.bg_most_popular);
        dataBinding.weeklyBadge.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_iap_week);
        // Stored as 1, which the switches read as case 0, weekly.
        selectedPlan = 1;
        refreshPlanUi();
    }

    public void onClickYear(View view) {
        resetPlanColors();
        dataBinding.yearlyTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.yearlyPriceText.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.yearlyBadge.setBackgroundResource(R.drawable.bg_most_popular);
        dataBinding.yearlyBadge.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_iap_week);
        // Stored as 2, which the switches read as case 1, yearly.
        selectedPlan = 2;
        refreshPlanUi();
    }

    public void onClickLifeTime(View view) {
        resetPlanColors();
        dataBinding.lifetimeTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.lifetimePriceText.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.lifetimeBadge.setTextColor(ContextCompat.getColor(this, R.color.white));
        dataBinding.lifetimeBadge.setBackgroundResource(R.drawable.bg_most_popular);
        dataBinding.lifetimePlanLayout.setBackgroundResource(R.drawable.bg_iap_enable);
        // Stored as 3, which the switches read as case 2, lifetime.
        selectedPlan = 3;
        refreshPlanUi();
    }


    /**
     * Hands this activity to the billing manager's f method.
     */
    public void onClickRestorePurchase(View view) {
        billingManager.f(this);
    }

    public final void exitOrNavigate() {
        // Outside a splash start, finishing returns to whatever screen opened this one.
        if (!this.startedFromSplash) {
            finish();
            return;
        }
        boolean checkIsShowAppOpenorInterSplash = AdsTestUtils.checkIsShowAppOpenorInterSplash();
        // On a first open the flow goes to onboarding when checkIsShowAppOpenorInterSplash is
        // true, else to the language screen; later opens go straight to MainActivity.
        if (AppContainer.getInstance(this).isFirstOpen()) {
            if (checkIsShowAppOpenorInterSplash) {
                OnBoardActivity.startOnBoarding(this);
                finish();
                return;
            } else {
                LanguageActivity.start((Context) this, false);
                finish();
                return;
            }
        }
        startActivityLogged(this, new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Dims the titles and prices to white_op_68 and disables every card background; the badge
     * styles are not reset here.
     */
    public final void resetPlanColors() {
        dataBinding.weeklyTitle.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.weeklyPriceText.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_iap_week_disable);

        dataBinding.yearlyTitle.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.yearlyPriceText.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_iap_week_disable);

        dataBinding.lifetimeTitle.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.lifetimePriceText.setTextColor(ContextCompat.getColor(this, R.color.white_op_68));
        dataBinding.lifetimePlanLayout.setBackgroundResource(R.drawable.bg_iap_disable);
    }

    /**
     * Stores the micros in the plan's field and writes the formatted price into that plan's text;
     * the cases read 0 as weekly, 1 as yearly, 2 as lifetime.
     */
    public final void updatePrice(int planType, long priceMicros, String currencyCode) {
        this.currencyCode = currencyCode;
        String formattedPrice = FormatUtils.formatPrice(currencyCode, priceMicros);

        switch (IntEnums.ordinal(planType)) {
            case 0:
                weeklyPrice = priceMicros;
                dataBinding.weeklyPriceText.setText(formattedPrice);
                break;
            case 1:
                yearlyPrice = priceMicros;
                dataBinding.yearlyPriceText.setText(formattedPrice);
                break;
            case 2:
                lifetimePrice = priceMicros;
                dataBinding.lifetimePriceText.setText(formattedPrice);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // The field is final and set at construction; disposing here ends whatever subscriptions
        // it holds.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();

        // The benefit adapter's timer is cancelled on pause and started again on resume, so it
        // runs only while the screen is visible.
        if (benefitAdapter != null) {
            benefitAdapter.timer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (benefitAdapter != null) {
            benefitAdapter.timer.start();
        }
        // When x_2.g.a is true the screen closes; from the splash it first opens MainActivity and
        // returns, otherwise it finishes and still runs the check below.
        if (x_2.g.a) {
            if (startedFromSplash) {
                startActivityLogged(this, new Intent(this, MainActivity.class));
                finish();
                return;
            } else {
                finish();
            }
        }
        if (resumedFromPurchase) {
            resumedFromPurchase = false;
            if (startedFromSplash) {
                exitOrNavigate();
            }
        }
    }

    public static void showYearlyEquivalent(PremiumActivity activity) {
        // Both weekly and yearly prices must have arrived. Long division drops the remainder
        // before the cast: 52,000,000 micros gives 1,000,000 per week.
        if (activity.weeklyPrice != 0 && activity.yearlyPrice != 0) {
            String price = FormatUtils.formatDecimalPrice(activity.currencyCode, (double) (activity.yearlyPrice / 52));
            activity.dataBinding.yearlyPerWeekText.setText(activity.getString(R.string.iap_week_for_year, price));
        }
    }

    public static void showLifetimeDiscount(PremiumActivity activity) {
        // Shows twice the lifetime price as the original and a fixed "50%" sale badge: 10,000,000
        // micros shows 20,000,000 as the original.
        if (activity.lifetimePrice != 0) {
            String discountPrice = FormatUtils.formatPrice(activity.currencyCode, activity.lifetimePrice * 2);
            activity.dataBinding.lifetimeOriginalPriceText.setText(discountPrice);
            activity.dataBinding.lifetimeBadge.setText(activity.getString(R.string.sale_price, "50%"));
        }
    }

    public static void showPriceExplanation(PremiumActivity activity) {
        // A price of 0 inserts an empty string, so the explanation still formats with the plans
        // that have arrived.
        String weeklyPriceText = activity.weeklyPrice > 0 ? FormatUtils.formatPrice(activity.currencyCode, activity.weeklyPrice) : "";
        String yearlyPriceText = activity.yearlyPrice > 0 ? FormatUtils.formatPrice(activity.currencyCode, activity.yearlyPrice) : "";
        String lifetimePriceText = activity.lifetimePrice > 0 ? FormatUtils.formatPrice(activity.currencyCode, activity.lifetimePrice) : "";

        activity.dataBinding.explainText.setText(activity.getString(R.string.iap_explain, weeklyPriceText, yearlyPriceText, lifetimePriceText));
    }

    /**
     * Sets the trial text and button label for the selected plan; a plan with a trial but no price
     * yet leaves them as they were.
     */
    public final void refreshPlanUi() {
        switch (IntEnums.ordinal(selectedPlan)) {
            case 0:
                if (weeklyTrialAvailable) {
                    if (weeklyPrice > 0) {
                        dataBinding.trialExplainText.setVisibility(View.VISIBLE);
                        dataBinding.trialIndicator.setVisibility(View.VISIBLE);
                        // The stored micros are passed unchanged to the decimal formatter.
                        String formattedPrice = FormatUtils.formatDecimalPrice(currencyCode, (double) weeklyPrice);
                        dataBinding.trialExplainText.setText(Html.fromHtml(getString(R.string.free_trial_explain_week, formattedPrice)));
                        dataBinding.continueButton.setText(R.string.start_free_trial);
                    }
                } else {
                    dataBinding.trialExplainText.setVisibility(View.INVISIBLE);
                    dataBinding.continueButton.setText(R.string.continue_text);
                }
                break;
            case 1:
                if (yearlyTrialAvailable) {
                    if (yearlyPrice > 0) {
                        dataBinding.trialExplainText.setVisibility(View.VISIBLE);
                        dataBinding.trialIndicator.setVisibility(View.VISIBLE);
                        String formattedPrice = FormatUtils.formatDecimalPrice(currencyCode, (double) yearlyPrice);
                        dataBinding.trialExplainText.setText(Html.fromHtml(getString(R.string.free_trial_explain_year, formattedPrice)));
                        dataBinding.continueButton.setText(R.string.start_free_trial);
                    }
                } else {
                    dataBinding.trialExplainText.setVisibility(View.INVISIBLE);
                    dataBinding.continueButton.setText(R.string.continue_text);
                }
                break;
            case 2:
                // Lifetime never shows trial text; both trial views are hidden and the button
                // reads continue.
                dataBinding.trialExplainText.setVisibility(View.INVISIBLE);
                dataBinding.trialIndicator.setVisibility(View.INVISIBLE);
                dataBinding.continueButton.setText(R.string.continue_text);
                break;
        }
    }

    /**
     * The product details billing found (h_2 kind 23, on the UI thread): each plan's offer and
     * price, then the texts that depend on the prices.
     */
    public static void showProducts(PremiumActivity activity, List<ProductDetails> products) {
        // Products whose id matches none of the three x_2 constants are skipped; the trial badges
        // are set after applyProductDetails so its trial flags are current.
        for (ProductDetails details : products) {
            int planType;
            switch (details.getProductId()) {
                case x_2.WEEKLY:
                    planType = 1;
                    activity.weeklyPlanDetails = details;
                    break;
                case x_2.YEARLY:
                    planType = 2;
                    activity.yearlyPlanDetails = details;
                    break;
                case x_2.LIFETIME:
                    planType = 3;
                    activity.lifetimePlanDetails = details;
                    break;
                default:
                    continue;
            }
            applyProductDetails(activity, planType, details);
            updateTrialBadges(activity, planType);
        }
        // These texts and the plan refresh run once after the loop, since the yearly equivalent
        // needs both the weekly and yearly prices stored.
        showYearlyEquivalent(activity);
        showLifetimeDiscount(activity);
        showPriceExplanation(activity);
        activity.refreshPlanUi();
    }
}
