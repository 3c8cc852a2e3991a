/*
 * Immutable pair of an enhancer shape and its transform, set once at construction.
 */
package app.shape;

import app.enhance.EnhancerBase;

import app.syreno.ui.Transform;

public final class ContentPair {
    public final EnhancerBase shape;
    public final Transform transform;

    public ContentPair(EnhancerBase shape, Transform transform) {
        this.shape = shape;
        this.transform = transform;
    }
}
