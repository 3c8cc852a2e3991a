/*
 * Binds a layout of three cards, an image, a banner and a function list. mapBindings fills 20
 * slots, with tagged views at 1 to 5 and the id table at 6 to 19. The private constructor passes
 * most of them to CardGridBinding and keeps slot 1 itself as bannerImage. executeBindings attaches
 * five HomeClickListener instances, each with its own action code, and points them at the
 * ListAdapterHelper held in listAdapter. The dirty flags, read and cleared under this object's
 * lock, decide whether those listeners are reattached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.photo.ListAdapterHelper;
import v89.galberio.facechanger.aiheadshot.R;

public final class FeaturesBinding extends CardGridBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each listener is built once and cached; later rebinds only replace its homeHost.
     */
    public HomeClickListener cardTwoClickListener;
    public HomeClickListener cardOneClickListener;
    public HomeClickListener bannerClickListener;
    public HomeClickListener imageClickListener;
    public HomeClickListener cardThreeClickListener;
    /**
     * All bits are set at start, so the first executeBindings attaches every listener.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView bannerImage;

    static {
        viewIdMap.put(R.id.view_banner_valentine, 6);
        viewIdMap.put(R.id.iv_thumb_video, 7);
        viewIdMap.put(R.id.video_container_video, 8);
        viewIdMap.put(R.id.tv_swap_video_title, 9);
        viewIdMap.put(R.id.tv_swap_video_content, 10);
        viewIdMap.put(R.id.iv_thumb_multi, 11);
        viewIdMap.put(R.id.video_container_multiface, 12);
        viewIdMap.put(R.id.tv_swap_multi_title, 13);
        viewIdMap.put(R.id.tv_swap_multi_content, 14);
        viewIdMap.put(R.id.iv_thumb_face_to_face, 15);
        viewIdMap.put(R.id.video_container_face_to_face, 16);
        viewIdMap.put(R.id.tv_swap_photo_title, 17);
        viewIdMap.put(R.id.tv_swap_photo_content, 18);
        viewIdMap.put(R.id.recycle_function, 19);
    }

    public FeaturesBinding(View view, DataBindingComponent component) {
        // This layout has no includes, so null is passed for the included layouts.
        this(component, view, mapBindings(component, view, 20, null, viewIdMap));
    }

    private FeaturesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CardView) bindings[5], (CardView) bindings[4], (CardView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (RecyclerView) bindings[19],
                (FrameLayout) bindings[16], (FrameLayout) bindings[12], (FrameLayout) bindings[8],
                (RelativeLayout) bindings[6]);
        cardViewOne.setTag(null);
        cardViewTwo.setTag(null);
        cardViewThree.setTag(null);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is not handed to the base class, so this class keeps its own reference to it and
        // clears its tag.
        bannerImage = (ShapeableImageView) bindings[1];
        bannerImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ListAdapterHelper handler = this.listAdapter;
        // Mask 3 covers bit 2, which invalidateAll sets, and bit 1; after invalidateAll flags is
        // 2, and 2 & 3 = 2, so the listeners are reattached.
        long handlerChanged = flags & 3L;
        HomeClickListener cardTwoListener;
        HomeClickListener cardOneListener;
        HomeClickListener bannerListener;
        HomeClickListener imageListener;
        HomeClickListener cardThreeListener;
        if (handlerChanged != 0L && handler != null) {
            cardTwoListener = cardTwoClickListener;
            if (cardTwoListener == null) {
                // Each view gets its own code: card two 4, card one 0, banner 1, image 2 and card
                // three 3.
                cardTwoListener = new HomeClickListener(4);
                cardTwoClickListener = cardTwoListener;
            }
            cardTwoListener.homeHost = handler;
            cardOneListener = cardOneClickListener;
            if (cardOneListener == null) {
                cardOneListener = new HomeClickListener(0);
                cardOneClickListener = cardOneListener;
            }
            cardOneListener.homeHost = handler;
            bannerListener = bannerClickListener;
            if (bannerListener == null) {
                bannerListener = new HomeClickListener(1);
                bannerClickListener = bannerListener;
            }
            bannerListener.homeHost = handler;
            imageListener = imageClickListener;
            if (imageListener == null) {
                imageListener = new HomeClickListener(2);
                imageClickListener = imageListener;
            }
            imageListener.homeHost = handler;
            cardThreeListener = cardThreeClickListener;
            if (cardThreeListener == null) {
                cardThreeListener = new HomeClickListener(3);
                cardThreeClickListener = cardThreeListener;
            }
            cardThreeListener.homeHost = handler;
        } else {
            // A null listAdapter leaves all five null, which removes the click handlers in the
            // block below.
            cardTwoListener = null;
            cardOneListener = null;
            bannerListener = null;
            imageListener = null;
            cardThreeListener = null;
        }
        // With no bit in the mask, the views keep the listeners they already have.
        if (handlerChanged != 0L) {
            cardViewOne.setOnClickListener(cardOneListener);
            cardViewTwo.setOnClickListener(cardTwoListener);
            cardViewThree.setOnClickListener(cardThreeListener);
            imageView.setOnClickListener(imageListener);
            bannerImage.setOnClickListener(bannerListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only value invalidateAll sets, and it passes the mask 3 check.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
