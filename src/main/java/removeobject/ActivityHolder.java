/*
 * Wraps a RemoveObjectActivity as a Callback; it stores the activity reference and adds no
 * behaviour of its own.
 */
package removeobject;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import callback.Callback;

public final class ActivityHolder implements Callback {
    public final RemoveObjectActivity activity;

    public ActivityHolder(RemoveObjectActivity activity) {
        this.activity = activity;
    }
}
