/*
 * Backs a grid of face-swap templates that loads page by page and mixes in native ads. addData
 * appends a page and, when ads may show, inserts null entries at fixed positions. getItemViewType
 * maps a null at position 3 to type 2, any other null to type 1 and content to type 0, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder. Binding the last
 * content row requests one more page, guarded by loadMoreRequested and loadDisabled; the adapter
 * never clears loadMoreRequested itself. Ads come from the shared ConstantAds.listNativeCache.
 */
package app.galberio.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.google.android.material.datepicker.d0_2;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.NativeAdBindingBase;
import app.ui.binding.NativeAdsBinding;
import app.ui.binding.ShapeImageBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

public final class SeeAllAdapter extends RecyclerView.Adapter {

/**
 * Used to inflate rows, to load images through its application context, to show ads, and for the
 * screen-type checks in addData.
 */
public final Activity activity;

    /**
     * Shared with every holder and returned by getDataList. Holds FaceSwapContent entries and null
     * ad slots in display order.
     */
    public final ArrayList items;

    public final LoadMoreCallback loadMoreListener;

    /**
     * Set when the last row binds and a page is requested. It blocks further requests until
     * something outside the adapter resets it.
     */
    public boolean loadMoreRequested = false;
    /**
     * While true, binding the last row never triggers a load.
     */
    public boolean loadDisabled = false;

    public OnItemClickListener clickListener;

    /**
     * Used as the Glide placeholder for every thumbnail.
     */
    public final int layoutId;
    /**
     * The value 1000 turns off the position-3 ad slot. The three-argument constructor leaves it at
     * 0.
     */
    public int adScreenId;

    public SeeAllAdapter(
            Activity context,
            int layoutId,
            int adScreenId,
            LoadMoreCallback loadMoreListener
    ) {
        this.activity = context;
        this.layoutId = layoutId;
        this.items = new ArrayList();
        this.loadMoreListener = loadMoreListener;
        this.adScreenId = adScreenId;
    }

    /**
     * Leaves adScreenId at 0, so the position-3 slot can still appear.
     */
    public SeeAllAdapter(
            Activity context,
            int layoutId,
            LoadMoreCallback loadMoreListener
    ) {
        this.activity = context;
        this.layoutId = layoutId;
        this.items = new ArrayList();
        this.loadMoreListener = loadMoreListener;
    }


    /** The template list (items; null entries are the ad slots), as ResultActivity hands it on. */
    @SuppressWarnings("unchecked")
    public java.util.List<FaceSwapContent> getDataList() {
        // Returns the adapter's own list, unchecked-cast, so callers see the null ad slots, and
        // any change they make alters what the adapter shows.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    // null entries mark the positions where native ads are shown
    public void addData(List<?> itemsNew) {
        // A null page is ignored, with no refresh.
        if (itemsNew == null) {
            return;
        }
        items.addAll(itemsNew);

        // Ad slots are added only when the x_2.g.a flag is false and FormatUtils.canShowAds allows
        // ads; otherwise the new items are shown as they are.
        if (!x_2.g.a
                && FormatUtils.canShowAds(activity)) {
            // This is the size after appending and before any slot is inserted.
            int totalItem = items.size();
            // Preview and result screens put their slot at index 4, and only while the list holds
            // 5 or 6 items. Example: 5 items get a null at index 4, giving 6 entries, and the slot
            // binds as view type 1. With exactly 4 items these screens fall through to the index-3
            // check below.
            if (activity instanceof PreviewActivity || activity instanceof ResultActivity) {
                if (totalItem > 4 && totalItem <= 6) {
                    // Checking for an existing null keeps a repeat call from inserting a second
                    // slot at the same index.
                    if (items.get(4) != null) {
                        items.add(4, null);
                    }
                    notifyDataSetChanged();
                    return;
                }
            }
            // Other screens with 4 to 6 items put the slot at index 3, which becomes the type-2
            // thumbnail-and-ad row. This happens only when a cached native ad exists and
            // adScreenId is not 1000.
            if (totalItem <= 6 && totalItem >= 4 && ConstantAds.listNativeCache != null && !ConstantAds.listNativeCache.isEmpty() && adScreenId != 1000) {

                if (items.get(3) != null) {
                    items.add(3, null);
                }
                notifyDataSetChanged();
                return;
            }
            // Longer lists get slots at 6, 15 and 30. Each test uses the size taken before any
            // insert, and each insert shifts later content by one. Example: a first page of 20
            // items gets nulls at 6 and 15, giving 22 entries. On a later page the nulls already
            // at 6 and 15 are kept, and only 30 is added.
            if (totalItem > 6) {
                if (items.get(6) != null) {
                    items.add(6, null);
                }
            }
            if (totalItem > 15) {
                if (items.get(15) != null) {
                    items.add(15, null);
                }
            }
            if (totalItem > 30) {
                if (items.get(30) != null) {
                    items.add(30, null);
                }
            }
        }
        // Refreshes the whole list, because positions ahead of the new page may have shifted.
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Only null entries are ad rows. A null at 3 is the inline type-2 row, and any other null
        // (4, 6, 15 or 30) is the type-1 row that GridSpanSizeLookup widens.
        if (items.get(position) == null) {
            if (position == 3) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One disk cache strategy is shared by all three image loads.
        DiskCacheStrategy transitionGlide = DiskCacheStrategy.AUTOMATIC;
        if (getItemViewType(position) == 2) {
            AdsInViewHolder v = (AdsInViewHolder) holder;
            // The inline ad row shows the first list entry's thumb, or its video when thumb is
            // empty, rather than the entry at this position.
            FaceSwapContent contentModel = (FaceSwapContent) v.adapter.items.get(0);
            if (!TextUtils.isEmpty(contentModel.thumb)) {
                Glide.with(v.adapter.activity.getApplicationContext())
                        .load(contentModel.thumb)
                        .centerCrop().diskCacheStrategy(transitionGlide)
                        .placeholder(v.adapter.layoutId)
                        .into(v.binding.iconView);
            } else if (!TextUtils.isEmpty(contentModel.video)) {
                Glide.with(v.adapter.activity.getApplicationContext())
                        .load(contentModel.video)
                        .centerCrop()
                        .placeholder(v.adapter.layoutId)
                        .diskCacheStrategy(transitionGlide)
                        .into(v.binding.iconView);
            }
            // When the x_2.g.a flag is set or the cache is empty, the container is hidden.
            // Otherwise the last cache element is shown.
            if (x_2.g.a) {
                v.binding.adContainer.setVisibility(View.GONE);
            } else if (ConstantAds.listNativeCache != null && !ConstantAds.listNativeCache.isEmpty()) {
                v.binding.adContainer.setVisibility(View.VISIBLE);
                AdManager.showNativeAdCache(v.adapter.activity, ConstantAds.listNativeCache.get(ConstantAds.listNativeCache.size() - 1), v.binding.nativeAdContainer, R.layout.layout_adsnative_google_high_style_discover_item);
            } else {
                v.binding.adContainer.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 1) {
            AdsDiscoveryViewHolder v = (AdsDiscoveryViewHolder) holder;
            if (x_2.g.a) {
                v.binding.layoutAds.setVisibility(View.GONE);
            } else {
                // A null cache hides the row. An empty cache goes on to the index checks and hides
                // the row there, because every computed index is at most 0.
                if (ConstantAds.listNativeCache == null) {
                    v.binding.layoutAds.setVisibility(View.GONE);
                } else {
                    // Each slot takes a cache element counted back from the end: size-1 for
                    // positions 4 and 6, size-2 for 15, and size-3 for 30. The slot at 30 shows
                    // only when that index is above 0. Example: with 3 cached ads, positions 4 and
                    // 6 use index 2, 15 uses index 1, and 30 computes 0 and hides.
                    int indexAds = ConstantAds.listNativeCache.size();
                    if (position == 6 || position == 4) {
                        indexAds--;
                        if (indexAds >= 0) {
                            v.binding.layoutAds.setVisibility(View.VISIBLE);
                            AdManager.showNativeAdCache(v.adapter.activity, ConstantAds.listNativeCache.get(indexAds), v.binding.adNativeContainer, R.layout.layout_adsnative_google_high_style_1);
                        } else {
                            v.binding.layoutAds.setVisibility(View.GONE);
                        }

                    } else if (position == 15) {
                        indexAds--;
                        indexAds--;
                        if (indexAds >= 0) {
                            v.binding.layoutAds.setVisibility(View.VISIBLE);
                            AdManager.showNativeAdCache(v.adapter.activity, ConstantAds.listNativeCache.get(indexAds), v.binding.adNativeContainer, R.layout.layout_adsnative_google_high_style_1);
                        } else {
                            v.binding.layoutAds.setVisibility(View.GONE);
                        }

                    } else if (position == 30) {
                        indexAds -= 3;
                        if (indexAds > 0) {
                            v.binding.layoutAds.setVisibility(View.VISIBLE);
                            AdManager.showNativeAdCache(v.adapter.activity, ConstantAds.listNativeCache.get(indexAds), v.binding.adNativeContainer, R.layout.layout_adsnative_google_high_style_1);
                        } else {
                            v.binding.layoutAds.setVisibility(View.GONE);
                        }

                    }
                }
            }

        } else {
            SeeAllViewHolder viewHolder = (SeeAllViewHolder) holder;
            FaceSwapContent contentModel = (FaceSwapContent) items.get(position);
            SimpleDateFormat dateFormat2 = FormatUtils.dateFormat;
            // round all four corners with a size of 30
            ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder(viewHolder.binding.shapeImage.getShapeAppearanceModel());
            CornerTreatment corner = new RoundedCornerTreatment();
            shapeBuilder.setTopLeftCorner(corner);
            shapeBuilder.setTopRightCorner(corner);
            shapeBuilder.setBottomRightCorner(corner);
            shapeBuilder.setBottomLeftCorner(corner);
            shapeBuilder.setAllCornerSizes(30);
            viewHolder.binding.shapeImage.setShapeAppearanceModel(shapeBuilder.build());
            if (!TextUtils.isEmpty(contentModel.thumb)) {
                Glide.with(viewHolder.adapter.activity.getApplicationContext())
                        .load(contentModel.thumb)
                        .centerCrop()
                        .diskCacheStrategy(transitionGlide)
                        .placeholder(viewHolder.adapter.layoutId)
                        .into(viewHolder.binding.shapeImage);
            } else if (!TextUtils.isEmpty(contentModel.video)) {
                Glide.with(viewHolder.adapter.activity.getApplicationContext())
                        .load(contentModel.video)
                        .centerCrop()
                        .placeholder(viewHolder.adapter.layoutId)
                        .diskCacheStrategy(transitionGlide)
                        .into(viewHolder.binding.shapeImage);
            }
            if (!x_2.g.a) {
                // A premium value of 2 shows the lock badge, 1 shows the premium badge, and any
                // other value hides it. When the x_2.g.a flag is set, the badge is always hidden.
                if (contentModel.premium == 2 || contentModel.premium == 1) {
                    viewHolder.binding.image.setVisibility(View.VISIBLE);
                    viewHolder.binding.image.setImageResource(contentModel.premium == 2 ? R.drawable.ic_state_lock : R.drawable.ic_state_premium);
                } else {
                    viewHolder.binding.image.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.image.setVisibility(View.GONE);
            }
            // The overlay appears only on the last entry in the list.
            viewHolder.binding.overlayView.setVisibility(position == viewHolder.adapter.items.size() - 1 ? View.VISIBLE : View.GONE);

            // Taps go to a d0_2 built from this holder, the position and the constant 3.
            viewHolder.binding.shapeImage.setOnClickListener(new d0_2(viewHolder, position, 3));


            // Only content rows trigger paging. When the list ends in an ad slot, the last
            // position binds through an ad branch and no page is requested.
            if (position == getItemCount() - 1 && !loadMoreRequested && !loadDisabled) {
                loadMoreRequested = true;
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types match getItemViewType: 2 is the inline ad with thumbnail, 1 is the
        // discovery ad, and anything else is a template tile. Each holder gets this adapter for
        // access to its activity and items.
        if (viewType == 2) {
            NativeAdBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_ads_in_item, parent, false);
            return new AdsInViewHolder(this, binding);
        } else if (viewType == 1) {
            NativeAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_ads_discovery, parent, false);
            return new AdsDiscoveryViewHolder(this, binding);
        } else {
            ShapeImageBindingBase billingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_see_all_content, parent, false);
            return new SeeAllViewHolder(this, billingBinding);
        }
    }
}
