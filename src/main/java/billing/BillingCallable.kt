/*
 * Runs one request against the billing service held by a BillingClientImpl, and picks the request
 * by the integer type it is built with. Types 0 to 4 handle product details, consuming,
 * acknowledging, a direct service call and the owned-purchase query. Any other value queries
 * purchase history. Each branch casts the untyped data and callback fields to the types it needs.
 * It builds request Bundles, calls the matching service method and logs failures through
 * eventLogger with a BillingEvent. Except for type 3, it reports the outcome by calling the
 * listener rather than by returning it. The query branches follow a continuation token or step
 * through fixed-size batches until they finish or hit the first failure.
 */
package billing

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import fd.BillingEvent
import q6.HistoryResult
import yd.ApiDispatcher
import org.json.JSONException
import java.util.concurrent.Callable

/**
 * The meaning of data and callback depends entirely on type, and the branch for that type casts
 * both fields without checking them first. A caller that pairs a type with the wrong objects gets
 * a ClassCastException from call() before any service request is made.
 */
class BillingCallable(
    @JvmField val client: BillingClientImpl,
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
    @JvmField val type: Int
) :
    Callable<Any?> {
    /**
     * Branches 0, 1, 2 and 4 catch exceptions from their service calls. Branch 3 does not, and the
     * history branch catches only RemoteException, so any other exception from those calls leaves
     * call() and reaches whoever runs this Callable.
     */
    @Throws(RemoteException::class)
    override fun call(): Any? {
        // Each branch runs inside client.run, so names such as service, context, libraryVersion
        // and eventLogger resolve to members of the client.
        when (type) {
            // Queries product details and passes every result to
            // ProductDetailsListener.onProductDetailsResponse exactly once, together with a
            // BillingResult built from the last responseCode and debugMessage.
            0 -> {
                val d = data as ProductQuery
                val f = callback as ProductDetailsListener
                client.run {
                    val productDetailsList = ArrayList<ProductDetails>()
                    // The product type is read once from the query and sent with every batch, so
                    // all products in one query share a single type argument to the service.
                    val productType = d.productType()
                    val productList = d.products
                    var debugMessage = ""
                    var responseCode = 0
                    // start is the index of the first product in the current batch and only moves
                    // forward at the continue below. For example, 45 products give the batches
                    // [0,20), [20,40) and [40,45), and then the loop ends when start reaches 60.
                    var start = 0
                    // Products are queried in batches of 20
                    val batchSize = 20
                    // The label lets the JSON decode failure inside the inner loop leave this
                    // outer loop directly, instead of only ending the loop over one batch.
                    queryProductDetails@ while (start < productList.size) {
                        // end is clamped to the list size so that the last, shorter batch does not
                        // run past the end of subList.
                        var end = start + batchSize
                        if (end > productList.size) {
                            end = productList.size
                        }
                        // The batch is copied into its own ArrayList, so later work on it does not
                        // go through the subList view of the query's list.
                        val newProductList =
                            ArrayList(productList.subList(start, end))
                        val skusList = ArrayList<String>()
                        for (i in newProductList.indices) {
                            val product = newProductList[i] as QueryProduct
                            skusList.add(product.productId)
                        }
                        // extraParams carries the product IDs of this batch. productParams, built
                        // below, carries the response format and the other flags, and both are
                        // passed to service.zzl.
                        val extraParams = Bundle()
                        extraParams.putStringArrayList("ITEM_ID_LIST", skusList)
                        extraParams.putString(
                            "playBillingLibraryVersion",
                            libraryVersion
                        )
                        val skuDetailsResult: Bundle?
                        try {
                            // 20 is passed when billingConfigSupported is true, and 17 otherwise.
                            val apiVersion = if (!billingConfigSupported) 17 else 20
                            val packageName = context.packageName
                            if (TextUtils.isEmpty(null)) {
                                context.packageName
                            }
                            // Pending purchases are always reported as enabled here, and the
                            // response is requested in the PRODUCT_DETAILS format, which the
                            // ProductDetails constructor then parses.
                            val productParams = Bundle()
                            productParams.putString("playBillingLibraryVersion", libraryVersion)
                            productParams.putBoolean("enablePendingPurchases", true)
                            productParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS")
                            // One null is added per product, so the list lines up index by index
                            // with the batch. It is attached only when hasOfferIdToken ends up
                            // true.
                            val offerIdTokens = ArrayList<String?>()
                            val serializedDocIds = ArrayList<String?>()
                            var hasOfferIdToken = false
                            var hasFirstPartyProduct = false
                            for (i in newProductList.indices) {
                                val product = newProductList[i] as QueryProduct
                                offerIdTokens.add(null)
                                hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(null)
                                if (product.productType.equals("first_party")) {
                                    zzm.zzc(
                                        null,
                                        "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products."
                                    )
                                    serializedDocIds.add(null)
                                    hasFirstPartyProduct = true
                                }
                            }
                            if (hasOfferIdToken) {
                                productParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            }
                            // The DocId list gets an entry only for products whose productType is
                            // "first_party", so this key is omitted when the batch has none.
                            if (!serializedDocIds.isEmpty()) {
                                productParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            if (hasFirstPartyProduct && !TextUtils.isEmpty(null)) {
                                productParams.putString("accountName", null)
                            }
                            // skuDetailsResult is assigned only on this path. Every catch path
                            // breaks out, which is why it is definitely assigned at the checks
                            // below.
                            skuDetailsResult = service.zzl(
                                apiVersion,
                                packageName, productType, extraParams,
                                productParams
                            )
                        } catch (e: Exception) {
                            zzb.zzk(
                                "BillingClient",
                                "queryProductDetailsAsync got a remote exception (try to reconnect).",
                                e
                            )
                            // The exception becomes responseCode 6, and the loop stops at this
                            // batch. Details already gathered from earlier batches stay in
                            // productDetailsList and still reach the listener along with the
                            // error.
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    43,
                                    7,
                                    BillingResults.INTERNAL_ERROR
                                )
                            )
                            responseCode = 6
                            debugMessage = "An internal error occurred."
                            break
                        }
                        // A null Bundle is reported as code 4, "Item is unavailable for
                        // purchase.", and stops any further batches.
                        if (skuDetailsResult == null) {
                            zzb.zzj(
                                "BillingClient",
                                "queryProductDetailsAsync got empty product details response."
                            )
                            val builder = BillingResultBuilder()
                            builder.responseCode = 4
                            builder.debugMessage = "Item is unavailable for purchase."
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    44,
                                    7,
                                    builder.build()
                                )
                            )
                            responseCode = 4
                            debugMessage = "Item is unavailable for purchase."
                            break
                        }
                        // A Bundle with DETAILS_LIST is treated as success for this batch whatever
                        // response code it also holds. Only Bundles without that key go on to the
                        // response code checks below.
                        if (skuDetailsResult.containsKey("DETAILS_LIST")) {
                            val productDetailsJsonList =
                                skuDetailsResult.getStringArrayList("DETAILS_LIST")
                            // DETAILS_LIST can be present yet hold null. That case gets the same
                            // code 4 and message as a null Bundle, but a different event code.
                            if (productDetailsJsonList == null) {
                                zzb.zzj(
                                    "BillingClient",
                                    "queryProductDetailsAsync got null response list"
                                )
                                eventLogger.onEvent(
                                    BillingEvent.create(
                                        46,
                                        7,
                                        BillingResults.ITEM_UNAVAILABLE
                                    )
                                )
                                responseCode = 4
                                debugMessage = "Item is unavailable for purchase."
                                break
                            }
                            // Each entry is a JSON string parsed into ProductDetails and appended
                            // in service order, so the list keeps the order of the batches and of
                            // the entries within them.
                            for (j in productDetailsJsonList.indices) {
                                val productDetailsJson = productDetailsJsonList[j]
                                val productDetails: ProductDetails
                                try {
                                    productDetails = ProductDetails(productDetailsJson)
                                } catch (e: JSONException) {
                                    zzb.zzk(
                                        "BillingClient",
                                        "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                        e
                                    )
                                    val builder = BillingResultBuilder()
                                    builder.responseCode = 6
                                    builder.debugMessage = "Error trying to decode SkuDetails."
                                    eventLogger.onEvent(
                                        BillingEvent.create(
                                            47,
                                            7,
                                            builder.build()
                                        )
                                    )
                                    responseCode = 6
                                    debugMessage = "Error trying to decode SkuDetails."
                                    // A single undecodable entry ends the whole query with code 6.
                                    // Entries from the same batch that were parsed before it stay
                                    // in productDetailsList.
                                    break@queryProductDetails
                                }
                                zzb.zzi(
                                    "BillingClient",
                                    "Got product details: $productDetails"
                                )
                                productDetailsList.add(productDetails)
                            }
                            // This is the only step that moves to the next batch. Every other path
                            // through the loop body breaks, so the loop ends on the first failure
                            // or once start passes the list size.
                            start += batchSize
                            continue
                        }
                        // Without DETAILS_LIST, the response code and debug message are taken from
                        // the Bundle itself.
                        responseCode = zzb.zzb(skuDetailsResult, "BillingClient")
                        debugMessage = zzb.zzf(skuDetailsResult, "BillingClient")
                        // A non-zero code from the Bundle is passed to the listener unchanged,
                        // after an event with code 23 is logged.
                        if (responseCode != 0) {
                            zzb.zzj(
                                "BillingClient",
                                "getSkuDetails() failed for queryProductDetailsAsync. Response code: $responseCode"
                            )
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    23,
                                    7,
                                    BillingResults.create(responseCode, debugMessage)
                                )
                            )
                            break
                        }
                        // This point is reached only when the Bundle reports code 0 but has no
                        // DETAILS_LIST. That is reported as code 6, keeping whatever debugMessage
                        // the Bundle held.
                        zzb.zzj(
                            "BillingClient",
                            "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync."
                        )
                        val builder = BillingResultBuilder()
                        builder.responseCode = 6
                        builder.debugMessage = debugMessage
                        eventLogger.onEvent(
                            BillingEvent.create(
                                45,
                                7,
                                builder.build()
                            )
                        )
                        responseCode = 6
                        break
                    }
                    // Reached after every break and after a normal finish. An empty product list
                    // skips the loop, so the listener gets code 0, an empty message and an empty
                    // list.
                    val builder = BillingResultBuilder()
                    builder.responseCode = responseCode
                    builder.debugMessage = debugMessage
                    f.onProductDetailsResponse(
                        builder.build(), productDetailsList
                    )
                }
            }
            // Consumes a purchase by its token. The callback's a method receives the BillingResult
            // and the same token on success, on a service error code and on an exception alike.
            1 -> {
                val d = data as PurchaseTokenQuery
                val f = callback as com.qonversion.android.sdk.internal.billing.d_2
                client.run {
                    val purchaseToken = d.purchaseToken
                    try {
                        zzb.zzi("BillingClient", "Consuming purchase with token: $purchaseToken")
                        val responseCode: Int
                        val debugMessage: String
                        // pendingPurchasesEnabled selects the request form. When it is true,
                        // service.zze is called with 9 and an extra-params Bundle, and the result
                        // comes back as a Bundle. When it is false, service.zza is called with 3
                        // and returns only an int code, so the debug message stays empty.
                        if (pendingPurchasesEnabled) {
                            val packageName = context.packageName
                            val extraParams = Bundle()
                            if (pendingPurchasesEnabled) {
                                extraParams.putString("playBillingLibraryVersion", libraryVersion)
                            }
                            val bundle = service.zze(
                                9, packageName, purchaseToken,
                                extraParams
                            )
                            // With the Bundle form, the code is read directly from the
                            // RESPONSE_CODE key, while the message goes through zzb.zzf.
                            responseCode = bundle.getInt("RESPONSE_CODE")
                            debugMessage = zzb.zzf(bundle, "BillingClient")
                        } else {
                            responseCode = service.zza(
                                3, context.packageName,
                                purchaseToken
                            )
                            debugMessage = ""
                        }
                        val builder = BillingResultBuilder()
                        builder.responseCode = responseCode
                        builder.debugMessage = debugMessage
                        val billingResult = builder.build()
                        // Both outcomes call f.a with identical arguments. A non-zero code differs
                        // only in that it also logs event code 23 first.
                        if (responseCode == 0) {
                            zzb.zzi("BillingClient", "Successfully consumed purchase.")
                            f.a(billingResult, purchaseToken)
                        } else {
                            zzb.zzj(
                                "BillingClient",
                                "Error consuming purchase with token. Response code: $responseCode"
                            )
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    23,
                                    4,
                                    billingResult
                                )
                            )
                            f.a(billingResult, purchaseToken)
                        }
                    } catch (e: Exception) {
                        // Any exception during the consume call, including one from reading the
                        // Bundle, is reported to the callback as SERVICE_DISCONNECTED with the
                        // original token.
                        zzb.zzk("BillingClient", "Error consuming purchase!", e)
                        eventLogger.onEvent(
                            BillingEvent.create(
                                29,
                                4,
                                BillingResults.SERVICE_DISCONNECTED
                            )
                        )
                        f.a(BillingResults.SERVICE_DISCONNECTED, purchaseToken)
                    }
                }
            }
            // Acknowledges a purchase through service.zzd and reports the outcome to
            // AcknowledgeListener.onAcknowledgePurchaseResponse once.
            2 -> {
                val d = data as AcknowledgeRequest
                val f = callback as AcknowledgeListener
                client.run {
                    // bundle is assigned only inside the try. The catch returns early, so the code
                    // after it always has a value from the service.
                    val bundle: Bundle?
                    try {
                        val packageName = context.packageName
                        val extraParams = Bundle()
                        extraParams.putString("playBillingLibraryVersion", libraryVersion)
                        bundle = service.zzd(
                            9, packageName,
                            d.purchaseToken, extraParams
                        )
                    } catch (e: Exception) {
                        zzb.zzk("BillingClient", "Error acknowledge purchase!", e)
                        eventLogger.onEvent(
                            BillingEvent.create(
                                28,
                                3,
                                BillingResults.SERVICE_DISCONNECTED
                            )
                        )
                        f.onAcknowledgePurchaseResponse(BillingResults.SERVICE_DISCONNECTED)
                        // An early return keeps the code below from building a second result for
                        // the listener after the SERVICE_DISCONNECTED report.
                        return null
                    }
                    // The response code and debug message both come from the returned Bundle
                    // through zzb helpers and are passed on unchanged.
                    val responseCode = zzb.zzb(bundle, "BillingClient")
                    val debugMessage =
                        zzb.zzf(bundle, "BillingClient")
                    val builder = BillingResultBuilder()
                    builder.responseCode = responseCode
                    builder.debugMessage = debugMessage
                    f.onAcknowledgePurchaseResponse(builder.build())
                }
            }
            // Here callback is used as a second String argument, not as a listener. This is the
            // only branch that can return a non-null value from call(), and it does so by
            // returning the result of service.zzf.
            3 -> {
                val d = data as String?
                val f = callback as String?
                client.run {
                    return service.zzf(
                        3, context.packageName, d, f,
                        null
                    )
                }
            }
            // Lists the owned purchases of item type d page by page and sends one response to the
            // PurchasesListener that callback is cast to.
            4 -> {
                val d = data as String?
                client.run {
                    zzb.zzi("BillingClient", "Querying owned items, item type: $d")
                    val result = ArrayList<Purchase>()
                    // The same extraParams Bundle is reused for every page, and only continueToken
                    // changes from one request to the next.
                    val extraParams = zzb.zzc(
                        pendingPurchasesEnabled,
                        inAppMessagingSupported,
                        true, false, libraryVersion
                    )
                    // The first request sends a null token. Each later one sends the
                    // INAPP_CONTINUATION_TOKEN from the previous page.
                    var continueToken: String? = null
                    var apiDispatcher: ApiDispatcher
                    // Every break from this loop assigns apiDispatcher, and the loop has no other
                    // exit. That is how apiDispatcher is definitely assigned when it is read after
                    // the loop.
                    queryPurchaseFromCurrentList@ while (true) {
                        val ownedItems: Bundle?
                        try {
                            // With pending purchases, service.zzj is used, with 19 if
                            // inAppMessagingSupported is true and 9 otherwise. Without them,
                            // service.zzi is used with 3 and no extra params.
                            if (pendingPurchasesEnabled) {
                                ownedItems = service.zzj(
                                    if (!inAppMessagingSupported) 9 else 19,
                                    context.packageName, d,
                                    continueToken, extraParams
                                )
                            } else {
                                ownedItems = service.zzi(
                                    3, context.packageName, d,
                                    continueToken
                                )
                            }
                        } catch (e: Exception) {
                            // A failed request ends paging. Purchases from earlier pages are
                            // dropped because the dispatcher carries null instead of result.
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    52,
                                    9,
                                    BillingResults.SERVICE_DISCONNECTED
                                )
                            )
                            zzb.zzk(
                                "BillingClient",
                                "Got exception trying to get purchasesm try to reconnect",
                                e
                            )
                            apiDispatcher = ApiDispatcher(
                                BillingResults.SERVICE_DISCONNECTED,
                                null,
                                0
                            )
                            break
                        }
                        val buildResult =
                            kotlin.jvm.internal.x_2.c1(
                                ownedItems, "getPurchase()"
                            )
                        // The check compares by identity, so only the shared BillingResults.OK
                        // instance counts as success. Any other result is logged with the code
                        // from buildResult and ends the query.
                        val billingResult = buildResult.billingResult as BillingResult?
                        if (billingResult !== BillingResults.OK) {
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    buildResult.responseCode, 9,
                                    billingResult
                                )
                            )
                            apiDispatcher = ApiDispatcher(billingResult, null, 0)
                            break
                        }
                        // The three lists are read at the same index i, so the SKU, the purchase
                        // JSON and the signature at one position belong to the same purchase. The
                        // loop length comes from the purchase data list.
                        val ownedSkus =
                            ownedItems!!.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                        val purchaseDataList =
                            ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                        val signatureList =
                            ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                        // This flag is set per page, so at most one token error event is logged
                        // for each page, however many purchases on it have an empty token.
                        var hasTokenError = false
                        for (i in purchaseDataList!!.indices) {
                            val purchaseData = purchaseDataList[i]
                            val signature = signatureList!![i]
                            val sku = ownedSkus!![i]
                            zzb.zzi("BillingClient", "Sku is owned: $sku")
                            val purchase: Purchase
                            try {
                                purchase = Purchase(purchaseData, signature)
                            } catch (e: JSONException) {
                                zzb.zzk(
                                    "BillingClient",
                                    "Got an exception trying to decode the purchase!",
                                    e
                                )
                                eventLogger.onEvent(
                                    BillingEvent.create(
                                        51, 9,
                                        BillingResults.INTERNAL_ERROR
                                    )
                                )
                                apiDispatcher = ApiDispatcher(
                                    BillingResults.INTERNAL_ERROR,
                                    null,
                                    0
                                )
                                break@queryPurchaseFromCurrentList
                            }
                            // A purchase whose c() value is empty is still added to the result. It
                            // is only logged and counted toward the page's token error event.
                            if (TextUtils.isEmpty(purchase.c())) {
                                zzb.zzj("BillingClient", "BUG: empty/null token!")
                                hasTokenError = true
                            }
                            result.add(purchase)
                        }
                        if (hasTokenError) {
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    26, 9,
                                    BillingResults.INTERNAL_ERROR
                                )
                            )
                        }
                        // An empty or missing continuation token marks the last page, and only
                        // then is the collected result passed on with OK.
                        continueToken =
                            ownedItems.getString("INAPP_CONTINUATION_TOKEN")
                        zzb.zzi("BillingClient",
                            "Continuation token: $continueToken"
                        )
                        if (TextUtils.isEmpty(continueToken)) {
                            apiDispatcher = ApiDispatcher(
                                BillingResults.OK,
                                result,
                                0
                            )
                            break
                        }
                    }
                    // purchases is null on every failure path. In that case zzu.zzk() is passed as
                    // the list in place of result, while the billingResult still carries the
                    // failure.
                    @Suppress("UNCHECKED_CAST")
                    val purchasesList = apiDispatcher.purchases as List<Purchase>?
                    if (purchasesList != null) {
                        (callback as PurchasesListener).onQueryPurchasesResponse(
                            apiDispatcher.billingResult as BillingResult?,
                            purchasesList
                        )
                    } else {
                        (callback as PurchasesListener).onQueryPurchasesResponse(
                            apiDispatcher.billingResult as BillingResult?,
                            zzu.zzk()
                        )
                    }
                }
            }
            else -> {
                // Queries the purchase history of item type d, with the same paging as the
                // owned-purchases branch, and reports to
                // PurchaseHistoryListener.onPurchaseHistoryResponse.
                val d = data as String?
                client.run {
                    zzb.zzi("BillingClient", "Querying purchase history, item type: $d")
                    val result = ArrayList<PurchaseHistoryRecord>()
                    val extraParams = zzb.zzc(
                        pendingPurchasesEnabled, inAppMessagingSupported, true,
                        false, libraryVersion
                    )
                    var continueToken: String? = null
                    var historyResult: HistoryResult
                    while (true) {
                        // The feature check runs before each request. When extraParamsSupported is
                        // false, the first pass already ends with FEATURE_NOT_SUPPORTED and a null
                        // history, without calling the service.
                        if (!extraParamsSupported) {
                            zzb.zzj("BillingClient", "getPurchaseHistory is not supported on current device")
                            historyResult = HistoryResult(
                                BillingResults.FEATURE_NOT_SUPPORTED,
                                null,
                                2
                            )
                            break
                        }
                        val ownedItems: Bundle?
                        try {
                            // History is always requested through service.zzh with 6, regardless
                            // of pendingPurchasesEnabled, which in this branch only affects the
                            // extraParams Bundle.
                            ownedItems =
                                service.zzh(6, context.packageName, d, continueToken, extraParams)
                        } catch (e: RemoteException) {
                            // Only RemoteException is caught here. It becomes
                            // SERVICE_DISCONNECTED, and records from earlier pages are dropped.
                            zzb.zzk(
                                "BillingClient",
                                "Got exception trying to get purchase history, try to reconnect",
                                e
                            )
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    59, 11,
                                    BillingResults.SERVICE_DISCONNECTED
                                )
                            )
                            historyResult = HistoryResult(
                                BillingResults.SERVICE_DISCONNECTED,
                                null,
                                2
                            )
                            break
                        }
                        val buildResult =
                            kotlin.jvm.internal.x_2.c1(
                                ownedItems,
                                "getPurchaseHistory()"
                            )
                        // As in the owned-purchases branch, success means the exact
                        // BillingResults.OK instance. Anything else is logged under buildResult's
                        // code and returned with a null history.
                        val billingResult = buildResult.billingResult as BillingResult?
                        if (billingResult !== BillingResults.OK) {
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    buildResult.responseCode, 11,
                                    billingResult
                                )
                            )
                            historyResult = HistoryResult(
                                billingResult,
                                null,
                                2
                            )
                            break
                        }
                        val ownedSkus =
                            ownedItems!!.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                        val purchaseDataList =
                            ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                        val signatureList =
                            ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                        var hasTokenError = false
                        // Each record is built from the purchase JSON and signature at the same
                        // index, and the SKU at that index is used only for logging.
                        for (i in purchaseDataList!!.indices) {
                            val purchaseData = purchaseDataList[i]
                            val signature = signatureList!![i]
                            val sku = ownedSkus!![i]
                            zzb.zzi(
                                "BillingClient",
                                "Purchase record found for sku : $sku"
                            )
                            val purchaseHistoryRecord: PurchaseHistoryRecord
                            try {
                                purchaseHistoryRecord = PurchaseHistoryRecord(purchaseData, signature)
                            } catch (e: JSONException) {
                                zzb.zzk(
                                    "BillingClient",
                                    "Got an exception trying to decode the purchase!",
                                    e
                                )
                                eventLogger.onEvent(
                                    BillingEvent.create(
                                        51, 11,
                                        BillingResults.INTERNAL_ERROR
                                    )
                                )
                                // Unlike the owned-purchases branch, a decode failure here reports
                                // to the listener at once and returns from call(), so the call
                                // after the loop does not run for this request.
                                val failure = HistoryResult(
                                    BillingResults.INTERNAL_ERROR,
                                    null,
                                    2
                                )
                                @Suppress("UNCHECKED_CAST")
                                (callback as PurchaseHistoryListener).onPurchaseHistoryResponse(
                                    failure.billingResult as BillingResult?,
                                    failure.history as List<PurchaseHistoryRecord>?
                                )
                                return null
                            }
                            // A record whose a() value is empty is kept in the history but raises
                            // this page's token error flag.
                            if (TextUtils.isEmpty(purchaseHistoryRecord.a())) {
                                zzb.zzj("BillingClient", "BUG: empty/null token!")
                                hasTokenError = true
                            }
                            result.add(purchaseHistoryRecord)
                        }
                        if (hasTokenError) {
                            eventLogger.onEvent(
                                BillingEvent.create(
                                    26, 11,
                                    BillingResults.INTERNAL_ERROR
                                )
                            )
                        }
                        continueToken =
                            ownedItems.getString("INAPP_CONTINUATION_TOKEN")
                        zzb.zzi("BillingClient",
                            "Continuation token: $continueToken"
                        )
                        // Paging stops when the token is empty, and the history then holds the
                        // records of all pages in the order they arrived.
                        if (TextUtils.isEmpty(continueToken)) {
                            historyResult = HistoryResult(BillingResults.OK, result, 2)
                            break
                        }
                    }
                    // Reached from every break of the loop above. The history is null for the
                    // unsupported, disconnected and error results, and holds the collected records
                    // only for OK.
                    @Suppress("UNCHECKED_CAST")
                    (callback as PurchaseHistoryListener).onPurchaseHistoryResponse(
                        historyResult.billingResult as BillingResult?,
                        historyResult.history as List<PurchaseHistoryRecord>?
                    )
                }
            }
        }

        // Every branch except type 3 delivers its result through a listener, so null is returned
        // for all of them.
        return null
    }
}
