/*
 * Wraps a bound in-app billing service in an asynchronous client. startConnection registers a
 * purchases-update receiver and binds the service. Each request method checks isReady, validates
 * its inputs and feature flags, and then submits a callable through scheduleTask, which also posts
 * a delayed timeout task to the caller's looper. Failures found before submission are logged
 * through eventLogger and reported straight to the listener. launchBillingFlow instead blocks for
 * a buy-intent bundle and starts ProxyBillingActivity. The shared state is the volatile
 * connectionState with service and serviceConnection, which endConnection tears down, leaving
 * state 3 so the client can't be started again.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;
import com.google.android.gms.internal.play_billing.zzfl;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfu;
import com.google.android.gms.internal.play_billing.zzfw;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.safedk.android.utils.Logger;

import events.BillingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Every public request checks its gates in the same order: readiness first, then argument checks,
 * then capability flags, and only then submission to the executor.
 */
public final class BillingClientImpl extends BillingClient {
    /**
     * Read once through readVersionName; sent as playBillingLibraryVersion both in the buy-intent
     * bundle and as an extra on the bind intent.
     */
    public final String libraryVersion;
    public logging.ResponseListener eventLogger;
    /**
     * Starts at 0 and goes back to 0 when a bind attempt fails; startConnection sets 1 while
     * binding and endConnection sets 3 permanently; isReady accepts only 2.
     */
    public volatile int connectionState = 0;
    /**
     * Created on the first scheduleTask call, then shut down and cleared by endConnection.
     */
    public ExecutorService executorService;
    public Context context;
    /**
     * Holds the purchases-update receiver that startConnection registers once and endConnection
     * destroys.
     */
    public volatile broadcast.BroadcastManager broadcastManager;
    /**
     * Tied to the main looper: postOnMain delivers results here, and getHandler falls back to it
     * on threads that have no looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the setup listener until the asynchronous bind reports back; endConnection clears that
     * listener under the connection's lock before unbinding.
     */
    public volatile BillingServiceConnection serviceConnection;
    public int pendingRequestCount = 0;
    /**
     * When false, consumePurchase is refused. When true, launchBillingFlow adds
     * enablePendingPurchases to the bundle and can pick buy-intent version 9.
     */
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    /**
     * isReady requires this to be non-null; endConnection sets it back to null.
     */
    public volatile zze service;
    /**
     * Capability flags are only read in this class: subscriptionsSupported gates "subs" purchases
     * and isSubscriptionSupported, extraParamsSupported selects the bundle-building path, and
     * productDetailsSupported gates ProductDetails queries and purchases.
     */
    public boolean billingConfigSupported;
    public boolean subscriptionsSupported;
    public boolean subscriptionUpdateSupported;
    public boolean offerIdTokenSupported;
    public boolean extraParamsSupported;
    public boolean skuPackageNameSupported;
    public boolean inAppMessagingSupported;
    public boolean productDetailsSupported;
    public boolean multiItemPurchaseSupported;

    /**
     * Builds client info from the library version and the package name for eventLogger, and
     * creates a broadcast manager with no purchases listener. It keeps the application context
     * rather than the passed one, so the client does not hold on to a caller's activity.
     */
    public BillingClientImpl(Context context) {
        this.libraryVersion = readVersionName();
        this.context = context.getApplicationContext();
        zzfl clientInfoBuilder = zzfm.zzv();
        clientInfoBuilder.zzj(readVersionName());
        clientInfoBuilder.zzi(this.context.getPackageName());
        Context context1 = this.context;
        zzfm clientInfo = (zzfm) clientInfoBuilder.zzc();
        this.eventLogger = new logging.ResponseListener(context1, clientInfo);
        zzb.zzj("BillingClient", "Billing client should have a valid listener but the provided is null.");
        this.broadcastManager = new broadcast.BroadcastManager(this.context, this.eventLogger);
    }

    /**
     * Same setup as the one-argument form, but it hands purchasesUpdatedListener to the broadcast
     * manager, logs the null-listener message only when that listener really is null, and starts
     * with alternative billing off.
     */
    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        String versionName = this.libraryVersion = readVersionName();
        this.context = context.getApplicationContext();
        zzfl clientInfoBuilder = zzfm.zzv();
        clientInfoBuilder.zzj(versionName);
        clientInfoBuilder.zzi(this.context.getPackageName());
        Context context1 = this.context;
        zzfm clientInfo = (zzfm) clientInfoBuilder.zzc();
        this.eventLogger = new logging.ResponseListener(context1, clientInfo);
        if (purchasesUpdatedListener == null) {
            zzb.zzj("BillingClient", "Billing client should have a valid listener but the provided is null.");
        }
        this.broadcastManager = new broadcast.BroadcastManager(this.context, purchasesUpdatedListener, this.eventLogger);
        this.alternativeBillingEnabled = false;
    }

    /**
     * Reads VERSION_NAME by reflection from the ktx BuildConfig class. Any failure, such as the
     * class not being on the classpath, returns the built-in default string instead.
     */
    public static String readVersionName() {
        try {
            return (String) Class.forName("com.android.billingclient.ktx.BuildConfig").getField("VERSION_NAME").get(null);
        } catch (Exception e) {
            return "6.0.1";
        }
    }

    // Logging wrapper inserted around Activity.startActivity; skips null intents.
    public static void startActivitySafely(Activity activity, Intent intent) {
        // Logs before the null check, so a skipped call is still recorded.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Despite its name, takes an AcknowledgeRequest and answers through
     * onAcknowledgePurchaseResponse. The checks run in order: readiness, purchase token, then
     * pendingPurchasesEnabled. Each early failure is logged and handed to the listener
     * synchronously on the calling thread. Otherwise the work runs on the executor with a 30
     * second timeout whose fallback is posted to getHandler().
     */
    @Override
    public final void consumePurchase(AcknowledgeRequest acknowledgeRequest,
                                      final AcknowledgeListener acknowledgeListener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 3, result));
            acknowledgeListener.onAcknowledgePurchaseResponse(result);
            return;
        }
        // TextUtils.isEmpty treats both a null token and an empty token as missing.
        if (TextUtils.isEmpty(acknowledgeRequest.purchaseToken)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.INVALID_PURCHASE_TOKEN;
            responseListener.logFailure(BillingEvent.failure(26, 3, result));
            acknowledgeListener.onAcknowledgePurchaseResponse(result);
            return;
        }
        if (!this.pendingPurchasesEnabled) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.PENDING_PURCHASES_NOT_ENABLED;
            responseListener.logFailure(BillingEvent.failure(27, 3, result));
            acknowledgeListener.onAcknowledgePurchaseResponse(result);
            return;
        }
        // A null Future means submission to the executor threw; the reported result then depends
        // on connectionState through getServiceDisconnectedResult.
        if (scheduleTask(new BillingCallable(this, acknowledgeRequest, acknowledgeListener, 2), 30000L, new android.support.v4.media.h_2(this, acknowledgeListener, 3), getHandler()) == null)
        {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 3, result));
            acknowledgeListener.onAcknowledgePurchaseResponse(result);
        }
    }

    /**
     * Follows the same pattern as consumePurchase but has no token or pending-purchase checks;
     * every failure path hands the listener the request's purchase token along with the result.
     */
    @Override
    public final void acknowledgePurchase(PurchaseTokenQuery acknowledgePurchaseParams,
                                          final com.qonversion.android.sdk.internal.billing.d_2 acknowledgePurchaseResponseListener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 4, result));
            acknowledgePurchaseResponseListener.a(result, acknowledgePurchaseParams.purchaseToken);
            return;
        }
        // Unlike the other requests, the timeout fallback here is built with the request params as
        // well as the listener.
        if (scheduleTask(new BillingCallable(this, acknowledgePurchaseParams, acknowledgePurchaseResponseListener, 1), 30000L, new android.support.v4.media.g_2(this, acknowledgePurchaseResponseListener, acknowledgePurchaseParams), getHandler()) == null)
        {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 4, result));
            acknowledgePurchaseResponseListener.a(result, acknowledgePurchaseParams.purchaseToken);
        }
    }

    /**
     * Logs first, then tears down in order: broadcast manager, connection listener, service
     * binding, executor. Any exception is logged and swallowed, and the finally block still sets
     * state 3, so startConnection rejects this instance afterwards.
     */
    @Override
    public final void endConnection() {
        this.eventLogger.logSuccess(BillingEvent.success(12));
        try {
            this.broadcastManager.destroy();
            if (this.serviceConnection != null) {
                BillingServiceConnection serviceConnection = this.serviceConnection;
                // Done under the connection's own lock, so the cleared listener and the
                // disconnected flag change together for any thread holding that lock.
                synchronized (serviceConnection.lock) {
                    serviceConnection.listener = null;
                    serviceConnection.disconnected = true;
                }
            }
            // The binding is released and the connection reference dropped only when both a
            // connection and a service object exist.
            if (this.serviceConnection != null && this.service != null) {
                zzb.zzi("BillingClient", "Unbinding from service.");
                this.context.unbindService(this.serviceConnection);
                this.serviceConnection = null;
            }
            this.service = null;
            ExecutorService executorService = this.executorService;
            if (executorService != null) {
                // shutdownNow interrupts running tasks; clearing the field makes scheduleTask
                // build a new pool if it is called again.
                executorService.shutdownNow();
                this.executorService = null;
            }
        } catch (Exception e) {
            zzb.zzk("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            this.connectionState = 3;
        }
    }

    /**
     * Answers from the cached subscriptionsSupported flag without calling the service.
     */
    @Override
    public final BillingResult isSubscriptionSupported() {
        if (!isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            // Which log entry gets written depends on the result's response code, not on the fact
            // that this is the disconnected branch.
            if (result.responseCode != 0) {
                this.eventLogger.logFailure(BillingEvent.failure(2, 5, result));
            } else {
                this.eventLogger.logSuccess(BillingEvent.success(5));
            }
            return result;
        }
        BillingResult defaultResult = BillingResults.DEFAULT;
        BillingResult result;
        if (this.subscriptionsSupported) {
            result = BillingResults.OK;
        } else {
            result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
        }
        logEvent(9, 2, result);
        return result;
    }

    /**
     * Ready only when the state is 2 and both the service and its connection are present; every
     * request method checks this first.
     */
    @Override
    public final boolean isReady() {
        return (this.connectionState == 2 && this.service != null && this.serviceConnection !=
                null);
    }

    /**
     * Synchronous. It validates the request, builds a buy-intent bundle, submits a task and blocks
     * for up to 5000 ms for its reply, then starts ProxyBillingActivity with the returned
     * BUY_INTENT. Each failure is logged, posted to the main thread with postOnMain, and also
     * returned to the caller.
     */
    @Override
    public final BillingResult launchBillingFlow(final Activity activity, final BillingFlowParams
                                                         billingFlowParams) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 2, result));
            postOnMain(result);
            return result;
        }
        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(billingFlowParams.skuDetailsList);
        List productDetailsParamsList = billingFlowParams.productDetailsParamsList;
        // When skuDetails is null, the ProductDetails parameter is dereferenced below, so callers
        // must supply at least one of the two lists.
        SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
        PurchaseHolder productDetailsParams = (PurchaseHolder) zzz.zza(productDetailsParamsList, null);
        String productId;
        String productType;
        if (skuDetails != null) {
            productId = skuDetails.b();
            productType = skuDetails.c();
        } else {
            ProductDetails productDetails = productDetailsParams.productDetails;
            productId = productDetails.productId;
            productType = productDetails.productType;
        }
        // Only the exact type string "subs" triggers the subscription check; any other type goes
        // on.
        if (productType.equals("subs") && !this.subscriptionsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
            logging.ResponseListener responseListener2 = this.eventLogger;
            BillingResult result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
            responseListener2.logFailure(BillingEvent.failure(9, 2, result));
            postOnMain(result);
            return result;
        }
        ReplacementParams replacementParams;
        boolean hasExtraParams;
        // Any account id, profile id, original external transaction id, non-zero proration or
        // replacement mode, or the requiresExtraParams or offerPersonalized flag counts as extra
        // params.
        if (billingFlowParams.accountId == null && billingFlowParams.obfuscatedProfileId == null
                && (String) (replacementParams = billingFlowParams.replacementParams).originalExternalTransactionId == null
                && replacementParams.prorationMode == 0 && replacementParams.replacementMode == 0
                && !billingFlowParams.requiresExtraParams && !billingFlowParams.offerPersonalized) {
            hasExtraParams = false;
        } else {
            hasExtraParams = true;
        }
        if (hasExtraParams && !this.extraParamsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
            logging.ResponseListener responseListener3 = this.eventLogger;
            BillingResult result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
            responseListener3.logFailure(BillingEvent.failure(18, 2, result));
            postOnMain(result);
            return result;
        }
        // Only the SkuDetails list is counted for this multi-item check.
        if (skuDetailsList.size() > 1 && !this.multiItemPurchaseSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
            logging.ResponseListener responseListener4 = this.eventLogger;
            BillingResult result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
            responseListener4.logFailure(BillingEvent.failure(19, 2, result));
            postOnMain(result);
            return result;
        }
        if (!productDetailsParamsList.isEmpty() && !this.productDetailsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            logging.ResponseListener responseListener5 = this.eventLogger;
            BillingResult result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            responseListener5.logFailure(BillingEvent.failure(20, 2, result));
            postOnMain(result);
            return result;
        }
        boolean extraParamsSupported = this.extraParamsSupported;
        Handler mainHandler = this.mainHandler;
        Future future;
        // Only clients with extra-params support build a bundle; otherwise a plain BillingCallable
        // carrying just the product id and type is submitted.
        if (extraParamsSupported) {
            boolean pendingPurchasesEnabled = this.pendingPurchasesEnabled;
            boolean alternativeBillingEnabled = this.alternativeBillingEnabled;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", this.libraryVersion);
            ReplacementParams params = billingFlowParams.replacementParams;
            int replacementMode = params.replacementMode;
            // replacementMode takes precedence over prorationMode, and both are stored under the
            // prorationMode key. With replacementMode 2 and prorationMode 4, the bundle holds 2.
            // prorationMode is used only when replacementMode is 0, and 0 in both leaves the key
            // out.
            if (replacementMode != 0) {
                bundle.putInt("prorationMode", replacementMode);
            } else {
                int prorationMode = params.prorationMode;
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode);
                }
            }
            if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                bundle.putString("accountId", billingFlowParams.accountId);
            }
            if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                bundle.putString("obfuscatedProfileId", billingFlowParams.obfuscatedProfileId);
            }
            if (billingFlowParams.offerPersonalized) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) billingFlowParams.replacementParams.oldPurchaseToken)) {
                bundle.putString("oldSkuPurchaseToken", (String) billingFlowParams.replacementParams.oldPurchaseToken);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) billingFlowParams.replacementParams.originalExternalTransactionId)) {
                bundle.putString("originalExternalTransactionId", (String) billingFlowParams.replacementParams.originalExternalTransactionId);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                boolean hasSerializedDocid = false;
                // Each SKU appends one entry to every offer list, even an empty string or 0, so
                // index i in each list lines up with SKU i; the has-flags only decide whether a
                // list is sent. skuDetailsTokens collects only non-empty tokens, so it does not
                // line up by index.
                for (Object item : skuDetailsList) {
                    SkuDetails details = (SkuDetails) item;
                    boolean emptyToken = details.b.optString("skuDetailsToken").isEmpty();
                    JSONObject json = details.b;
                    if (!emptyToken) {
                        skuDetailsTokens.add(json.optString("skuDetailsToken"));
                    }
                    String offerIdToken = json.optString("offerIdToken");
                    // Falls back to the snake_case key when offerIdToken is missing or empty.
                    if (offerIdToken.isEmpty()) {
                        offerIdToken = json.optString("offer_id_token");
                    }
                    String offerId = json.optString("offer_id");
                    int offerType = json.optInt("offer_type");
                    String serializedDocid = json.optString("serializedDocid");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                    serializedDocids.add(serializedDocid);
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken) {
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                if (hasSerializedDocid) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                // The first SKU travels as productId and the rest go in additionalSkus. With three
                // SKUs, indexes 1 and 2 fill two-entry lists of ids and types.
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    for (int index = 1; index < skuDetailsList.size(); index++) {
                        additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).b());
                        additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).c());
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // ProductDetails path. Capacity is one less than the list size because entry 0 is
                // the main product and only later entries become additionalSkus.
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerTokens = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                for (int index = 0; index < productDetailsParamsList.size(); index++) {
                    PurchaseHolder params1 = (PurchaseHolder) productDetailsParamsList.get(index);
                    ProductDetails productDetails = params1.productDetails;
                    if (!productDetails.detailsToken.isEmpty()) {
                        skuDetailsTokens.add(productDetails.detailsToken);
                    }
                    offerTokens.add(params1.offerToken);
                    String serializedDocid = productDetails.serializedDocid;
                    if (!TextUtils.isEmpty(serializedDocid)) {
                        // Unlike the SkuDetails path, only non-empty docids are kept, so this list
                        // can be shorter than the product list.
                        serializedDocids.add(serializedDocid);
                    }
                    if (index > 0) {
                        additionalSkus.add(((PurchaseHolder) productDetailsParamsList.get(index)).productDetails.productId);
                        additionalSkuTypes.add(((PurchaseHolder) productDetailsParamsList.get(index)).productDetails.productType);
                    }
                }
                // Always put in this path, so for ProductDetails purchases the
                // offerIdTokenSupported check below always applies.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocids.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // Checked after the bundle is built, because the token list may come from either path.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !this.offerIdTokenSupported) {
                logging.ResponseListener responseListener6 = this.eventLogger;
                BillingResult result = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                responseListener6.logFailure(BillingEvent.failure(21, 2, result));
                postOnMain(result);
                return result;
            }
            JSONObject skuJson;
            boolean hasSkuPackageName;
            // The package name is taken from the SkuDetails JSON first and falls back to the
            // ProductDetails JSON; hasSkuPackageName records whether either one supplied it, which
            // feeds the version choice.
            if (skuDetails == null || TextUtils.isEmpty((skuJson = skuDetails.b).optString("packageName"))) {
                if (productDetailsParams != null) {
                    ProductDetails productDetails = productDetailsParams.productDetails;
                    if (!TextUtils.isEmpty(productDetails.json.optString("packageName"))) {
                        bundle.putString("skuPackageName", productDetails.json.optString("packageName"));
                        hasSkuPackageName = true;
                    } else {
                        hasSkuPackageName = false;
                    }
                } else {
                    hasSkuPackageName = false;
                }
            } else {
                bundle.putString("skuPackageName", skuJson.optString("packageName"));
                hasSkuPackageName = true;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // A PROXY_PACKAGE extra on the launching activity's intent is forwarded together with
            // that package's installed versionName, or "package not found" when the package
            // manager doesn't know the package; a null intent is only logged.
            Intent activityIntent = activity.getIntent();
            if (activityIntent == null) {
                zzb.zzj("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            this.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Highest buy-intent API version usable with the supported features
            int apiVersion = this.productDetailsSupported && !productDetailsParamsList.isEmpty() ? 17
                    : this.skuPackageNameSupported && hasSkuPackageName ? 15
                    : this.pendingPurchasesEnabled ? 9 : 6;
            // Worked cases for apiVersion: productDetailsSupported with a non-empty product list
            // gives 17; otherwise skuPackageNameSupported with a package name gives 15; otherwise
            // pendingPurchasesEnabled gives 9, else 6. No timeout fallback runnable is passed on
            // this path.
            future = scheduleTask(new BuyIntentCallable(this, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, mainHandler);
        } else {
            future = scheduleTask(new BillingCallable(this, productId, productType, 3), 5000L, null, mainHandler);
        }
        try {
            // Blocks the calling thread. The delayed task that scheduleTask posted fires at 4750
            // ms, which is 95% of 5000, shortly before this get gives up.
            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            // A non-zero code read from the reply bundle becomes the returned result, together
            // with the bundle's debug message.
            int responseCode = zzb.zzb(bundle, "BillingClient");
            String debugMessage = zzb.zzf(bundle, "BillingClient");
            if (responseCode != 0) {
                zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResultBuilder billingResultBuilder = new BillingResultBuilder();
                billingResultBuilder.responseCode = responseCode;
                billingResultBuilder.debugMessage = debugMessage;
                BillingResult result = billingResultBuilder.build();
                this.eventLogger.logFailure(BillingEvent.failure(3, 2, result));
                postOnMain(result);
                return result;
            }
            // The PendingIntent is not fired here; it goes as the BUY_INTENT extra to
            // ProxyBillingActivity, which the caller's activity starts.
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
            startActivitySafely(activity, intent);
        } catch (TimeoutException | CancellationException e) {
            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            logging.ResponseListener responseListener7 = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_TIMEOUT;
            responseListener7.logFailure(BillingEvent.failure(4, 2, result));
            postOnMain(result);
            return result;
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            logging.ResponseListener responseListener8 = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener8.logFailure(BillingEvent.failure(5, 2, result));
            postOnMain(result);
            return result;
        }
        return BillingResults.OK;
    }

    /**
     * Checks readiness and productDetailsSupported before submission; each failure gives the
     * listener a new empty list rather than null.
     */
    @Override
    public final void queryProductDetailsAsync(ProductQuery productQuery,
                                               final ProductDetailsListener listener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
            return;
        }
        if (!this.productDetailsSupported) {
            zzb.zzj("BillingClient", "Querying product details is not supported.");
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            responseListener.logFailure(BillingEvent.failure(20, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
            return;
        }
        if (scheduleTask(new BillingCallable(this, productQuery, listener, 0), 30000L, new android.support.v4.media.h_2(this, listener, 1), getHandler()) == null)
        {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
        }
    }

    /**
     * Failure paths pass null as the second argument to onConsumeResponse; only readiness is
     * checked before submission, and the token itself is not validated here.
     */
    @Override
    public final void consumeAsync(String purchaseToken, final ConsumeListener listener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 11, result));
            listener.onConsumeResponse(result, null);
        } else if (scheduleTask(new BillingCallable(this, purchaseToken, listener, 5), 30000L, new android.support.v4.media.h_2(this, listener, 2), getHandler()) == null)
        {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 11, result));
            listener.onConsumeResponse(result, null);
        }
    }

    @Override
    public final void queryPurchasesAsync(String productType,
                                          final PurchasesListener listener) {
        queryPurchasesInternal(productType, listener);
    }

    /**
     * Uses only the query's product type and goes through the same queryPurchasesInternal path as
     * queryPurchasesAsync.
     */
    @Override
    public final void queryPurchaseHistoryAsync(PurchaseHistoryQuery purchaseHistoryQuery,
                                                final PurchasesListener listener) {
        queryPurchasesInternal(purchaseHistoryQuery.productType, listener);
    }

    /**
     * Checks run in order: readiness, a non-empty SKU type, then a non-null SKU list. Only null is
     * rejected, so an empty list goes on to the query. Every failure calls listener.b with a null
     * list.
     */
    @Override
    public final void querySkuDetailsAsync(SkuDetailsQuery skuDetailsQuery,
                                           final com.qonversion.android.sdk.internal.billing.e_2 listener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 8, result));
            listener.b(result, null);
            return;
        }
        final String skuType = skuDetailsQuery.skuType;
        List skus = skuDetailsQuery.skusList;
        if (TextUtils.isEmpty(skuType)) {
            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
            logging.ResponseListener responseListener2 = this.eventLogger;
            BillingResult result = BillingResults.EMPTY_SKU_TYPE;
            responseListener2.logFailure(BillingEvent.failure(49, 8, result));
            listener.b(result, null);
            return;
        }
        if (skus == null) {
            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
            logging.ResponseListener responseListener3 = this.eventLogger;
            BillingResult result = BillingResults.EMPTY_SKU_LIST;
            responseListener3.logFailure(BillingEvent.failure(48, 8, result));
            listener.b(result, null);
            return;
        }
        if (scheduleTask(new QueryCallable(this, skuType, skus, listener), 30000L, new android.support.v4.media.h_2(this, listener, 4), getHandler()) == null) {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 8, result));
            listener.b(result, null);
        }
    }

    /**
     * Connects asynchronously. A ready client gets OK at once, a connect already in progress gets
     * CLIENT_CONNECTING, and a closed client is refused. Otherwise it registers the update
     * receiver, then binds the service with an explicit component. Success is reported later
     * through the connection, and every failure resets the state and reports BILLING_UNAVAILABLE
     * synchronously.
     */
    @Override
    public final void startConnection(final BillingSetupFinishedListener listener) {
        if (isReady()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
            this.eventLogger.logSuccess(BillingEvent.success(6));
            listener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        int state = this.connectionState;
        int failureReason = 1;
        if (state == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.CLIENT_CONNECTING;
            responseListener.logFailure(BillingEvent.failure(37, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        if (this.connectionState == 3) {
            zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            logging.ResponseListener responseListener2 = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener2.logFailure(BillingEvent.failure(38, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        // State moves to 1 before receiver registration and binding, so a second call during this
        // window gets CLIENT_CONNECTING.
        this.connectionState = 1;
        broadcast.BroadcastManager broadcastManager = this.broadcastManager;
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        PurchasesReceiver purchasesReceiver = (PurchasesReceiver) broadcastManager.receiver;
        Context context = (Context) broadcastManager.context;
        // The registered flag stops a retried startConnection from registering the same receiver
        // twice; from API 33 on, registration goes through the compat helper.
        if (!purchasesReceiver.registered) {
            if (Build.VERSION.SDK_INT >= 33) {
                compat.ReceiverHelper.registerReceiver(context, (PurchasesReceiver) purchasesReceiver.broadcastManager.receiver, intentFilter);
            } else {
                context.registerReceiver((PurchasesReceiver) purchasesReceiver.broadcastManager.receiver, intentFilter);
            }
            purchasesReceiver.registered = true;
        }
        zzb.zzi("BillingClient", "Starting in-app billing setup.");

        // A new connection object is made on each attempt and holds the listener until the
        // asynchronous bind result arrives.
        this.serviceConnection = new BillingServiceConnection(this, listener);

        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");

        // Only the first resolved service is tried, and it must belong to the com.android.vending
        // package and have a non-null class name.
        List<ResolveInfo> queryIntentServices = this.context.getPackageManager().queryIntentServices(intent, 0);

        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ResolveInfo resolveInfo = queryIntentServices.get(0);
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && name != null) {
                    ComponentName componentName = new ComponentName(packageName, name);
                    Intent explicitServiceIntent = new Intent(intent);
                    explicitServiceIntent.setComponent(componentName);
                    explicitServiceIntent.putExtra("playBillingLibraryVersion", this.libraryVersion);
                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns without
                    // calling the listener; the connection reports the outcome later.
                    if (this.context.bindService(explicitServiceIntent, this.serviceConnection, 1)) {
                        zzb.zzi("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                    failureReason = 39;
                } else {
                    zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                    failureReason = 40;
                }
            }
        } else {
            failureReason = 41;
        }

        // All failed paths end here. failureReason stays 1 when the resolved entry has no
        // serviceInfo, and is 39 when bindService refuses, 40 for a wrong package or missing name,
        // and 41 when nothing resolves. The state goes back to 0 so startConnection can be
        // retried.
        this.connectionState = 0;
        zzb.zzi("BillingClient", "Billing service unavailable on device.");

        logging.ResponseListener responseListener3 = this.eventLogger;
        BillingResult result = BillingResults.BILLING_UNAVAILABLE;
        responseListener3.logFailure(BillingEvent.failure(failureReason, 6, result));
        listener.onBillingSetupFinished(result);
    }

    /**
     * Returns a handler on the calling thread's looper, so the timeout task posted by scheduleTask
     * runs on the thread that made the request; threads with no looper get the main handler
     * instead.
     */
    public final android.os.Handler getHandler() {
        return Looper.myLooper() == null ? this.mainHandler : new android.os.Handler(Looper.myLooper());
    }

    public final void postOnMain(BillingResult billingResult) {
        // Thread.interrupted() also clears the interrupt flag; an interrupted thread posts
        // nothing.
        if (Thread.interrupted()) {
            return;
        }

        android.support.v4.media.h_2 task = new android.support.v4.media.h_2(this, billingResult, 7);
        this.mainHandler.post(task);
    }

    /**
     * Any state other than 0 or 3 gives ASYNC_TASK_FAILED; 0 and 3 give SERVICE_DISCONNECTED.
     * Callers use this only after a submission has failed.
     */
    public final BillingResult getServiceDisconnectedResult() {
        return this.connectionState != 0 && this.connectionState != 3 ? BillingResults.ASYNC_TASK_FAILED : BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Submits the callable to the shared pool and posts a task wrapping the future and
     * timeoutRunnable to the given handler. It returns null when submit throws, for example a
     * RejectedExecutionException from a pool that has been shut down, and every caller treats null
     * as a failed request.
     */
    public final Future scheduleTask(Callable callable, long timeoutMillis, Runnable timeoutRunnable, android.os.Handler handler) {
        // Built lazily with zzb.zza_4 threads, so the first request after construction or after
        // endConnection creates the pool.
        if (this.executorService == null) {
            this.executorService = Executors.newFixedThreadPool(zzb.zza_4, new BillingThreadFactory());
        }

        Future future;
        try {
            future = this.executorService.submit(callable);
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Async task throws exception!", e);
            return null;
        }

        // Scheduled slightly before the timeout elapses
        handler.postDelayed(new android.support.v4.media.h_2(future, timeoutRunnable, 6), (long) (timeoutMillis * 0.95));

        // The delayed task runs after 95% of the timeout: 30000 ms gives 28500 ms and 5000 ms
        // gives 4750 ms. It is posted only after a successful submit, so a failed submit posts
        // nothing.
        return future;
    }

    /**
     * Checks readiness and a non-empty product type; on each failure it logs and passes zzu.zzk()
     * as the purchases argument to the listener.
     */
    public final void queryPurchasesInternal(String skuType,
                                             final PurchasesListener listener) {
        if (!isReady()) {
            logging.ResponseListener responseListener = this.eventLogger;
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            responseListener.logFailure(BillingEvent.failure(2, 9, result));
            listener.onQueryPurchasesResponse(result, zzu.zzk());
            return;
        }

        if (TextUtils.isEmpty(skuType)) {
            zzb.zzj("BillingClient", "Please provide a valid product type.");
            logging.ResponseListener responseListener2 = this.eventLogger;
            BillingResult result = BillingResults.INVALID_PRODUCT_TYPE;
            responseListener2.logFailure(BillingEvent.failure(50, 9, result));
            listener.onQueryPurchasesResponse(result, zzu.zzk());
            return;
        }

        if (scheduleTask(new BillingCallable(this, skuType, listener, 4), 30000L, new android.support.v4.media.h_2(this, listener, 5), getHandler()) == null) {
            BillingResult result = getServiceDisconnectedResult();
            eventLogger.logFailure(BillingEvent.failure(25, 9, result));
            listener.onQueryPurchasesResponse(result, zzu.zzk());
        }
    }

    /**
     * Builds the log record directly from the result. A non-zero code yields a failure record
     * holding the code, the debug message and eventType, plus details with requestCode. Code 0
     * yields a success record with requestCode only. Both records carry the fixed value 5.
     */
    public final void logEvent(int eventType, int requestCode, BillingResult billingResult) {
        if (billingResult.responseCode != 0) {
            logging.ResponseListener responseListener = this.eventLogger;
            zzfa failureEvent = zzfb.zzv();

            zzfh reasonBuilder = zzfj.zzv();
            reasonBuilder.zzj(billingResult.responseCode);
            reasonBuilder.zzi(billingResult.debugMessage);
            reasonBuilder.zzk(eventType);
            failureEvent.zzi(reasonBuilder);

            failureEvent.zzk(5);

            zzfu detailsBuilder = zzfw.zzv();
            detailsBuilder.zzi(requestCode);
            failureEvent.zzj((zzfw) detailsBuilder.zzc());

            responseListener.logFailure((zzfb) failureEvent.zzc());
            return;
        }

        logging.ResponseListener responseListener = this.eventLogger;
        zzfe successEvent = zzff.zzv();

        successEvent.zzj(5);

        zzfu detailsBuilder = zzfw.zzv();
        detailsBuilder.zzi(requestCode);
        successEvent.zzi((zzfw) detailsBuilder.zzc());

        responseListener.logSuccess((zzff) successEvent.zzc());
    }

}
