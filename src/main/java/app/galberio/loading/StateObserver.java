/*
 * Observer that LoadingFragment attaches to the view model's LiveData, with kind 0 for the upload
 * state and kind 1 for the swap state. Both kinds act on the fragment they hold.
 */
package app.galberio.loading;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.x_2;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;

import app.delegate.AppContainer;

/**
 * Kind 0 watches the preparation of the images: when it is done the swap is posted; when it
 * failed the loading ends with an error. Kind 1 watches the swap: its end (result or error) is
 * shown once the reward step is done (canAnimate); before that startGalbeRioProgress shows it.
 * A result uses one free swap of the day (free_swap_image / free_swap_video) unless premium.
 */
public final class StateObserver implements Observer {
    public final LoadingFragment fragment;
    public final int kind;

    public StateObserver(LoadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are ignored by both kinds.
        if (value == null) return;
        if (kind == 0) {
            StateUploadImage state = (StateUploadImage) value;
            // Only SUCCESS and ERROR act, and LOADING passes through. An error that arrives
            // without a host activity is dropped together with its code.
            if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
                fragment.viewModel.swap();
            } else if (state.getEnumCallApi() == EnumCallApi.ERROR && fragment.activity != null) {
                fragment.activity.hideLoading();
                fragment.showError(state.getCode());
            }
            return;
        }
        StateFaceSwap state = (StateFaceSwap) value;
        // Until canAnimate is set, every swap state is ignored here. LOADING is ignored in every
        // case.
        if (!fragment.canAnimate) return;
        if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
            useOneFreeSwap(fragment);
            LoadingFragment.onUrlReady(fragment, state);
        } else if (state.getEnumCallApi() == EnumCallApi.ERROR) {
            LoadingFragment.handleSwapState(fragment, state);
        }
    }

    /** A swap that succeeded without premium uses one of the day's free swaps (never below 0). */
    public static void useOneFreeSwap(LoadingFragment fragment) {
        // Nothing is used when x_2.g.a is set or when the fragment is detached.
        if (x_2.g.a || fragment.getContext() == null) return;
        String key = fragment.isVideo ? "free_swap_video" : "free_swap_image";
        // The remote-config limit for the matching kind is passed to getFreeCount together with
        // the key.
        int limit = fragment.isVideo ? RemoteConfigManager.getInstance().getFreeSwapVideo() : RemoteConfigManager.getInstance().getFreeSwapImage();
        AppContainer container = AppContainer.get(fragment.getContext());
        int count = container.getFreeCount(limit, key);
        // For example, 3 left becomes 2, while 0 is written back as 0.
        container.putInt(count > 0 ? count - 1 : 0, key);
    }
}
