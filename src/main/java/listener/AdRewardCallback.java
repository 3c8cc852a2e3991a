/*
 * setProgressPercent branches on kind. Kind 18 writes into the loading fragment's progress text,
 * and any other kind, not only 19, treats target as a PhotoItemModel. Both paths skip the update
 * when no binding is present.
 */
package listener;

import app.galberio.loading.LoadingFragment;
import app.galberio.loading.PhotoItemModel;
import app.ui.binding.ImageCardBaseBinding;
import app.ui.binding.ProcessingBaseBinding;

/**
 * Told each value of a loading screen's progress animation. Kind 18: the face swap loading screen
 * (its progress text is the plain number); kind 19: the AI tools' loading screen ("42%").
 */
public final class AdRewardCallback {
    public final Object target;
    public final int kind;

    public AdRewardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void setProgressPercent(int percent) {
        if (kind == 18) {
            LoadingFragment fragment = (LoadingFragment) target;
            if (fragment.dataBinding != null) {
                ((ProcessingBaseBinding) fragment.dataBinding).progressText.setText(String.valueOf(percent));
            }
            return;
        }
        ImageCardBaseBinding binding = (ImageCardBaseBinding) PhotoItemModel.currentBinding((PhotoItemModel) target);
        if (binding != null) {
            binding.adHeadline.setText(percent + "%");
        }
    }
}
