package app.galberio.loading;

import androidx.lifecycle.Observer;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;

/**
 * Kind 0 watches the preparation of the images: when it is done the swap is posted; when it
 * failed the loading ends with an error. Kind 1 watches the swap: its end (result or error) is
 * shown once the reward step is done (canAnimate); before that startGalbeRioProgress shows it.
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
        if (value == null) return;
        if (kind == 0) {
            StateUploadImage state = (StateUploadImage) value;
            if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
                fragment.viewModel.swap();
            } else if (state.getEnumCallApi() == EnumCallApi.ERROR && fragment.activity != null) {
                fragment.activity.hideLoading();
                fragment.showError(state.getCode());
            }
            return;
        }
        StateFaceSwap state = (StateFaceSwap) value;
        if (!fragment.canAnimate) return;
        if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
            LoadingFragment.onUrlReady(fragment, state);
        } else if (state.getEnumCallApi() == EnumCallApi.ERROR) {
            LoadingFragment.handleSwapState(fragment, state);
        }
    }
}
