/*
 * Callbacks for an animation's start, each frame's progress fraction, and its end.
 */
package app.animation2;

public interface AnimationListener {

    void onStart();

    void onUpdate(float fraction);

    void onEnd();
}
