/*
 * Applies an owner's tint to an animated drawable. At start, the whole ColorStateList is applied,
 * so the color follows the drawable's state while it animates. At end, a single color chosen for
 * owner.state replaces the list. A null tint leaves the drawable untouched in both callbacks.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class TintAnimationCallback extends Animatable2Compat.AnimationCallback {

    public final TintOwner owner;

    public TintAnimationCallback(TintOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        ColorStateList tint = owner.tint;
        if (tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The tint is read again at end, so a change made during the animation is used.
        ColorStateList tint = owner.tint;
        if (tint != null) {
            // The default color is used when owner.state matches no state in the list.
            DrawableCompat.setTint(drawable, tint.getColorForState(
                    owner.state,
                    tint.getDefaultColor()));
        }
    }
}
