/*
 * Loading fragment that shows the photo being worked on, an animated progress bar and an optional
 * trial offer. onViewCreated binds the fragment as its layout's view model, loads the photo with
 * Glide, hides the offer footer and starts the slow progress stage. Every progress call replaces
 * the single ProgressAnimation with a new one that starts from the bar's current value and runs
 * for a shorter time. The bar therefore speeds up without jumping back.
 */
package app.galberio.loading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseFragment;

import animation.ProgressAnimation;
import app.delegate.AppContainer;
import app.ui.binding.ImageCardBaseBinding;
import listener.AdRewardCallback;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * The loading screen of the AI tools (art, lab, enhance, remove object): the photo being worked
 * on, a progress bar with its percent, and a weekly-trial offer for non-premium users. The tool
 * drives the bar: startProgress while the server works, speedUpProgress when the result is near,
 * finishProgress/completeProgress when it is there.
 */
public class PhotoItemModel extends BaseFragment<ImageCardBaseBinding> {
    public String imagePath;
    public String origin;
    public String title;
    public String message;
    // The weekly product and the offer token of its trial, for the trial button (kind 6 click).
    public ProductDetails product;
    public String productId;
    private ProgressAnimation progressAnimation;

    /**
     * Returns null when the fragment has no view; requireBinding throws instead.
     */
    public static ViewDataBinding currentBinding(PhotoItemModel fragment) {
        return fragment.dataBinding;
    }

    public static ViewDataBinding requireBinding(PhotoItemModel fragment) {
        if (fragment.dataBinding == null) {
            throw new IllegalStateException("PhotoItemModel has no view");
        }
        return fragment.dataBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_loading_dorlania;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.viewModel = this;
        dataBinding.invalidateAll();
        // imagePath is used first. origin is the fallback when imagePath is null or empty, and
        // with neither no image is loaded.
        String photo = !TextUtils.isEmpty(imagePath) ? imagePath : origin;
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).into(dataBinding.adImage);
        }
        // The footer stays hidden until showTrial receives a price.
        dataBinding.adFooter.setVisibility(View.GONE);
        if (!x_2.g.a) {
            x_2.g.e(new AppContainer(this, 20));
        }
        startProgress();
    }

    /**
     * Does nothing without a view. A running animation is stopped first so that two animations
     * never drive the bar at once, and the listener is attached before the start.
     */
    private void animate(int from, long duration) {
        if (dataBinding == null) return;
        if (progressAnimation != null) {
            progressAnimation.stop();
        }
        progressAnimation = new ProgressAnimation(dataBinding.progressBar, from);
        progressAnimation.listener = new AdRewardCallback(this, 19);
        progressAnimation.setDuration(duration);
        dataBinding.progressBar.startAnimation(progressAnimation);
    }

    private int current() {
        // Returns 0 without a view; in that case animate returns straight away anyway.
        return dataBinding == null ? 0 : dataBinding.progressBar.getProgress();
    }

    /** Slowly towards the end while the server works (restarting keeps the current value). */
    public void startProgress() {
        animate(current(), 60 * 1000);
    }

    public void speedUpProgress() {
        // The same animation as startProgress, but over 5 s instead of 60 s, starting from
        // wherever the bar stands.
        animate(current(), 5 * 1000);
    }

    public void finishProgress() {
        // The last stage, covering whatever remains in half a second.
        animate(current(), 500);
    }

    public void completeProgress() {
        // Has exactly the same effect as finishProgress.
        finishProgress();
    }

    /** Shows the trial price once the weekly product is known. */
    public void showTrial(String priceText) {
        // Without a view or a price, the footer keeps its current state.
        if (dataBinding == null || TextUtils.isEmpty(priceText)) return;
        dataBinding.adBody.setText(getString(R.string.free_trial_then_week, priceText));
        dataBinding.adFooter.setVisibility(View.VISIBLE);
    }

    public void toast(String message) {
        // requireContext throws when the fragment is detached, so this must only run while the
        // fragment is attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // The animation is stopped before the view goes, so it no longer touches the destroyed
        // bar.
        if (progressAnimation != null) {
            progressAnimation.stop();
        }
        super.onDestroyView();
    }
}
