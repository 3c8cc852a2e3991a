/*
 * Called with whether anything is marked. It fetches the activity's binding through a static
 * accessor, shows or hides the Remove bar, and returns Unit as Kotlin's Function1 requires.
 */
package drawing;

import android.view.View;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.RemoveObjectBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: a stroke on the remove-object photo ended; Remove shows while something is marked. */
public final class DrawCallback implements Function1<Boolean, Unit> {
    public final RemoveObjectActivity activity;
    public final int kind;

    public DrawCallback(RemoveObjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean marked) {
        RemoveObjectBinding binding = RemoveObjectActivity.getBinding(activity);
        // A null binding makes the call do nothing instead of throwing.
        if (binding != null) binding.layoutRemove.setVisibility(marked ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
