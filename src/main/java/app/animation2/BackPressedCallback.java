package app.animation2;

/**
 * Marker for the animation helpers that a back gesture may drive (FractionAnimator); it asks for
 * no members.
 */
public interface BackPressedCallback {
}
