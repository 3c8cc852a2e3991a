/*
 * Lists one category's templates as tiles inside a HomeAdapter row. HomeAdapter sets layoutType,
 * videoTiles, placeholderRes and listener before attaching the adapter. onCreateViewHolder and
 * onBindViewHolder test the same flags in the same order, videoTiles first, then layoutType 0 for
 * small and anything else for medium, so each holder is cast to the type it was created as. Image
 * tiles load the thumb with Glide and show a premium or lock badge; video tiles also fetch the
 * template's video and play it through VideoPlayerView.
 */
package galberio.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreviewStateBindingBase;
import app.ui.binding.PreviewStateOverlayBindingBase;
import app.ui.binding.ResultVideoBinding;

import com.google.android.material.datepicker.d0_2;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import api.callback.TaskCompletableObserver;
import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Tap target for video tiles, copied onto each VideoPlayerView at bind time; HomeAdapter sets
     * it to a CategoryRef.
     */
    public ItemClickCallback listener;
    public final List<FaceSwapContent> contents;
    /**
     * 0 picks the small tile layout and any other value the medium one; it is read only when
     * videoTiles is false.
     */
    public int layoutType = 0;
    /** Set by HomeAdapter for a video category: every template is a video tile (VideoPlayerView). */
    public boolean videoTiles;
    /**
     * Glide shows this while a thumb loads; HomeAdapter replaces it according to the category's
     * ratio, and the screens opened from this row receive it too.
     */
    public int placeholderRes = R.drawable.placeholder_3_4;

    public ContentAdapter(Activity activity, List<FaceSwapContent> contents) {
        this.context = activity;
        this.contents = contents;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.contents.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is not overridden, so every holder has view type 0; if these flags
        // changed after holders exist, the cast here would fail on a recycled holder.
        if (this.videoTiles) {
            bindVideoTile((VideoContentViewHolder) holder, position);
            return;
        }
        if (this.layoutType == 0) {
            SmallContentViewHolder smallContentViewHolder = (SmallContentViewHolder) holder;
            FaceSwapContent galbeRioContent = this.contents.get(position);
            PreviewStateOverlayBindingBase bind = smallContentViewHolder.binding;
            // Only the first tile shows its divider; a recycled holder bound at any other position
            // hides it again.
            bind.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            FormatUtils.setRadiusForView(bind.ivPreview, 30);
            if (!TextUtils.isEmpty(galbeRioContent.thumb)) {
                Glide
                        .with(smallContentViewHolder.adapter.context)
                        .load(galbeRioContent.thumb)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(smallContentViewHolder.adapter.placeholderRes)
                        .into(bind.ivPreview);
            }
            // Badges show only while x_2.g.a is false: premium 2 gives the lock icon, 1 the
            // premium icon, and any other value hides the badge.
            if (!x_2.g.a) {
                if (galbeRioContent.premium == 2 || galbeRioContent.premium == 1) {
                    bind.ivStatePremium.setVisibility(View.VISIBLE);
                    bind.ivStatePremium.setImageResource(
                            galbeRioContent.premium == 2
                                    ? R.drawable.ic_state_lock
                                    : R.drawable.ic_state_premium);
                } else {
                    bind.ivStatePremium.setVisibility(View.GONE);
                }
            } else {
                bind.ivStatePremium.setVisibility(View.GONE);
            }
            // The click handler gets the holder, the position and variant 1, which the medium
            // branch replaces with 2.
            smallContentViewHolder.itemView.setOnClickListener(new d0_2(smallContentViewHolder, position, 1));
            return;
        }
        // Reached when layoutType is anything but 0; the steps match the small branch apart from
        // the binding type and click variant.
        MediumContentViewHolder mediumContentViewHolder = (MediumContentViewHolder) holder;
        FaceSwapContent galbeRioContent2 = this.contents.get(position);
        PreviewStateBindingBase bind2 = mediumContentViewHolder.binding;
        bind2.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        FormatUtils.setRadiusForView(bind2.ivPreview, 30);
        if (!TextUtils.isEmpty(galbeRioContent2.thumb)) {
            Glide
                    .with(mediumContentViewHolder.adapter.context)
                    .load(galbeRioContent2.thumb)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(mediumContentViewHolder.adapter.placeholderRes)
                    .into(bind2.ivPreview);
        }
        if (!x_2.g.a) {
            if (galbeRioContent2.premium == 2 || galbeRioContent2.premium == 1) {
                bind2.ivStatePremium.setVisibility(View.VISIBLE);
                bind2.ivStatePremium.setImageResource(
                        galbeRioContent2.premium == 2
                                ? R.drawable.ic_state_lock
                                : R.drawable.ic_state_premium);
            } else {
                bind2.ivStatePremium.setVisibility(View.GONE);
            }
        } else {
            bind2.ivStatePremium.setVisibility(View.GONE);
        }
        mediumContentViewHolder.itemView.setOnClickListener(new d0_2(mediumContentViewHolder, position, 2));
    }

    /**
     * The thumb shows until the template's video is downloaded (once, into the output folder) and
     * plays in the tile; a tap on the tile hands its position to listener.
     */
    private void bindVideoTile(VideoContentViewHolder holder, int position) {
        // primaryView is cast to ImageView and secondaryView to VideoPlayerView, so the video tile
        // layout must supply those view types.
        FaceSwapContent content = this.contents.get(position);
        Glide.with(this.context).load(content.thumb).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(this.placeholderRes).into((ImageView) holder.binding.primaryView);
        VideoPlayerView player = (VideoPlayerView) holder.binding.secondaryView;
        // Position and callback are set before the empty-video check, so even a tile without a
        // video carries its current position and callback.
        player.item = position;
        player.itemCallback = this.listener;
        if (TextUtils.isEmpty(content.video)) {
            return;
        }
        // The local file name is the URL's last path segment, e.g. "videos/a1.mp4" gives "a1.mp4"
        // in the output directory; templates whose URLs end alike share one file.
        String[] token = content.video.split("/");
        String name = token[token.length - 1];
        player.videoPath = new File(CategoryNames.getOutputDir(this.context), name).getAbsolutePath();
        // A file that already exists plays at once, with no network request.
        if (new File(player.videoPath).exists()) {
            player.ready = true;
            player.onShowVideo();
        } else if (!player.loading) {
            player.loading = true;
            CategoryNames.downloadFile(this.context, content.video, name, true).ignoreElements()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskCompletableObserver(player, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Must branch exactly as onBindViewHolder does, since the layout chosen here decides which
        // binding and holder class the bind step casts to.
        if (this.videoTiles) {
            ResultVideoBinding binding = (ResultVideoBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_face_swap_video_content, viewGroup, false);
            return new VideoContentViewHolder(this, binding);
        }
        if (this.layoutType == 0) {
            PreviewStateOverlayBindingBase binding = (PreviewStateOverlayBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_face_swap_content_small, viewGroup, false);
            return new SmallContentViewHolder(this, binding);
        }
        PreviewStateBindingBase binding2 = (PreviewStateBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_face_swap_content_medium, viewGroup, false);
        return new MediumContentViewHolder(this, binding2);
    }
}
