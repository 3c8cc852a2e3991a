/*
 * Packs many different deferred calls into one Runnable type: an integer kind picks the call, and
 * three untyped slots, target, argument and extra, hold its receiver and parameters. The secondary
 * constructors only reorder their parameters into those slots, so a caller must put each value in
 * the slot that its kind's branch casts it from. Nothing is checked at construction; run casts and
 * forwards the slots when it executes. Most kinds only forward to a single static call, while a
 * few, such as 9, 11, 12 and 13, add their own error handling or state updates.
 */
package androidx.room

import tasks.ForwardingContinuation
import tasks.TaskExecutors
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.ValueCallback
import com.applovin.impl.mw
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1iSDK
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.messaging.k_2
import com.qonversion.android.sdk.internal.FacebookAttribution
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.util.ImageLoader
import config.ConfigHandler
import config.ConfigValues
import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.s0_2
import time.Timestamp
import errors.EventError
import sync.GatedEventListener
import sync.Query
import sync.SyncClient
import v4.LocalStore
import v4.LocalWriteResult
import v4.TargetData
import v4.TargetPurpose
import model.Mutation
import listen.AllocationResult

/**
 * Runs one of several deferred calls, picked by [kind], on the stored target and arguments.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?, val extra: Any?) : Runnable {

    /**
     * Takes the kind last and swaps the middle pair: DispatchRunnable(x, y, z, 3) gives kind 3,
     * target x, argument z and extra y, so the value passed second ends up in extra.
     */
    constructor(t: Any?, immutableSet: Any?, f: Any?, i: Int) : this(i, t, f, immutableSet)

    /**
     * Fixes kind at 25, which no branch names, so run takes the else branch; text becomes
     * argument, the loader becomes target and t becomes extra, which matches that branch's
     * ImageLoader.a(argument, target, extra) order.
     */
    constructor(text: String, imageLoader: ImageLoader, t: Function1<*, *>) : this(25, imageLoader, text, t)

    /**
     * Each branch casts the slots to the types its call needs and then returns; a value of the
     * wrong type, or null cast to a non-null type, throws here on the executing thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val database = target as QueryInterceptorDatabase
                // These casts only check the types: a non-String argument or a non-List extra
                // throws before the callback runs.
                argument as String
                extra as List<*>
                database.queryCallback.a()
                return
            }
            1 -> {
                com.applovin.impl.adview.a_2.m(
                    target as com.applovin.impl.adview.a_2,
                    argument as String, extra as String
                )
                return
            }
            2 -> {
                com.applovin.impl.sdk.network.b_2.e(
                    target as com.applovin.impl.sdk.network.b_2,
                    argument as com.applovin.impl.sdk.network.d_2, extra as AppLovinPostbackListener
                )
                return
            }
            3 -> {
                AFa1cSDK.e(target as AFa1cSDK, argument as Context, extra as Intent)
                return
            }
            4 -> {
                // Passes extra, the Throwable, before argument, the String, so this kind expects
                // the String in argument even though the call takes it second.
                AFc1iSDK.d(
                    target as AFc1iSDK,
                    extra as Throwable, argument as String
                )
                return
            }
            5 -> {
                InAppPurchaseAutoLogger.b(
                    target as s0_2, argument as InAppPurchaseUtils.BillingClientVersion, extra as Context
                )
                return
            }
            6 -> {
                Task.f(
                    target as CancellationToken, argument as TaskCompletionSource<Any?>,
                    extra as Callable<Any?>
                )
                return
            }
            7 -> {
                CustomTabLoginMethodHandler.a(
                    target as CustomTabLoginMethodHandler,
                    argument as LoginClient.Request, extra as Bundle
                )
                return
            }
            8 -> {
                NativeAppLoginMethodHandler.a(
                    target as NativeAppLoginMethodHandler,
                    argument as LoginClient.Request, extra as Bundle
                )
                return
            }
            9 -> {
                val t = target as Callable<com.google.android.gms.tasks.Task<Void>>
                val executor = argument as Executor
                val f = extra as com.google.android.gms.tasks.TaskCompletionSource<Void>
                val executorService = TaskExecutors.executor
                // If call() itself throws, the exception goes to f instead of escaping run, so
                // whoever waits on f's task sees the failure; otherwise the task it returns is
                // continued on executor with a ForwardingContinuation built around f.
                try {
                    t.call().continueWith(executor, ForwardingContinuation(1, f))
                } catch (e: Exception) {
                    f.setException(e)
                }
                return
            }
            10 -> {
                val gate = target as GatedEventListener
                val c: Any? = argument
                val error = extra as EventError?
                if (!gate.muted) {
                    gate.listener.onEvent(c, error)
                }
                return
            }
            11 -> {
                val client = target as SyncClient
                val mutations = extra as List<Mutation>
                val completion = argument as com.google.android.gms.tasks.TaskCompletionSource<Void>?
                val syncEngine = client.syncEngine
                syncEngine.assertCallback("writeMutations")
                val localStore = syncEngine.localStore
                // One timestamp is taken for the whole batch, so every mutation in it carries the
                // same local write time.
                val timestamp = Timestamp(Date())
                // A set, so two mutations on the same key contribute that key once; an empty list
                // gives an empty set and still runs the transaction.
                val keys = HashSet<Any?>()
                for (mutation in mutations) {
                    keys.add(mutation.key)
                }
                val transaction = mw(localStore, keys, mutations, timestamp)
                // The write runs inside one persistence transaction; its result supplies both the
                // batch id used below and the changes passed to applyChanges.
                val result = localStore.persistence.runTransaction("Locally write mutations", transaction) as LocalWriteResult
                val batchId = result.batchId
                val callbacks = syncEngine.userCallbacks
                // Callbacks are grouped per current user; the group is created on first write.
                var userCallbacks = callbacks[syncEngine.currentUser] as MutableMap<Any?, Any?>?
                if (userCallbacks == null) {
                    userCallbacks = HashMap()
                    callbacks[syncEngine.currentUser] = userCallbacks
                }
                // completion may be null; it is stored under the batch id either way and replaces
                // any earlier entry with the same id in this user's map.
                userCallbacks[batchId] = completion
                syncEngine.applyChanges(result.changes, null)
                // The callback was stored and the local changes applied before this call, so the
                // batch is already registered when the remote store is asked to fill its write
                // pipeline.
                syncEngine.remoteStore.fillWritePipeline()
                return
            }
            12 -> {
                val localStore = target as LocalStore
                val allocation = argument as AllocationResult
                val query = extra as Query?
                val generator = localStore.targetIdGenerator
                val targetId = generator.nextId
                // Ids step by 2: with nextId 4 this target gets 4 and the next allocation gets 6,
                // so every id from this generator keeps the parity of its starting value.
                generator.nextId = targetId + 2
                allocation.targetId = targetId
                // The new target records the query, its id and the persistence layer's current
                // sequence number, and is marked for listening.
                val targetData = TargetData(
                    query, targetId,
                    localStore.persistence.referenceDelegate().currentSequenceNumber(), TargetPurpose.LISTEN
                )
                allocation.targetData = targetData
                // The allocation is filled in before the target is cached, so a caller reading
                // allocation after run sees the same TargetData that was added.
                localStore.targetCache.addTargetData(targetData)
                return
            }
            13 -> {
                val service = target as k_2
                val intent = argument as Intent?
                val completion = extra as com.google.android.gms.tasks.TaskCompletionSource<Void>
                k_2.b
                // finally completes the source with null even if handleIntent throws, so waiters
                // are released; the exception still propagates out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
                return
            }
            14 -> {
                val consumer = target as BiConsumer<String?, ConfigValues?>
                val key = argument as String?
                val values = extra as ConfigValues?
                ConfigHandler.flags
                // Forwards the key and the values unchanged; either of them may be null.
                consumer.accept(key, values)
                return
            }
            15 -> {
                FacebookAttribution.a(
                    target as FacebookAttribution,
                    argument as ContentResolver, extra as WeakReference<*>
                )
                return
            }
            16 -> {
                // As in kind 4, extra goes before argument in this call.
                LoadOperationState.b(
                    target as LoadOperationState, extra as UnityAds.UnityAdsLoadError,
                    argument as String
                )
                return
            }
            17 -> {
                // extra again goes before argument, and target is cast to the listener type.
                SdkProperties.a(
                    target as IUnityAdsInitializationListener,
                    extra as UnityAds.UnityAdsInitializationError, argument as String
                )
                return
            }
            18 -> {
                WebView.a(
                    target as WebView,
                    argument as String, extra as ValueCallback<Any?>
                )
                return
            }
            19 -> {
                // argument may be null here, because the cast is to a nullable DownloadRequest.
                AssetDownloader.a(
                    target as AssetDownloader,
                    argument as DownloadRequest?, extra as AssetDownloadListener
                )
                return
            }
            20 -> {
                `DefaultAdLoader$fetchAdMetadata$1`.a(
                    target as DefaultAdLoader,
                    argument as Placement, extra as Response<Any?>
                )
                return
            }
            21 -> {
                // The Throwable slot is nullable, so this kind can run without an error object.
                `DefaultAdLoader$fetchAdMetadata$1`.b(
                    target as DefaultAdLoader,
                    argument as Throwable?, extra as Placement
                )
                return
            }
            22 -> {
                `MraidJsLoader$downloadJs$1$2`.a(
                    target as AssetDownloadListener.DownloadError?,
                    argument as DownloadRequest, extra as File?
                )
                return
            }
            23 -> {
                `MraidJsLoader$downloadJs$1$2`.b(
                    target as File?,
                    argument as File?, extra as File?
                )
                return
            }
            24 -> {
                TpatSender.a(
                    target as TpatSender,
                    argument as String, extra as String
                )
                return
            }
            else -> {
                // Reached by every kind not listed above, including the 25 set by the
                // three-argument constructor; argument is passed first here.
                ImageLoader.a(argument as String, target as ImageLoader, extra as Function1<*, *>)
                return
            }
        }
    }
}
