/*
 * Immutable bundle of an integer type, animated position and scale, and a hidden flag; it has no
 * behaviour of its own.
 */
package lottie.shapes;

import values.AnimatedValue;

public final class TransformData {
    public final int type;
    public final AnimatedValue position;
    public final AnimatedValue scale;
    public final boolean hidden;

    public TransformData(int type, AnimatedValue position, AnimatedValue scale, boolean hidden) {
        this.type = type;
        this.position = position;
        this.scale = scale;
        this.hidden = hidden;
    }
}
