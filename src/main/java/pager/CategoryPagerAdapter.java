/*
 * Binds a list of FaceSwapContent to full-size pages, each showing the thumb and, where needed, a
 * premium or lock badge. A tap builds an OpenDetailListener for that position. The listener goes
 * to the host's popup-ad method when the host is MainActivity or GalbeRioTypeActivity, and is
 * called at once for any other host. Its onAdsClose starts FaceDetailActivity with the whole list,
 * the position, categoryId and title, so every route ends in the same navigation.
 */
package pager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreviewStateBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.core.adslib.sdk.MyInterListener;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

import java.util.List;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Pages of the featured category in the home header: one template thumb a page, a tap opens the
 * face detail screen at that template (after the host's popup ad).
 */
public final class CategoryPagerAdapter extends RecyclerView.Adapter<CategoryPagerAdapter.PageHolder> {
    public final BaseActivity activity;
    public final List<FaceSwapContent> contents;
    public final int categoryId;
    public final String title;

    public CategoryPagerAdapter(BaseActivity activity, List<FaceSwapContent> contents, int categoryId, String title) {
        this.activity = activity;
        this.contents = contents;
        this.categoryId = categoryId;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so onBindViewHolder never reads from it.
        return this.contents == null ? 0 : this.contents.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PreviewStateBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.adapter_face_swap_content_medium, parent, false);
        // The inflated layout's own size is replaced so that each page fills its parent.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(binding);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        FaceSwapContent content = this.contents.get(position);
        holder.binding.divider.setVisibility(View.GONE);
        // A null or empty thumb skips the Glide load, so no placeholder is set for it either.
        if (!TextUtils.isEmpty(content.thumb)) {
            Glide.with(this.activity).load(content.thumb).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.placeholder_3_4).into(holder.binding.ivPreview);
        }
        // The badge shows only while x_2.g.a is false and premium is 1 or 2. Premium 2 gets the
        // lock icon and premium 1 the premium icon; premium 0 gets no badge.
        boolean badge = !x_2.g.a && (content.premium == 1 || content.premium == 2);
        // Visibility is set both ways because holders are recycled and may still show an earlier
        // page's badge.
        holder.binding.ivStatePremium.setVisibility(badge ? View.VISIBLE : View.GONE);
        if (badge) {
            holder.binding.ivStatePremium.setImageResource(content.premium == 2 ? R.drawable.ic_state_lock : R.drawable.ic_state_premium);
        }
        // The position is fixed when the page is bound, and that is the index the detail screen
        // opens at.
        holder.itemView.setOnClickListener(v -> openDetail(position));
    }

    public void openDetail(int position) {
        OpenDetailListener listener = new OpenDetailListener(this, position);
        if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).showHomePopupAd(listener);
        } else if (this.activity instanceof GalbeRioTypeActivity) {
            ((GalbeRioTypeActivity) this.activity).showPopupThen(listener);
        } else {
            // Hosts without a popup ad go straight to the detail screen by calling the close
            // callback directly.
            listener.onAdsClose();
        }
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final PreviewStateBindingBase binding;

        public PageHolder(PreviewStateBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class OpenDetailListener extends MyInterListener {
        public final CategoryPagerAdapter adapter;
        public final int position;

        public OpenDetailListener(CategoryPagerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onAdsClose() {
            // The base class runs first, then navigation starts with the adapter's data as it
            // stands at the moment of the tap.
            super.onAdsClose();
            FaceDetailActivity.startActivity(this.adapter.activity, this.adapter.contents, this.position,
                    this.adapter.categoryId, this.adapter.title, R.drawable.placeholder_3_4);
        }
    }
}
