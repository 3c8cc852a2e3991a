/*
 * Implements many unrelated callback, loader-factory and reader interfaces in one class. The int
 * kind picks the role an instance plays, and target holds the object that role works on, so each
 * method casts target to the type it needs and throws if the instance was built for another role.
 * The secondary constructors pair kinds with targets: kind 3 wraps a ByteBuffer, kind 11 creates a
 * one-count latch, kind 15 builds a preferences view model from a Context, and kind 10 starts from
 * the default document key. The companion keeps one kind-15 instance for preference access. When
 * Glide builds a loader, it passes this object back in as the fetcher factory, so both the loader
 * and its fetchers come from the same instance.
 */
package app.delegate

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import adrequest.AdLoadListener
import adrequest.RequestKey
import adstore.RequestMap
import app.animation2.AnimationListener
import app.galberio.loading.PhotoItemModel
import com.android.billingclient.api.BillingResult
import billing.ProductDetailsListener
import app.ui.binding.EnhancerActivityBinding
import com.core.adslib.sdk.AppOpenListener
import com.core.adslib.sdk.RewardedVideoListener
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.video.reface.galberio.edit.EditActivity
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.google.android.material.slider.LabelFormatter
import com.video.reface.faceswap.enhancer.EnhancerActivity
import com.video.reface.faceswap.face_swap.result.PreviewActivity
import com.video.reface.galberio.firebase.NotificationManagerHelper
import com.video.reface.galberio.iap.PremiumActivity
import com.video.reface.faceswap.splash.SplashActivity
import dialog.CancelListener
import factory.ValueFactory
import graph.NeighborProvider
import imageheader.ByteReader
import imageheader.EndOfStreamException
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeZipIterable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import javax.inject.Provider
import keys.DocumentKey
import playcore.internal.Provider2
import prefs.EnhanceResultViewModel
import progress.ProgressListener
import resolve.SupertypeResolver
import app.dialogs.RewardListener
import state.StateCallback
import symbols.ClassSymbol
import types.TypeRef

/**
 * Shared implementation of many small callbacks and factories; [kind] selects the role
 * and [target] holds the object that role works on.
 */
class AppContainer(
    @JvmField var target: Any?,
    @JvmField var kind: Int,
) : ModelLoaderFactory<Any, Any>, AssetUriLoader.AssetFetcherFactory<Any>, UriLoader.LocalUriFetcherFactory<Any>, ByteReader, AnimationListener, StateCallback,
    ValueFactory, Provider2, SuccessContinuation<Any?, Boolean>, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, AdLoadListener, ActivityResultCallback<ActivityResult>, RewardedVideoListener,
    ProductDetailsListener, RewardListener, CancelListener, ProgressListener, AppOpenListener,
    Function<Any, Any>, NeighborProvider, LabelFormatter {

    /**
     * Holds one shared instance for reading and writing preferences; all three accessors below
     * return it.
     */
    companion object {
        @JvmField
        var instance: AppContainer? = null

        /**
         * Creates the instance on the first call only. Overload resolution picks the Context
         * constructor, so the instance is kind 15 with an EnhanceResultViewModel target. Later
         * calls ignore their context argument.
         */
        @JvmStatic
        fun getInstance(context: Context): AppContainer {
            if (instance == null) {
                instance = AppContainer(context)
            }
            return instance!!
        }

        @JvmStatic
        fun get(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun from(context: Context): AppContainer = getInstance(context)
    }

    override fun apply(o: Any): Any {
        target as MaybeZipIterable<*, *>
        throw NullPointerException()
    }

    /**
     * Maps a class symbol to the scopes of its direct supertypes, skipping any supertype whose
     * declaration's original is not a ClassSymbol and any class the resolver returns no scope for.
     * A symbol with no class supertypes yields an empty list.
     */
    override fun neighbors(o: Any?): Iterable<*> {
        val resolver = target as SupertypeResolver
        val symbol = o as ClassSymbol
        val properties = SupertypeResolver.properties
        val supertypes = symbol.getTypeConstructor().getSupertypes()
        val destination = ArrayList<Any>()
        for (element in supertypes as Iterable<TypeRef>) {
            val declaration = element.getConstructor().getDeclaration()
            var scope: Any? = null
            val original = declaration?.getOriginal()
            val classSymbol: ClassSymbol? = if (original is ClassSymbol) original else null
            if (classSymbol != null) {
                scope = resolver.scopeFor(classSymbol)
            }
            if (scope != null) {
                destination.add(scope)
            }
        }
        return destination
    }

    /**
     * Only RESULT_OK is handled, and the !! requires that result to carry an Intent. A missing
     * path reaches the preview as null, and a missing function id arrives as -1.
     */
    override fun onActivityResult(result: ActivityResult) {
        val r = result as ActivityResult
        if (r.resultCode == Activity.RESULT_OK) {
            val data = r.data!!
            val path = data.getStringExtra("str_path")
            val function = data.getIntExtra("int_main_function", -1)
            EditActivity.showDorlaNiaPreview(target as EditActivity?, path, function)
        }
    }

    /**
     * Kind 0 passes this object as the asset fetcher factory, so fetchers come from buildFetcher.
     * Kind 1 delegates resource URIs to whatever Uri-to-AssetFileDescriptor loader the registry
     * builds. Every other kind passes this object as the local-URI factory, so fetchers come from
     * build(uri), which needs a ContentResolver target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (kind) {
            0 -> AssetUriLoader(target as AssetManager?, this)
            1 -> ResourceLoader(
                target as Resources?,
                registry.build(Uri::class.java, AssetFileDescriptor::class.java)
            )
            else -> UriLoader(this)
        } as ModelLoader<Any, Any>
    }

    override fun teardown() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<Any> {
        return AssetFileDescriptorLocalUriFetcher(target as ContentResolver?, uri) as DataFetcher<Any>
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(assetManager: AssetManager, path: String): DataFetcher<Any> {
        return FileDescriptorAssetPathFetcher(assetManager, path) as DataFetcher<Any>
    }

    /**
     * Response code 0 is the billing OK code; any other result is dropped silently. The product
     * list is handed to the activity's UI thread because the billing callback may arrive on
     * another thread.
     */
    override fun onProductDetailsResponse(response: BillingResult, productDetails: List<com.android.billingclient.api.ProductDetails>) {
        if (response.responseCode != 0) return
        (target as PhotoItemModel).requireActivity().runOnUiThread(
            android.support.v4.media.h_2(20, this, productDetails)
        )
    }

    /**
     * Reads big-endian because the first byte read becomes the high half; for example, bytes 0x12
     * then 0x34 give 0x1234 (4660).
     */
    @Throws(EndOfStreamException::class)
    override fun readUInt16(): Int {
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    @Throws(EndOfStreamException::class)
    override fun readUInt8(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) throw EndOfStreamException()
        // Masking with 255 turns a signed byte into its unsigned value, so 0xFF gives 255 instead
        // of -1.
        return (buffer.get().toInt() and 255).toShort()
    }

    /**
     * Copies at most the bytes left into the start of bytes. For example, count 10 with 4
     * remaining copies 4 and returns 4. When the smaller of count and remaining is 0, it returns
     * -1 and copies nothing.
     */
    override fun read(count: Int, bytes: ByteArray): Int {
        val read = minOf(count, (target as ByteBuffer).remaining())
        if (read == 0) return -1
        (target as ByteBuffer).get(bytes, 0, read)
        return read
    }

    /**
     * Clamps the skip to what remains, so skipping 100 with 30 left advances by 30 and returns 30.
     * The cast to Buffer calls Buffer's own position(int) signature.
     */
    override fun skip(v: Long): Long {
        val read = minOf((target as ByteBuffer).remaining().toLong(), v).toInt()
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(buffer.position() + read)
        return read.toLong()
    }

    /** Kind 22: the remove-object brush size shown as a whole number. */
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }

    override fun onEnd() {
    }

    override fun onUpdate(progress: Float) {
    }

    override fun onStart() {
    }

    /**
     * Unwraps the target provider and turns a null result into a NullPointerException, so callers
     * always get a non-null value.
     */
    override fun provide(): Any {
        val result = (target as Provider2).get()
        if (result != null) return result
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * The argument is ignored; this builds a kind-11 instance with a fresh latch.
     */
    constructor(o: Any?) : this(11)

    constructor() : this(10)

    // Kind 11 uses a one-shot latch released by the task listeners; other kinds start from the default key.
    constructor(i: Int) : this(
        if (i != 11) DocumentKey.DEFAULT else CountDownLatch(1),
        i
    )

    /**
     * Kind 3 marks the buffer big-endian for any multi-byte get calls. The unsigned reads above
     * combine single bytes themselves.
     */
    constructor(buf: ByteBuffer) : this(buf, 3) {
        buf.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(context: Context) : this(EnhanceResultViewModel(context), 15)

    /**
     * All four aliases capture target as it was at construction and do not follow later
     * assignments to target.
     */
    @JvmField
    val store: Any? = target

    @JvmField
    val preferences: Any? = target

    @JvmField
    val settings: Any? = target

    @JvmField
    val prefs: Any? = target

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getToken(): String? {
        return ((target as EnhanceResultViewModel).preferences as SharedPreferences).getString("token", "")
    }

    fun getAuthToken(): String {
        return "Bearer " + getToken()
    }

    fun getEncryptKey(): String {
        return com.video.reface.faceswap.sv.BackendSettings.encryptKey()
    }

    /**
     * Asks the target Context provider for its context and returns that context's package name.
     */
    override fun get(): Any {
        val context = (target as Provider<*>).get() as Context
        return context.packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Clamps any stored value of zero or below to 0. For example, a stored -3 gives 0, and a
     * missing key with default 5 gives 5.
     */
    fun getIntPref(defaultValue: Int, key: String): Int {
        val result = ((target as EnhanceResultViewModel).preferences as SharedPreferences).getInt(key, defaultValue)
        return if (result <= 0) 0 else result
    }

    /** A free-use counter (free_swap_image, free_ai_art ...), defaultValue before the first reset. */
    fun getFreeCount(defaultValue: Int, key: String): Int {
        return getIntPref(defaultValue, key)
    }

    fun getInt(defaultValue: Int, key: String): Int {
        return getIntPref(defaultValue, key)
    }

    /**
     * Writes through the view model rather than through SharedPreferences directly.
     */
    fun putInt(value: Int, key: String) {
        (target as EnhanceResultViewModel).putInt(value, key)
    }

    fun getFirebaseToken(): String? {
        return ((target as EnhanceResultViewModel).preferences as SharedPreferences).getString("firebase_token", "")
    }

    /**
     * Defaults to true until a false has been stored under first_open_app.
     */
    fun isFirstOpen(): Boolean {
        return (target as EnhanceResultViewModel).getBoolean("first_open_app", true)
    }

    /**
     * Compares against the clamped stored value, so a missing or negative entry counts as 0. For
     * example, stored 5 with newValue 7 writes 7, while newValue 3 leaves 5 unchanged.
     */
    fun setIntIfGreater(newValue: Int, key: String) {
        if (getIntPref(0, key) < newValue) {
            (target as EnhanceResultViewModel).putInt(newValue, key)
        }
    }

    /**
     * Kind 12 records the loaded ad in the request map's ads, keyed by the request key's id. Every
     * other kind assumes a SplashActivity target and hides its ad layout unless the activity is
     * finishing.
     */
    override fun onAdLoaded() {
        if (kind == 12) {
            val entry = target as android.support.v4.media.g_2
            (entry.f_3 as RequestMap).ads.put((entry.d as RequestKey).id, entry.c)
        } else {
            val l: SplashActivity = target as SplashActivity
            if (l.isFinishing) return
            val g: View? = l.adLayout
            g?.visibility = View.GONE
        }
    }

    override fun onClickReward() {
        PreviewActivity.applyReward(target as PreviewActivity?, true, false, -1)
    }

    /**
     * Shows the frame container only when a binding exists and the container is not already
     * visible.
     */
    override fun onRewardedVideoAdShowed() {
        val adActivity: EnhancerActivity? = target as EnhancerActivity?
        if (EnhancerActivity.getBinding(adActivity) != null &&
            (EnhancerActivity.getBindingToCheck(adActivity) as EnhancerActivityBinding).frameContainer.visibility != View.VISIBLE
        ) {
            (EnhancerActivity.getBindingToShow(adActivity) as EnhancerActivityBinding).frameContainer.visibility = View.VISIBLE
        }
    }

    override fun onAdShowed() {
        val l: SplashActivity = target as SplashActivity
        if (l.isFinishing) return
        if (l.adLayout != null) {
            l.adLayout.visibility = View.GONE
        }
    }

    /**
     * A retry, a failed ad load and an unlock each start enhancement the same way, so a missing ad
     * does not block the user.
     */
    override fun onRetryVideoReward() {
        EnhancerActivity.onEnhanceStarted(target as EnhancerActivity?)
    }

    override fun onRewardedVideoAdLoadedFail() {
        EnhancerActivity.onEnhanceStarted(target as EnhancerActivity?)
    }

    override fun onUnlockFeatures() {
        EnhancerActivity.onEnhanceStarted(target as EnhancerActivity?)
    }

    /**
     * Marks the premium screen as returning from a purchase flow when the dialog is cancelled.
     */
    override fun onCancel() {
        (target as PremiumActivity).resumedFromPurchase = true
    }

    /**
     * Ignores the previous task's result and always continues with a completed task holding true.
     */
    override fun then(p0: Any?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Success, cancellation and kind-11 failure each count the latch down. A thread waiting on it
     * therefore wakes however the task ends, and extra count-downs after the first have no effect.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Outside kind 11, the target is a NotificationManagerHelper: the error is printed and its
     * syncing flag is cleared, so it stops reporting a sync in progress.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            11 -> {
                (target as CountDownLatch).countDown()
            }
            else -> {
                e.printStackTrace()
                (target as NotificationManagerHelper).syncing = false
            }
        }
    }
}
