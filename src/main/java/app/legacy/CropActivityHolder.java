/*
 * A multipurpose holder whose target object and kind number decide which of its callback roles it
 * plays. The roles include an ArrayList builder for spreading values, a Stack for rebalancing rope
 * byte sequences, and a scheduler config provider. Others are a crash-report handler, click and
 * reward handlers for several activities, a JSON writer, and a resource transcoder, stream encoder
 * and request listener factory. Each constructor sets kind and target together, and each method
 * casts target to the type it needs. Calling a method on an instance built for another role
 * therefore fails with ClassCastException, or NullPointerException when target is null.
 */
package app.legacy;

import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.core.adslib.sdk.ConfigListener;
import com.core.adslib.sdk.NativeType;
import com.core.adslib.sdk.RewardedVideoListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.faceswap.more.ActivityReward;
import com.video.reface.faceswap.splash.SplashActivity;

import com.bumptech.glide.load.engine.Resource;

import app.galberio.ui.AdDismissListener;
import app.galberio.ui.OnItemClickListener;

import bytes.ByteSequence;
import bytes.RopeSequence;

import digest.DigestContainer;

import app.enums.RecyclerUtils;

import delegate.BucketSpec;
import delegate.DelegateListener;
import delegate.RequestListener;
import delegate.RequestListenerFactory;

import ads.RewardedAdHolder;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeZipArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import logging.Logger;

import app.ui.binding.ImageCardBaseBinding;
import app.ui.binding.RewardActivityBinding;

import app.dialogs.RewardListener;


import app.galberio.loading.PhotoItemModel;

import galberio.home.ItemClickCallback;

import response.ResponseListener;

import app.animation2.AnimationListener;

import v4.ApiMetadataD;
import v4.TraceRunner;

import com.android.billingclient.api.BillingResult;
import billing.ProductDetailsListener;

import builder.ConfigBuilder;
import clock.Clock;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import factory.ObjectFactory;
import faces.FaceListController;
import faces.ItemClickAction;
import json.JsonConfig;
import json.JsonStreamWriter;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import priority.Priority;
import progress.ProgressListener;
import provider.ValueProvider;
import reports.ReportSettings;
import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;
import serialization.CrashHandler;
import serialization.ExceptionReportTask;
import serialization.TaskUtils;
import text.TextUtil;

public final class CropActivityHolder implements ValueProvider, RequestListenerFactory, ResourceTranscoder, ObjectFactory, AnimationListener, Encoder, ApiMetadataD, OnUserEarnedRewardListener, RewardListener, ProgressListener, ItemClickCallback, OnItemClickListener, ProductDetailsListener, RewardedVideoListener, ConfigListener, Function {
    // Object the selected behaviour works on; its type depends on kind.
    public Object target;
    // Selects which of the implemented callbacks this instance serves.
    public int kind;

    /**
     * Spreads obj into the ArrayList target: arrays, Collections, other Iterables and Iterators
     * add their elements in order, null adds nothing, and any other type throws
     * UnsupportedOperationException.
     */
    public void addAll2(Object obj) {
        if (obj == null) {
            return;
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Capacity is grown once before adding, so a large array does not trigger repeated
            // resizing; an empty array skips the work.
            if (objArr.length > 0) {
                ((ArrayList) this.target).ensureCapacity(((ArrayList) this.target).size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            
            // Only Iterables that are not Collections reach here, because the Collection test
            // above catches those first and uses the bulk addAll.
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        } else if (obj instanceof Iterator) {
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                ((ArrayList) this.target).add(it2.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    public void addItem(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    // Pushes a piece onto the stack of partial ropes, merging smaller neighbours so the result stays balanced.
    public final void balance(ByteSequence piece) {
        // A balanced piece is placed by its depth. An unbalanced piece must be a RopeSequence and
        // is split, with left balanced before right so byte order is kept.
        if (piece.isBalanced()) {
            int size = piece.size();
            int[] minLengths = RopeSequence.minLengthByDepth;
            // binarySearch returns minus the insertion point minus one when size is absent. For a
            // size between entries 3 and 4 it returns -5; adding one gives -4, and negating minus
            // one gives 3, the deepest entry not above size.
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            // A stack top shorter than the minimum one depth up is too short to sit beside this
            // piece and must be merged with it.
            int nextMinLength = minLengths[depth + 1];
            if (!((Stack) this.target).isEmpty() && ((ByteSequence) ((Stack) this.target).peek()).size() < nextMinLength) {
                int depthMinLength = minLengths[depth];
                ByteSequence merged = (ByteSequence) ((Stack) this.target).pop();
                // Lower entries are folded in from the left while shorter than this piece's own
                // depth minimum, so earlier bytes stay on the left of the merged prefix.
                while (!((Stack) this.target).isEmpty() && ((ByteSequence) ((Stack) this.target).peek()).size() < depthMinLength) {
                    ByteSequence left = (ByteSequence) ((Stack) this.target).pop();
                    merged = new RopeSequence(left, merged);
                }
                // The merged prefix is placed to the left of the new piece, keeping the bytes in
                // their original order.
                RopeSequence rope = new RopeSequence(merged, piece);
                // The combined rope keeps absorbing stack entries until the top is at least the
                // minimum for one depth above the rope. The depth is recomputed on each pass
                // because the rope grows.
                while (!((Stack) this.target).isEmpty()) {
                    int[] lengths = RopeSequence.minLengthByDepth;
                    int ropeDepth = Arrays.binarySearch(lengths, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int limit = lengths[ropeDepth];
                    if (((ByteSequence) ((Stack) this.target).peek()).size() >= limit) {
                        break;
                    }
                    ByteSequence left = (ByteSequence) ((Stack) this.target).pop();
                    rope = new RopeSequence(left, rope);
                }
                ((Stack) this.target).push(rope);
                return;
            }
            ((Stack) this.target).push(piece);
        } else {
            if (!(piece instanceof RopeSequence)) {
                String type = String.valueOf(piece.getClass());
                // 49 is the length of the fixed message prefix below, so the builder needs no
                // resizing for the class name.
                int capacity = type.length() + 49;
                String message = TextUtil.append(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", type);
                throw new IllegalArgumentException(message);
            }
            RopeSequence rope = (RopeSequence) piece;
            balance(rope.left);
            balance(rope.right);
        }
    }

    public final int size() {
        return ((ArrayList) this.target).size();
    }

    /**
     * Uses ArrayList.toArray semantics: a large enough array is filled and returned, otherwise a
     * new array of its runtime type is created.
     */
    public final Object[] toArray(Object[] array) {
        return ((ArrayList) this.target).toArray(array);
    }

    /**
     * Kind 28: an empty ArrayList with the given initial capacity, the target used by addAll2,
     * addItem, size and toArray.
     */
    public CropActivityHolder(int i) {
        this.kind = 28;
        this.target = new ArrayList(i);
    }

    /**
     * Kind 14 leaves target null and kind 29 gets an empty Stack for balance. Every other kind
     * gets a new c_2 built with this holder, which createRequestListener later casts.
     */
    public CropActivityHolder(int kind, int extra) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 29) {
                this.target = new com.bumptech.glide.c_2(this, 2);
                return;
            }
            this.target = new Stack();
            return;
        }
        this.target = null;
    }

    /**
     * Kind 6: the Resources that transcode uses to wrap bitmaps.
     */
    public CropActivityHolder(Resources resources) {
        this.kind = 6;
        this.target = resources;
    }

    /**
     * Kind 9 stores the group's overlay, not the group itself.
     */
    public CropActivityHolder(ViewGroup group) {
        this.kind = 9;
        this.target = group.getOverlay();
    }

    /**
     * Kind 2, with target left null.
     */
    public CropActivityHolder(RecyclerUtils recyclerUtils) {
        this.kind = 2;
    }

    public CropActivityHolder(Class cls) {
        this(cls, 10);
    }

    /**
     * Delegates to the kind 29 constructor without using its argument, so target is an empty Stack
     * ready for balance.
     */
    public CropActivityHolder(Object o) {
        this(29, 0);
    }

    public CropActivityHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        ((MaybeZipArray) this.target).getClass();
        throw null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onUpdate(float progress) {
    }

    @Override
    public final void onEnd() {
    }

    /**
     * Builds a SchedulerConfig around the Clock from the Provider target, with one ConfigValue for
     * each of DEFAULT, HIGHEST and VERY_LOW. DEFAULT uses delta 30000, HIGHEST uses 1000 and
     * VERY_LOW uses 86400000, and all three use maxAllowedDelay 86400000.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) this.target).get();
        ResponseListener builder = new ResponseListener(9);
        Priority defaultPriority = Priority.DEFAULT;
        ConfigBuilder defaultConfig = new ConfigBuilder(6);
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = set;
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        ConfigValue defaultValue = defaultConfig.build();
        ((Map) builder.second).put(defaultPriority, defaultValue);
        Priority highestPriority = Priority.HIGHEST;
        ConfigBuilder highestConfig = new ConfigBuilder(6);
        Set set2 = Collections.emptySet();
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = set2;
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        ConfigValue highestValue = highestConfig.build();
        ((Map) builder.second).put(highestPriority, highestValue);
        Priority lowPriority = Priority.VERY_LOW;
        ConfigBuilder lowConfig = new ConfigBuilder(6);
        Set set3 = Collections.emptySet();
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        lowConfig.flags = set3;
        lowConfig.delta = 86400000L;
        lowConfig.maxAllowedDelay = 86400000L;
        Flag[] idleFlags = {Flag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        // The empty flags set assigned just above is replaced with an unmodifiable set holding
        // DEVICE_IDLE, so VERY_LOW is the only entry carrying a flag.
        lowConfig.flags = unmodifiableSet;
        ConfigValue lowValue = lowConfig.build();
        ((Map) builder.second).put(lowPriority, lowValue);
        builder.first = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Passes only when every Priority constant has an entry. Adding a constant to Priority
        // without a matching config here makes get throw IllegalStateException.
        if (((Map) builder.second).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The filled map goes into the result and the builder gets a new HashMap, so the returned
        // config shares no map with the builder.
        Map map = (Map) builder.second;
        builder.second = new HashMap();
        Clock builtClock = (Clock) builder.first;
        return new SchedulerConfig(builtClock, map);
    }

    /**
     * Locking the CrashHandler target makes crashes from several threads report one at a time.
     * Each submits an ExceptionReportTask stamped with the current time to the handler's worker
     * and waits through TaskUtils.awaitTask. A time-out is logged as a settings fetch failure and
     * any other exception is logged too, so neither escapes.
     */
    public final void handleUncaughtException(ReportSettings settings, Thread thread, Throwable th) {
        CrashHandler handler = (CrashHandler) this.target;
        synchronized (handler) {
            Logger.DEFAULT.debug("Handling uncaught exception \"" + th + "\" from thread " + thread.getName(), null);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = handler.worker.submit(new ExceptionReportTask(handler, currentTimeMillis, th, thread, settings));
            try {
                TaskUtils.awaitTask(task);
            } catch (TimeoutException unused) {
                Logger.DEFAULT.error("Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Logger.DEFAULT.error("Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final void onClickItem(int i) {
        // Kind 22 treats target as a FaceListController, and every other kind treats it as a
        // FaceSeeAllActivity.
        switch(this.kind) {
            case 22:
                FaceListController controller = (FaceListController) this.target;
                FragmentActivity fragmentActivity = controller.activity;
                // From MainActivity or GalbeRioTypeActivity the click is wrapped in an
                // ItemClickAction and run after the activity's popup ad. Any other activity opens
                // FaceDetailActivity at once with the controller's items and the clicked position.
                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).showHomePopupAd(new ItemClickAction(this, i, 0));
                    return;
                } else if (fragmentActivity instanceof GalbeRioTypeActivity) {
                    ((GalbeRioTypeActivity) fragmentActivity).showPopupThen(new ItemClickAction(this, i, 1));
                    return;
                } else {
                    FaceDetailActivity.startActivity(fragmentActivity, controller.items, i, controller.name, controller.key, controller.source);
                    return;
                }
            default:
                FaceSeeAllActivity faceSeeAllActivity = (FaceSeeAllActivity) this.target;
                AdDismissListener adDismissListener = new AdDismissListener(this, i, 0);
                int i2 = FaceSeeAllActivity.DEFAULT_VALUE;
                faceSeeAllActivity.getClass();
                // The ad is skipped and the close callback runs immediately when x_2.g.a is true,
                // no ad manager exists, or remote config turns interstitial ads off.
                if (x_2.g.a || faceSeeAllActivity.adManager == null || !RemoteConfigManager.getInstance().isInterAdsEnabled()) {
                    adDismissListener.onAdsClose();
                    return;
                } else {
                    faceSeeAllActivity.adManager.showPopupAlways(adDismissListener);
                    return;
                }
        }
    }

    @Override
    public final void onClickReward() {
        // Kind 16 shows the AiArtActivity reward ad, kind 19 calls EditActivity.showAdThenRun, and
        // any other kind calls saveWithReward(true) on an EnhanceResultActivity.
        switch(this.kind) {
            case 16:
                AiArtActivity aiArtActivity = (AiArtActivity) this.target;
                int i = AiArtActivity.DEFAULT_VALUE;
                aiArtActivity.showRewardAd(true, false);
                return;
            case 19:
                EditActivity.showAdThenRun((EditActivity) this.target, true, false);
                return;
            default:
                EnhanceResultActivity enhanceResultActivity = (EnhanceResultActivity) this.target;
                int i2 = EnhanceResultActivity.DEFAULT_MODE;
                enhanceResultActivity.saveWithReward(true);
                return;
        }
    }

    @Override
    public final void onLoadError() {
    }

    @Override
    public final void onLoadSuccess() {
        // Nothing is cached once the splash is finishing. Otherwise the isShowChooseLanguage
        // result picks the caching: 9 caches with NATIVE_CACHE_1, and 10 or 11 call
        // initNativeCacheMultiAds with 3 and NATIVE_CACHE_LANGUAGE. Both use the first id from
        // other_native_tophome3, and any other value caches nothing.
        if (!((SplashActivity) this.target).isFinishing()) {
            int i = AdsTestUtils.isShowChooseLanguage((SplashActivity) this.target);
            if (i == 9) {
                ((SplashActivity) this.target).adManager.initNativeCacheInApp(AdsTestUtils.other_native_tophome3((SplashActivity) this.target)[0], NativeType.NATIVE_CACHE_1);
            } else if (i == 10 || i == 11) {
                ((SplashActivity) this.target).adManager.initNativeCacheMultiAds(AdsTestUtils.other_native_tophome3((SplashActivity) this.target)[0], 3, NativeType.NATIVE_CACHE_LANGUAGE);
            }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Only response code 0, the billing library's OK code, continues. The list is then passed
        // to the UI thread so PremiumActivity's views are touched only there.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        ((PremiumActivity) this.target).runOnUiThread(new android.support.v4.media.h_2(23, this, list));
    }

    @Override
    public final void onRetryVideoReward() {
        // A retry request, a failed ad load and a feature unlock all end the same way, by calling
        // finishReward(true) on the ActivityReward target.
        ActivityReward activityReward = (ActivityReward) this.target;
        int state = ActivityReward.DEFAULT_STATE;
        activityReward.finishReward(true);
    }

    @Override
    public final void onRewardedVideoAdLoadedFail() {
        ActivityReward activityReward = (ActivityReward) this.target;
        int state = ActivityReward.DEFAULT_STATE;
        activityReward.finishReward(true);
    }

    @Override
    public final void onRewardedVideoAdShowed() {
        // Hides the divider once the ad shows (8 is View.GONE). Any exception, such as a missing
        // binding, is printed and swallowed so the ad flow continues.
        try {
            ((RewardActivityBinding) ActivityReward.getBinding((ActivityReward) this.target)).divider.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUnlockFeatures() {
        ActivityReward activityReward = (ActivityReward) this.target;
        int state = ActivityReward.DEFAULT_STATE;
        activityReward.finishReward(true);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdHolder) this.target).rewardCallback.onUserEarnedReward();
    }

    @Override
    public final void setProgressPercent(int i) {
        // Writes text such as "42%" into adHeadline. requireBinding is reached only after
        // currentBinding returned non-null, so updates arriving with no binding are dropped.
        if (PhotoItemModel.currentBinding((PhotoItemModel) this.target) != null) {
            ((ImageCardBaseBinding) PhotoItemModel.requireBinding((PhotoItemModel) this.target)).adHeadline.setText(i + "%");
        }
    }

    @Override
    public final Object create() {
        try {
            // Each call wraps a new SHA-256 MessageDigest. Java platforms are required to provide
            // SHA-256, so the wrapped RuntimeException would signal a broken runtime.
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public final void run() {
        // The section's body was Firestore's own overlay migration (R8 merged it into the left-out
        // SwitchRunnable); Firestore is a stand-in here, so the section has nothing to migrate.
        ((TraceRunner) this.target).runSection("build overlays", () -> { });
    }

    /**
     * Writes into an in-memory StringWriter and returns its text. If writeValue throws
     * IOException, the text written up to that point is returned.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeValue(stringWriter, obj);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public final void writeValue(Writer writer, Object obj) throws IOException {
        JsonConfig config = (JsonConfig) this.target;
        // A new stream writer is built on every call from the JsonConfig target's encoder maps,
        // fallback encoder and skipNulls setting. add, finish and the flush run in that order, so
        // the caller's writer holds the full text on return.
        JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, config.encoders, config.valueEncoders, config.fallback, config.skipNulls);
        jsonWriter.add(obj);
        jsonWriter.finish();
        jsonWriter.output.flush();
    }

    @Override
    public final RequestListener createRequestListener(BucketSpec bucketSpec) {
        // The BucketSpec is not consulted; every call gets a DelegateListener over the c_2 target
        // set by the two-int constructor.
        return new DelegateListener((com.bumptech.glide.c_2) this.target, 1);
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // A null input gives null; otherwise the bitmap resource is wrapped lazily as a drawable
        // using the Resources target from the kind 6 constructor.
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        // Copies the InputStream to file in chunks through a 65536-byte buffer borrowed from the
        // ArrayPool target. Returns true only when every chunk was written and the file closed
        // without IOException.
        InputStream stream = (InputStream) obj;
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        boolean written = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside the try means a failed close counts as a failed encode.
            output.close();
            written = true;
        } catch (IOException e) {
            // Failures are logged only when debug logging (level 3) is enabled for the
            // StreamEncoder tag, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Runs on failure paths to release the file. After a successful close the second close
            // is a harmless repeat.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return written;
    }
}
