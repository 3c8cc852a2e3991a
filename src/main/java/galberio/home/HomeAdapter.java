/*
 * Lays out the home list as category rows and native ad rows: a null entry in items becomes an ad
 * row (view type 1) and any other entry a category row. Each category row gets a fresh
 * ContentAdapter for its templates, set up from the model's typeSize, typeFile and ratio, and a
 * header listener for the see-all flow. Ad rows draw from the shared ConstantAds.listNativeCache,
 * and each fixed slot takes a different ad counted from the end of that list.
 */
package galberio.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.enums.RecyclerUtils;
import app.syreno.ui.CategoryRef;
import app.ui.binding.NativeAdsBinding;
import app.ui.binding.RecyclerSectionBinding;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.face_swap.model.CategoryModel;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<CategoryModel> items;
    /**
     * The fragment's content type; 1 moves the ad slots one position later (3, 7, 11 instead of 2,
     * 6, 10).
     */
    public final int type;

    public HomeAdapter(Activity activity, int type) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.type = type;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // A null entry marks an ad row, so the category branch in onBindViewHolder only sees
        // non-null models.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Default ad slot positions for type 1; each is lowered by one for any other type.
        int i3 = 7;
        int i4 = 11;
        int i5 = 3;
        if (getItemViewType(position) == 1) {
            AdViewHolder myViewHolder = (AdViewHolder) holder;
            // No ad row is filled while x_2.g.a is true or the cache list is null; the row is
            // collapsed instead.
            if (x_2.g.a) {
                myViewHolder.binding.layoutAds.setVisibility(View.GONE);
            } else if (ConstantAds.listNativeCache == null) {
                myViewHolder.binding.layoutAds.setVisibility(View.GONE);
            } else {
                int size = ConstantAds.listNativeCache.size();
                if (myViewHolder.adapter.type != 1) {
                    i5 = 2;
                }
                // The first slot shows the last cached ad, the second the one before it, the third
                // the one before that. With type 0 and two cached ads, position 2 gets index 1,
                // position 6 gets index 0, and position 10 computes index -1 and collapses.
                if (position == i5) {
                    int i7 = size - 1;
                    if (i7 >= 0) {
                        myViewHolder.binding.layoutAds.setVisibility(View.VISIBLE);
                        NativeAd nativeAd = ConstantAds.listNativeCache.get(i7);
                        AdManager.showNativeAdCache(myViewHolder.adapter.activity, nativeAd,
                                myViewHolder.binding.adNativeContainer, R.layout.layout_adsnative_google_high_style_1);
                        return;
                    }
                    myViewHolder.binding.layoutAds.setVisibility(View.GONE);
                } else {
                    if (myViewHolder.adapter.type != 1) {
                        i3 = 6;
                    }
                    if (position == i3) {
                        int i8 = size - 2;
                        if (i8 >= 0) {
                            myViewHolder.binding.layoutAds.setVisibility(View.VISIBLE);
                            NativeAd nativeAd2 = ConstantAds.listNativeCache.get(i8);
                            AdManager.showNativeAdCache(myViewHolder.adapter.activity, nativeAd2, myViewHolder.binding.adNativeContainer,
                                    R.layout.layout_adsnative_google_high_style_1);
                            return;
                        }
                        myViewHolder.binding.layoutAds.setVisibility(View.GONE);
                    } else {
                        if (myViewHolder.adapter.type != 1) {
                            i4 = 10;
                        }
                        if (position == i4) {
                            int i9 = size - 3;
                            if (i9 >= 0) {
                                myViewHolder.binding.layoutAds.setVisibility(View.VISIBLE);
                                NativeAd nativeAd3 = ConstantAds.listNativeCache.get(i9);
                                AdManager.showNativeAdCache(myViewHolder.adapter.activity, nativeAd3,
                                        myViewHolder.binding.adNativeContainer, R.layout.layout_adsnative_google_high_style_1);
                                return;
                            }
                            myViewHolder.binding.layoutAds.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            GalbeRioCategoryViewHolder itemViewHolder = (GalbeRioCategoryViewHolder) holder;
            CategoryModel model = this.items.get(position);
            if (model != null) {
                if (!TextUtils.isEmpty(model.title)) {
                    itemViewHolder.binding.titleView.setText(model.title);
                }
                // A new ContentAdapter is built on each bind, and every setting is applied before
                // setAdapter, since its create and bind steps read them.
                ContentAdapter contentAdapter = new ContentAdapter(itemViewHolder.adapter.activity, model.listContent);
                // The CategoryRef becomes the listener that video tiles hand their position to.
                contentAdapter.listener = new CategoryRef(itemViewHolder, model, contentAdapter);
                contentAdapter.layoutType = model.typeSize;
                // A video category (typeFile 1) shows its templates as video tiles.
                contentAdapter.videoTiles = model.typeFile == 1;
                // ratio picks the placeholder: 0 gives placeholder_1_1, 1 placeholder_3_4, 2
                // placeholder_4_6, 3 placeholder_4_7; any other value keeps ContentAdapter's
                // default placeholder_3_4.
                int model2 = model.ratio;
                if (model2 != 0) {
                    if (model2 != 1) {
                        if (model2 != 2) {
                            if (model2 == 3) {
                                contentAdapter.placeholderRes = R.drawable.placeholder_4_7;
                            }
                        } else {
                            contentAdapter.placeholderRes = R.drawable.placeholder_4_6;
                        }
                    } else {
                        contentAdapter.placeholderRes = R.drawable.placeholder_3_4;
                    }
                } else {
                    contentAdapter.placeholderRes = R.drawable.placeholder_1_1;
                }
                RecyclerUtils.setLinearLayout(0, itemViewHolder.binding.recyclerView);
                itemViewHolder.binding.recyclerView.setAdapter(contentAdapter);
                // The row's content area starts the see-all flow through CategoryClickListener,
                // which reuses this ContentAdapter's placeholder.
                itemViewHolder.binding.contentLayout.setOnClickListener(new CategoryClickListener(itemViewHolder, model, contentAdapter));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Activity activity = this.activity;
        // View type 1 (a null item) inflates the ad row; any other type inflates the category
        // section.
        if (viewType == 1) {
            NativeAdsBinding binding = (NativeAdsBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.adapter_ads_discovery, parent, false);
            return new AdViewHolder(this, binding);
        }
        RecyclerSectionBinding binding2 = (RecyclerSectionBinding) DataBindingUtil
                .inflate(LayoutInflater.from(activity), R.layout.adapter_face_swap, parent, false);
        return new GalbeRioCategoryViewHolder(this, binding2);
    }
}
