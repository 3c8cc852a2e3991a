/*
 * One holder class that serves many unrelated callback, loader and factory roles, chosen by the
 * int type and backed by the single untyped value. Constructors set type and sometimes create
 * value: code 11 makes a TreeMap for mergeChange, 13 an EAN13Writer for encode, 25 an AtomicLong
 * for a(), 6 a big-endian ByteBuffer for readShort, and any other code except 7 and 12 an
 * ArrayList for applyTrimPaths. Each role method casts value to the class it expects, so a holder
 * only works for the role its type and value were built for; a mismatch fails at the cast. Only
 * build and onProductDetailsResponse read type themselves.
 */
package app.animation.content;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.change_beard.ChangeBeardActivity;
import com.video.reface.faceswap.ailab.change_hair.ChangeHairActivity;
import com.video.reface.faceswap.ailab.glasses.GlassesActivity;
import com.video.reface.faceswap.ailab.smile.SmileActivity;
import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.galberio.iap.PremiumNewYearActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import adrequest.AdLoadListener;
import adrequest.RequestKey;
import adstore.RequestMap;
import analytics.AnalyticsLogger;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.utils.Utils;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import app.imageheader.TypeReader;
import app.galberio.loading.LoadingFragment;
import app.support.Assert;
import app.support.ContextBinding;
import app.support.ContextFactory;
import app.sync.DocumentChange;
import app.sync.TargetChangeKind;
import app.sync.model.Document;
import app.sync.model.DocumentKey;
import app.sync.model.DocumentVersion;
import app.ui.ChoiceDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import io.grpc.internal.LongCounter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleZipArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import com.android.billingclient.api.BillingResult;
import billing.ResponseCheck;
import billing.ProductItem;

public final class MultiTypeHolder implements TypeReader, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, app.events.EventCallback, javax.inject.Provider, barcode.encode.Encoder, AdLoadListener, app.dialogs.CloseListener, app.ui.PositionListener, app.dialogs.RewardListener, billing.ProductDetailsListener, app.galberio.ui.OnItemClickListener, OnFailureListener, LongCounter, Function, org.chromium.net.c_2 {
    /**
     * Role code: build picks 3 for assets, 4 for resources and anything else for URIs;
     * onProductDetailsResponse picks 20 for the loading fragment and anything else for the premium
     * screen.
     */
    public int type;
    /**
     * Backing object for the current role, e.g. a ContentResolver for build(Uri) or an
     * EditActivity for onPositionChanged; null after the no-arg constructor.
     */
    public Object value;

    /**
     * Uses code 12, which leaves value null.
     */
    public MultiTypeHolder() {
        this(12);
    }

    public MultiTypeHolder(int i) {
        this.type = i;
        // Codes 7 and 12 allocate nothing, so value stays null.
        switch (i) {
            case 11:
                this.value = new TreeMap();
                return;
            case 7:
            case 12:
                return;
            case 13:
                this.value = new EAN13Writer();
                return;
            case 25:
                this.value = new AtomicLong();
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    /**
     * Delegates with code 8 and stores the toggle group as value.
     */
    public MultiTypeHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 8);
    }

    public MultiTypeHolder(Object obj) {
        this.type = 1;
    }

    /**
     * Stores obj unchanged; the caller must pair i with an object of the class that code's role
     * casts to.
     */
    public MultiTypeHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    /**
     * wrap shares bArr rather than copying it, and the limit of i bytes is the window readShort
     * sees; an i larger than the array makes limit throw IllegalArgumentException.
     */
    public MultiTypeHolder(byte[] bArr, int i) {
        this.type = 6;
        this.value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Atomically adds one to the code-25 counter, so concurrent callers never lose a count.
     */
    @Override
    public final void a() {
        ((AtomicLong) this.value).getAndAdd(1L);
    }

    @Override
    public final Object apply(Object obj) {
        ((SingleZipArray) this.value).getClass();
        throw null;
    }

    /**
     * Positions 2, 4, 6, 7, 8 and 9 each pick their own screen; any other position, e.g. 0 or 5,
     * keeps EnhancerActivity, and the chosen class goes to the crop step of the EditActivity in
     * value.
     */
    @Override
    public final void onPositionChanged(int i) {
        Class cls = EnhancerActivity.class;
        switch (i) {
            case 2:
                cls = RemoveObjectActivity.class;
                break;
            case 4:
                cls = AiArtActivity.class;
                break;
            case 6:
                cls = GlassesActivity.class;
                break;
            case 7:
                cls = SmileActivity.class;
                break;
            case 8:
                cls = ChangeBeardActivity.class;
                break;
            case 9:
                cls = ChangeHairActivity.class;
                break;
            default:
                break;
        }
        EditActivity editActivity = (EditActivity) this.value;
        int mode = EditActivity.mode;
        editActivity.launchCrop(cls, false);
    }

    /**
     * Folds a new change into the one already pending for the same document key, so the TreeMap
     * keeps at most one net change per key, sorted by key.
     */
    public final void mergeChange(DocumentChange change) {
        Document document = change.document;
        DocumentKey documentKey = ((DocumentVersion) document).key;
        DocumentChange oldChange = (DocumentChange) ((TreeMap) this.value).get(documentKey);
        // The first change seen for a key is stored as is.
        if (oldChange == null) {
            ((TreeMap) this.value).put(documentKey, change);
            return;
        }
        TargetChangeKind added = TargetChangeKind.ADDED;
        TargetChangeKind metadata = TargetChangeKind.METADATA;
        TargetChangeKind oldKind = oldChange.kind;
        TargetChangeKind newKind = change.kind;
        // A pending METADATA change is replaced by any later change that is not ADDED.
        if (newKind != added && oldKind == metadata) {
            ((TreeMap) this.value).put(documentKey, change);
        } else {
            TargetChangeKind removed = TargetChangeKind.REMOVED;
            // A METADATA update keeps the older kind but takes the newer document, unless the
            // older kind was REMOVED.
            if (newKind == metadata && oldKind != removed) {
                DocumentChange merged = new DocumentChange(oldKind, document);
                ((TreeMap) this.value).put(documentKey, merged);
            } else {
                // Remaining pairs: MODIFIED after MODIFIED or after ADDED keeps that older kind
                // with the newest document, REMOVED after ADDED drops the key entirely, REMOVED
                // after MODIFIED becomes REMOVED with the older document, and ADDED after REMOVED
                // becomes MODIFIED.
                TargetChangeKind modified = TargetChangeKind.MODIFIED;
                if (newKind == modified && oldKind == modified) {
                    DocumentChange merged = new DocumentChange(modified, document);
                    ((TreeMap) this.value).put(documentKey, merged);
                } else if (newKind == modified && oldKind == added) {
                    DocumentChange merged = new DocumentChange(added, document);
                    ((TreeMap) this.value).put(documentKey, merged);
                } else if (newKind == removed && oldKind == added) {
                    ((TreeMap) this.value).remove(documentKey);
                } else if (newKind == removed && oldKind == modified) {
                    DocumentChange merged = new DocumentChange(removed, oldChange.document);
                    ((TreeMap) this.value).put(documentKey, merged);
                } else {
                    // Every other pair, e.g. ADDED after ADDED or MODIFIED after REMOVED, is
                    // rejected through Assert.fail.
                    if (newKind != added || oldKind != removed) {
                        Assert.fail("Unsupported combination of changes %s after %s", newKind, oldKind);
                        throw null;
                    }
                    DocumentChange merged = new DocumentChange(modified, document);
                    ((TreeMap) this.value).put(documentKey, merged);
                }
            }
        }
    }

    /**
     * Applies each visible trim in the value list onto path in place, from last entry to first,
     * skipping null or hidden ones; start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
     */
    public final void applyTrimPaths(Path path) {
        for (int size = ((List) this.value).size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) ((List) this.value).get(size);
            if (trimPath != null && !trimPath.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, ((FloatKeyframeAnimation) trimPath.getStart()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPath.getEnd()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPath.getOffset()).getFloatValue() / 360.0f);
            }
        }
    }

    /**
     * AssetUriLoader from the code-3 branch of build gets this as its factory and reads asset
     * paths as streams through here.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Returns -1 when fewer than two bytes are left from index i; with a limit of 10, readShort(8)
     * reads bytes 8 and 9 big-endian (0x12, 0x34 give 0x1234) while readShort(9) gives -1.
     */
    public final short readShort(int i) {
        return ((ByteBuffer) this.value).remaining() - i >= 2 ? ((ByteBuffer) this.value).getShort(i) : (short) -1;
    }

    /**
     * Rejects an empty list, then requires one product type across all items, ignoring
     * "play_pass_subs": types subs, subs and play_pass_subs pass, while subs and inapp throw.
     */
    public final void setProducts(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        Set hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductItem productItem = (ProductItem) it.next();
            if (!"play_pass_subs".equals(productItem.productType)) {
                hashSet.add(productItem.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // Replaces value with what zzu.zzj builds from the list, so whatever the holder held
        // before is dropped.
        this.value = zzu.zzj(arrayList);
    }

    /**
     * Opens a new stream on the File in value at every call and throws FileNotFoundException if it
     * cannot be opened; the caller owns the returned channel.
     */
    @Override
    public final FileChannel h() throws FileNotFoundException {
        return new FileInputStream((File) this.value).getChannel();
    }

    /**
     * The finally block rewinds the stream even when parsing throws, so the stream must support
     * reset to a position marked before this call.
     */
    @Override
    public final ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((InputStream) this.value);
        } finally {
            ((InputStream) this.value).reset();
        }
    }

    /**
     * Code 3 needs an AssetManager and code 4 a Resources in value; the resource loader delegates
     * to the Uri-to-InputStream loader from loaderArgs, and the default loader calls back into
     * build(Uri).
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory loaderArgs) {
        switch (this.type) {
            case 3:
                return new AssetUriLoader((AssetManager) this.value, this);
            case 4:
                return new ResourceLoader((Resources) this.value, loaderArgs.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    /**
     * Used by the UriLoader from the default branch of build; value must be a ContentResolver.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    /**
     * Puts c into the ads map of the RequestMap in f_3 under the id of the RequestKey in d.
     */
    @Override
    public final void onAdLoaded() {
        android.support.v4.media.g_2 taskRunnable = (android.support.v4.media.g_2) this.value;
        ((RequestMap) taskRunnable.f_3).ads.put(((RequestKey) taskRunnable.d).id, taskRunnable.c);
    }

    /**
     * Logs the click with an empty Bundle, then shows a dialog tagged "dialog_discard" whose
     * listener carries the clicked index i.
     */
    @Override
    public final void onClickItem(int i) {
        AnalyticsLogger.logEvent((PreviewActivity) this.value, "PREVIEW_CLICK_TEMPLATE", new Bundle());
        PreviewActivity previewActivity = (PreviewActivity) this.value;
        int i2 = PreviewActivity.mode;
        ChoiceDialog choiceDialog = new ChoiceDialog();
        choiceDialog.listener = new ResponseCheck(previewActivity, i, 8);
        choiceDialog.show(previewActivity.getSupportFragmentManager(), "dialog_discard");
    }

    // swap: kind 17, a share target of the share sheet (ShareDialog) was tapped.
    @Override
    public final void onShareItem(app.dialogs.ShareItem item) {
        ((app.dialogs.ShareDialog) this.value).shareTo(item);
    }

    /**
     * Asks the FaceChangerActivity in value to request a reward ad with flags true and false.
     */
    @Override
    public final void onClickReward() {
        FaceChangerActivity.requestRewardAd((FaceChangerActivity) this.value, true, false);
    }

    /**
     * Closing finishes the whole CameraActivity held in value.
     */
    @Override
    public final void onClose() {
        ((CameraActivity) this.value).finish();
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    /**
     * Any response code other than 0 returns without touching the list; code 0 hands the list to
     * runOnUiThread on the fragment's activity for type 20, otherwise on the premium activity.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        switch (this.type) {
            case 20:
                if (billingResult.getResponseCode() == 0) {
                    ((LoadingFragment) this.value).activity.runOnUiThread(new android.support.v4.media.h_2(22, this, list));
                    return;
                }
                return;
            default:
                if (billingResult.getResponseCode() == 0) {
                    ((PremiumNewYearActivity) this.value).runOnUiThread(new android.support.v4.media.h_2(24, this, list));
                    return;
                }
                return;
        }
    }

    /**
     * Only UPC-A is accepted: the text gets a leading "0" and is drawn as EAN-13, so
     * "036000291452" becomes "0036000291452"; any other format throws IllegalArgumentException.
     */
    @Override
    public final BitMatrix encode(String str, BarcodeFormat enclosingEncoder, int i, int i2, Map map) {
        if (enclosingEncoder == BarcodeFormat.UPC_A) {
            return ((EAN13Writer) this.value).encode("0".concat(String.valueOf(str)), BarcodeFormat.EAN_13, i, i2, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(enclosingEncoder)));
    }

    /**
     * Builds a new ContextBinding on each call from the context of the ContextFactory in value,
     * throwing NullPointerException instead of returning null when that context is missing.
     */
    @Override
    public final Object get() {
        Context context = ((ContextFactory) ((javax.inject.Provider) this.value)).source.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextBinding(context);
    }
}
