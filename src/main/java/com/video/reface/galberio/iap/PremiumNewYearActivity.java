/*
 * Shows a subscription paywall for one monthly product. onCreate binds the layout, closes at once
 * if flag a of the static x_2.g instance is set, and otherwise asks the billing client for the
 * "monthly_sale" subscription. showProducts stores the returned price, currency, offer token and
 * free-trial state in fields, and the static bind helpers write those into the views. Continue
 * passes the stored details and token to billingManager, and restore calls its f method. Leaving
 * goes through finishOrRoute, which routes onward only when the intent marked a start from splash
 * and otherwise just finishes.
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

import event.EventManager;
import event.NoInternetDialogListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.animation.content.MultiTypeHolder;

import utils.FormatUtils;

import app.ui.binding.ActivityPremiumNewyearBinding;
import app.ui.binding.ActivityPremiumNewyearBindingImpl;

import v89.galberio.facechanger.aiheadshot.R;

import com.android.billingclient.api.BillingClient;
import billing.DispatchRunnable;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams.Product;

import app.delegate.AppContainer;

import listener.PurchaseCallback;

public class PremiumNewYearActivity extends BaseActivity {
    public x_2 billingManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Despite its name, this holds an offer token from showProducts, not a product id;
     * onClickContinue passes it to the billing call.
     */
    public String productId;
    public ProductDetails product;
    public boolean isFreeTrial;
    /**
     * Price in micros (1,000,000 per currency unit) from the base plan's first pricing phase; 0
     * until showProducts finds a base plan, and the bind helpers test it before showing prices.
     */
    public long priceMicros;
    public String currencyCode;
    public EventManager eventManager;
    public NoInternetDialogListener purchaseListener;
    /**
     * Read from the intent extra in onCreate; decides whether leaving routes to another screen and
     * whether a purchase callback is attached.
     */
    public boolean startedFromSplash = false;
    /**
     * Public flag consumed once in onResume, where it is cleared before any routing so it cannot
     * fire twice.
     */
    public boolean needsRefresh;
    public static final int defaultValue = 0;

    /**
     * Only this helper checks for a missing binding; it fills the four main price labels in one
     * pass.
     */
    public static void bindPriceTexts(PremiumNewYearActivity activity, String priceSale, String priceMonth, String saleOffStr, String priceTrial) {
        ViewDataBinding dataBinding = activity.dataBinding;
        if (dataBinding != null) {
            ((ActivityPremiumNewyearBinding) dataBinding).tvPriceSale.setText(priceSale);
            ((ActivityPremiumNewyearBinding) activity.dataBinding).tvPriceMonth.setText(priceMonth);
            ((ActivityPremiumNewyearBinding) activity.dataBinding).tvSaleOff.setText(saleOffStr);
            ((ActivityPremiumNewyearBinding) activity.dataBinding).tvPriceTrial.setText(priceTrial);
        }
    }

    /**
     * Shows double the real price as the original price, e.g. 4,990,000 micros is formatted as
     * 9,980,000 micros plus the per-month suffix; nothing is set while no price is known.
     */
    public static void bindOriginalPrice(PremiumNewYearActivity activity) {
        if (activity.priceMicros != 0) {
            ((ActivityPremiumNewyearBinding) activity.dataBinding).tvOriginalPrice.setText(((new StringBuilder(FormatUtils.formatPrice(activity.currencyCode, activity.priceMicros * 2)).append("")).append(activity.getString(R.string.iap_per_month))).toString());
        }
    }

    /**
     * Without a loaded price the format argument is blank rather than a formatted amount.
     */
    public static void bindSaleExplain(PremiumNewYearActivity activity) {
        ((ActivityPremiumNewyearBinding) activity.dataBinding).tvExplainSale.setText(activity.getString(R.string.iap_explain_sale_month, activity.priceMicros > 0 ? FormatUtils.formatPrice(activity.currencyCode, activity.priceMicros) : ""));
    }

    /**
     * Runs only once a price is known; a free trial hides the cancel-anytime label and uses an
     * event-specific explanation, a paid offer shows the plain monthly wording in the app color.
     */
    public static void bindTrialText(PremiumNewYearActivity activity) {
        if (activity.priceMicros > 0) {
            String currency = FormatUtils.formatPrice(activity.currencyCode, activity.priceMicros);
            boolean isFree = activity.isFreeTrial;
            if (isFree) {
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvCancelAnytime.setVisibility(View.INVISIBLE);
                activity.eventManager = EventManager.getInstance();
                // Event type 3 selects the valentine wording, matching the theme chosen in
                // onCreate; the text goes through Html.fromHtml so any tags in the resource render
                // as styling.
                int string = activity.eventManager.eventType == 3 ? R.string.free_trial_explain_month_valentine : R.string.free_trial_explain_month;
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvTrialExplain.setText(Html.fromHtml(activity.getString(string, currency)));
            } else {
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvCancelAnytime.setText(R.string.cancel_anytime);
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvCancelAnytime.setVisibility(4);
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvTrialExplain.setText(activity.getString(R.string.iap_only_for_month, currency));
                ((ActivityPremiumNewyearBinding) activity.dataBinding).tvTrialExplain.setTextColor(ContextCompat.getColor(activity, R.color.color_app));
            }
        }
    }

    /**
     * Static access to the inherited binding for code that holds only the activity instance.
     */
    public static ViewDataBinding getBinding(PremiumNewYearActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getCurrentBinding(PremiumNewYearActivity activity) {
        return activity.dataBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_premium_newyear;
    }

    @Override
    public final void onBack() {

    }

    public void onClickBack(View view) {
        finishOrRoute();
    }

    public void onClickPolicy(View view) {
        startActivity(PolicyActivity.class);
    }

    /**
     * Each branch that starts another screen then finishes, so the paywall does not stay on the
     * back stack.
     */
    public final void finishOrRoute() {
        if (!this.startedFromSplash) {
            finish();
            return;
        }
        boolean showSplashAd = AdsTestUtils.checkIsShowAppOpenorInterSplash();
        // First launch goes to onboarding when the splash ad check passes and to the language
        // picker otherwise; later launches go straight to MainActivity.
        if (AppContainer.getInstance(this).isFirstOpen()) {
            if (showSplashAd) {
                OnBoardActivity.startOnBoarding(this);
                finish();
                return;
            }
            LanguageActivity.start(this, false);
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
        finish();
    }


    public void onClickRestorePurchase(View view) {
        billingManager.f(this);
    }

    /**
     * The purchase needs both the details and the offer token from showProducts; before the query
     * returns, or if it never does, the user only gets an error toast.
     */
    public void onClickContinue(View view) {
        ProductDetails productDetails = this.product;
        String sku = this.productId;
        if (productDetails == null || TextUtils.isEmpty(sku)) {
            toast(getString(R.string.premium_error));
            return;
        }
        x_2 billingManager = this.billingManager;
        // billingManager is the static x_2.g instance, so f is reset each time: a PurchaseCallback
        // only for splash starts, otherwise null so an earlier callback is not reused.
        billingManager.f = startedFromSplash ? new PurchaseCallback(this, 21) : null;
        billingManager.c(this, productDetails, sku);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window lets content draw under the system bars from the
        // first layout pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        // Giving the binding this activity, flagging it dirty and executing pending bindings makes
        // the layout's click handlers resolve to this instance right away instead of on the next
        // frame.
        ActivityPremiumNewyearBindingImpl binding = (ActivityPremiumNewyearBindingImpl) this.dataBinding;
        binding.mActivity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.executePendingBindings();
        x_2 manager = x_2.g;
        // With x_2.g.a already set the screen closes before any billing query or view setup.
        if (manager.a) {
            finish();
            return;
        }
        this.billingManager = manager;
        MultiTypeHolder productDetailsResponseListener = new MultiTypeHolder(this, 23);
        // -2 is the billing library's feature-not-supported code; in that case no query is sent
        // and the price views keep their layout defaults.
        if (((BillingClient) manager.b).isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode() != -2) {
            ArrayList productList = new ArrayList<>();
            Product.Builder productBuilder = Product.newBuilder();
            // Only this subscription is requested; showProducts ignores any other product id.
            productBuilder.setProductId("monthly_sale");
            productBuilder.setProductType("subs");
            productList.add(productBuilder.build());
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(productList);
            QueryProductDetailsParams productQuery = paramsBuilder.build();
            ((BillingClient) manager.b).queryProductDetailsAsync(productQuery, productDetailsResponseListener);
        }
        // Read after the billing query is sent, but the query result is handled asynchronously, so
        // the purchase flow sees the final value.
        startedFromSplash = getIntent().getBooleanExtra("boolean_start_from_splash", false);
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        String nameKey = "time_show_back_iap";
        int defaultValue = 0;
        // The ad flags carry the default delay at index 14 when present
        int[] flags = AdsTestUtils.getFlagAds(MyApplication.instance);
        if (flags.length > 14) {
            defaultValue = flags[14];
        }
        // The remote value is in seconds, e.g. 3 hides the back button and posts the runnable
        // after 3000 ms; the long multiply keeps large values from overflowing int.
        int timeShow = instance.getInt(nameKey, defaultValue);
        if (timeShow > 0) {
            ((ActivityPremiumNewyearBinding) dataBinding).btnBack.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 17), (timeShow * 1000L));
        }
        purchaseListener = new NoInternetDialogListener(this);
        eventManager = EventManager.getInstance();
        // Event type 3 switches the screen to the valentine theme
        if (eventManager.eventType == 3) {
            ((ActivityPremiumNewyearBinding) dataBinding).imgHeader.setVisibility(View.INVISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgContent.setVisibility(View.GONE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgValentineContent.setVisibility(View.VISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgValentineContent.setImageResource(R.drawable.banner_valentine_content);
            ((ActivityPremiumNewyearBinding) dataBinding).imgValentineBanner.setVisibility(View.VISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgValentineBanner.setImageResource(R.drawable.banner_valentine);
            ((ActivityPremiumNewyearBinding) dataBinding).imgOvalLeft.setVisibility(View.VISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgOvalLeft.setImageResource(R.drawable.bg_oval_valentine_left);
            ((ActivityPremiumNewyearBinding) dataBinding).imgOvalRight.setVisibility(View.VISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgOvalRight.setImageResource(R.drawable.bg_oval_valentine_left);
            ((ActivityPremiumNewyearBinding) dataBinding).btnContinue.setBackgroundResource(R.drawable.bg_btn_white_r14);
        }
        EventManager purchaseManager = eventManager;
        NoInternetDialogListener listener = this.purchaseListener;
        if (purchaseManager.listeners == null) {
            purchaseManager.listeners = new ArrayList<>();
        }
        // The contains check keeps this listener object from being registered twice in the
        // manager's shared list.
        if (!purchaseManager.listeners.contains(listener)) {
            purchaseManager.listeners.add(listener);
        }
        TextUtils.isEmpty(MyApplication.instance.languageCode);
        // Low-end devices skip the animation and its container and show a static banner in their
        // place.
        if (FormatUtils.isHighEndDevice(this)) {
            ((ActivityPremiumNewyearBinding) dataBinding).animationView.playAnimation();
        } else {
            ((ActivityPremiumNewyearBinding) dataBinding).animationView.setVisibility(View.GONE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgBannerLowDevice.setVisibility(View.VISIBLE);
            ((ActivityPremiumNewyearBinding) dataBinding).layoutAnimation.setVisibility(View.GONE);
            ((ActivityPremiumNewyearBinding) dataBinding).imgBannerLowDevice.setImageResource(R.drawable.banner_iap_device_low);
        }
    }

    @Override
    public final void onDestroy() {
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If flag a is set on return, a normal start just finishes, while a splash start opens
        // MainActivity and returns before the refresh check.
        if (x_2.g.a) {
            if (!startedFromSplash) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
                finish();
                return;
            }
        }
        // For a non-splash start the flag is only cleared; routing happens only for splash starts.
        if (needsRefresh) {
            needsRefresh = false;
            if (startedFromSplash) {
                finishOrRoute();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Logs the call, ignores a null intent, and otherwise starts the activity on the given
     * context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The product details billing found (h_2 kind 24, on the UI thread): monthly_sale's base plan
     * gives the price, an offer (if any) the token to buy and whether it starts with a free trial.
     */
    public static void showProducts(PremiumNewYearActivity activity, java.util.List<ProductDetails> products) {
        for (ProductDetails details : products) {
            // Details for other products, or without subscription offers, are skipped; the last
            // matching entry becomes the stored product.
            if (!"monthly_sale".equals(details.getProductId()) || details.getSubscriptionOfferDetails() == null) {
                continue;
            }
            activity.product = details;
            for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                ProductDetails.PricingPhase firstPhase = offer.getPricingPhases().getPricingPhaseList().get(0);
                // An empty offer id marks the base plan: it supplies price and currency, and its
                // token is kept only if no offer token was stored yet.
                if (TextUtils.isEmpty(offer.getOfferId())) {
                    activity.priceMicros = firstPhase.getPriceAmountMicros();
                    activity.currencyCode = firstPhase.getPriceCurrencyCode();
                    if (activity.productId == null) {
                        activity.productId = offer.getOfferToken();
                    }
                } else {
                    activity.productId = offer.getOfferToken();
                    activity.isFreeTrial = firstPhase.getPriceAmountMicros() == 0;
                }
            }
        }
        // The same formatted price fills the sale, per-month and trial labels, with a fixed "50%"
        // passed to the sale label.
        if (activity.priceMicros > 0) {
            String price = FormatUtils.formatPrice(activity.currencyCode, activity.priceMicros);
            bindPriceTexts(activity, price, price + activity.getString(R.string.iap_per_month),
                    activity.getString(R.string.sale_price, "50%"), price);
        }
        // These helpers run even when no price was found, since each one checks priceMicros
        // itself, except the sale text, which then gets a blank amount.
        bindOriginalPrice(activity);
        bindSaleExplain(activity);
        bindTrialText(activity);
    }
}
