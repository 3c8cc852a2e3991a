/*
 * Runs the home screen: it binds itself into the layout, fills a four-column grid of feature tiles
 * through a FunctionAdapter, and fills three preview areas with either still images or looping
 * videos. onViewCreated must run first because it sets activity and adapter, which AdCloseListener
 * and the tile click path read. Which tiles appear depends on feature checks in Preconditions2 and
 * on the ad flag array from AdsTestUtils. When FormatUtils.shouldUseVideo is true,
 * setMenuVisibility replaces the preview frames' contents with new video views each time the
 * fragment becomes visible.
 */
package app.photo;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import java.util.ArrayList;

import app.ui.binding.CardGridBinding;
import app.ui.binding.FeaturesBinding;

import config.Preconditions2;

import event.EventManager;

import utils.FormatUtils;

import video.LoopingVideoView;
import video.ScaleMode;

import v89.galberio.facechanger.aiheadshot.R;

public class ListAdapterHelper extends BaseFragment<CardGridBinding> {
    public static final int defaultValue = 0;
    public FunctionAdapter adapter;
    /**
     * This field is null until onViewCreated stores the hosting MainActivity; AdCloseListener
     * starts its screens from it.
     */
    public MainActivity activity;

    @Override
    public final int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FeaturesBinding featuresBinding = (FeaturesBinding) this.dataBinding;
        featuresBinding.listAdapter = this;
        // Marking bit 1 dirty under the binding's lock and then executing the pending bindings
        // makes the layout pick up listAdapter right away instead of waiting for a later frame.
        synchronized (featuresBinding) {
            featuresBinding.dirtyFlags |= 1L;
        }
        featuresBinding.notifyChange();
        featuresBinding.executePendingBindings();
        MainActivity mainActivity = this.activity = (MainActivity) getActivity();
        (this.adapter = new FunctionAdapter(mainActivity)).clickListener = new com.bumptech.glide.c_2(this, 23);
        this.dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.dataBinding.recyclerView.setAdapter(this.adapter);
        FunctionAdapter functionAdapter = this.adapter;
        ArrayList list = new ArrayList<>();
        // The arguments are type, icon, label, badge background and badge text; zeros in the last
        // two make FunctionAdapter hide the badge.
        FunctionItem removeItem = new FunctionItem(2, R.drawable.ic_remove, R.string.remove_obj_text, 0, 0);
        FunctionItem enhanceItem = new FunctionItem(3, R.drawable.ic_enhancer, R.string.enhance_text, 0, 0);
        FunctionItem aiArtItem = new FunctionItem(4, R.drawable.ic_aiarrt, R.string.ai_art_text, R.drawable.bg_gradient_new, R.string.main_new);
        FunctionItem faceChangerItem = new FunctionItem(5, R.drawable.ic_oldyoung, R.string.face_changer_text, 0, 0);
        FunctionItem glassesItem = new FunctionItem(6, R.drawable.ic_glasses, R.string.glasses_text, 0, 0);
        FunctionItem smileItem = new FunctionItem(7, R.drawable.ic_smile, R.string.smile_text, R.drawable.bg_gradient_hot, R.string.main_hot);
        FunctionItem beardItem = new FunctionItem(8, R.drawable.ic_changebeard, R.string.beard_text, 0, 0);
        FunctionItem hairItem = new FunctionItem(9, R.drawable.ic_changehair, R.string.hairs_text, R.drawable.bg_gradient_new,
                R.string.main_new);
        // Tile order comes from these add calls, not from type numbers: smile and hair come first,
        // then AI art, which is always added, then enhance, face changer, remove, glasses and
        // beard.
        if (Preconditions2.isFaceEditEnabled(MyApplication.instance)) {
            if (Preconditions2.isSmileEnabled(MyApplication.instance)) {
                list.add(smileItem);
            }
            if (Preconditions2.isHairEnabled(MyApplication.instance)) {
                list.add(hairItem);
            }
        }
        list.add(aiArtItem);
        if (Preconditions2.isEnhanceEnabled(MyApplication.instance)) {
            list.add(enhanceItem);
        }
        // a missing or zero flag keeps the item shown
        int[] flagAds = AdsTestUtils.getFlagAds(MyApplication.instance);
        if (!(flagAds.length > 36 && flagAds[36] != 0)) {
            list.add(faceChangerItem);
        }
        int[] flagAds1 = AdsTestUtils.getFlagAds(MyApplication.instance);
        if (!(flagAds1.length > 37 && flagAds1[37] != 0)) {
            list.add(removeItem);
        }
        if (Preconditions2.isFaceEditEnabled(MyApplication.instance)) {
            if (Preconditions2.isGlassesEnabled(MyApplication.instance)) {
                list.add(glassesItem);
            }
            int[] flagAds2 = AdsTestUtils.getFlagAds(MyApplication.instance);
            // Unlike indexes 36 and 37, index 31 must exist and be 0 for the beard tile to show,
            // so a flag array with 31 or fewer entries hides it.
            if (flagAds2.length > 31 && flagAds2[31] == 0) {
                list.add(beardItem);
            }
        }
        // The adapter's list is replaced all at once, and notifyDataSetChanged redraws every tile.
        ArrayList items = functionAdapter.items;
        items.clear();
        items.addAll(list);
        functionAdapter.notifyDataSetChanged();
        // Without video, three drawables fill the image views and the method returns, so the sale
        // banner below is never checked on this path.
        if (!FormatUtils.shouldUseVideo(this.activity)) {
            Glide.with(this).load(R.drawable.home_image_1).into(this.dataBinding.imageFour);
            Glide.with(this).load(R.drawable.home_image_2).into(this.dataBinding.imageThree);
            Glide.with(this).load(R.drawable.home_image_3).into(this.dataBinding.imageTwo);
            return;
        }
        // The video path loads three raw resources by numeric id, as android.resource URIs, into
        // the same three image views.
        String firstUri = "android.resource://" + getContext().getPackageName() + "/2131886088";
        String secondUri = "android.resource://" + getContext().getPackageName() + "/2131886087";
        String thirdUri = "android.resource://" + getContext().getPackageName() + "/2131886086";
        Glide.with(this).load(Uri.parse(firstUri)).into(this.dataBinding.imageFour);
        Glide.with(this).load(Uri.parse(secondUri)).into(this.dataBinding.imageThree);
        Glide.with(this).load(Uri.parse(thirdUri)).into(this.dataBinding.imageTwo);
        if (RemoteConfigManager.getInstance().getBooleanConfig("enable_sale_newyear", false)) {
            EventManager promotionManager = EventManager.getInstance();
            // The banner needs the remote flag, eventType 3 and an active event all at once;
            // hideBadge sets it back to GONE.
            if (promotionManager.eventType == 3 && promotionManager.active) {
                this.dataBinding.container.setVisibility(0);
            }
        }
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Each time the fragment becomes visible, all three frames get a new full-size video view,
        // and removeAllViews runs first so that repeated calls do not stack views.
        if(visible) {
            if(FormatUtils.shouldUseVideo(this.activity)) {
                try {
                    final LoopingVideoView videoView = new LoopingVideoView(this.getContext());
                    // -1 is MATCH_PARENT for both width and height.
                    final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                    videoView.setLayoutParams(layoutParams);
                    videoView.setRawData(R.raw.galberio_home_video);
                    videoView.setLooping(true);
                    ScaleMode scaleMode = ScaleMode.CENTER_CROP;
                    videoView.setScalableType(scaleMode);
                    // The listener starts playback once the player is prepared; the kinds 0, 1 and
                    // 2 tag the three frames.
                    videoView.prepare(new VideoPreparedListener(videoView, 0));

                    // Clearing has its own try, so a failure there still lets the new view be
                    // added; the outer try keeps one frame's failure from stopping the next frame.
                    try {
                        this.dataBinding.frameThree.removeAllViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.dataBinding.frameThree.addView(videoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(FormatUtils.shouldUseVideo(this.activity)) {
                try {
                    final LoopingVideoView videoView = new LoopingVideoView(this.getContext());
                    final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                    videoView.setLayoutParams(layoutParams);
                    videoView.setRawData(R.raw.galberio_home_multiface);
                    videoView.setLooping(true);
                    ScaleMode scaleMode = ScaleMode.CENTER_CROP;
                    videoView.setScalableType(scaleMode);
                    videoView.prepare(new VideoPreparedListener(videoView, 1));

                    try {
                        this.dataBinding.frameTwo.removeAllViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.dataBinding.frameTwo.addView(videoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(FormatUtils.shouldUseVideo(this.activity)) {
                try {
                    final LoopingVideoView videoView = new LoopingVideoView(this.getContext());
                    final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                    videoView.setLayoutParams(layoutParams);
                    videoView.setRawData(R.raw.galberio_home_face_to_face);
                    videoView.setLooping(true);
                    ScaleMode scaleMode = ScaleMode.CENTER_CROP;
                    videoView.setScalableType(scaleMode);
                    videoView.prepare(new VideoPreparedListener(videoView, 2));

                    try {
                        this.dataBinding.frameOne.removeAllViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.dataBinding.frameOne.addView(videoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public final void hideBadge() {
        // 8 is GONE, so the banner also stops taking up layout space.
        this.dataBinding.container.setVisibility(8);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
