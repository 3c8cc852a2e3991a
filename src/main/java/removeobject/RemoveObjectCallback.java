/*
 * Kotlin function callback bound to the remove-object activity, doing one of two jobs chosen by
 * kind. Kind 0 receives a Boolean: true shows the toolbar and false hides it. Any other kind
 * receives a DetectedObject and toggles its selection on the activity. Both paths return null.
 */
package removeobject;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import kotlin.jvm.functions.Function1;

import app.ui.binding.RemoveObjectBinding;

public final class RemoveObjectCallback implements Function1 {
    public final int kind;
    public final RemoveObjectActivity activity;

    public RemoveObjectCallback(RemoveObjectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Unboxing throws a NullPointerException if arg is null, so callers must pass a
                // real Boolean.
                boolean value = (Boolean) arg;
                if (!value) {
                    RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForN(activity);
                    binding.toolbarLayout.setVisibility(8);
                } else {
                    RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForO(activity);
                    binding.toolbarLayout.setVisibility(0);
                }
                return null;
            }
            default: {
                // This toggles the selection like ItemClickListener does. However, it does not
                // skip removed items, and it does not refresh the adapter.
                DetectedObject item = (DetectedObject) arg;
                RemoveObjectActivity.toggleObjectSelection(activity, item);
                return null;
            }
        }
    }
}
