/*
 * Strokes a set of path contents with a paint driven by animations. The constructor turns opacity,
 * width, dash and optional dash-offset values into keyframe animations, adds each to the owning
 * layer and listens to it, so any change makes onValueChanged redraw the panel; blur and drop
 * shadow come from the layer's effects. setContents sorts sibling path contents into PathGroups by
 * the trim path that applies to them. getBounds and draw then read those groups: getBounds unions
 * the paths and pads them by the stroke, and draw sets up the paint from current animation values
 * and strokes each group, trimming it along its combined length when it has a trim.
 */
package app.animation.content;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.animation.animatable.AnimatableInteger;
import app.animation.keyframe.AnimationListener;
import app.animation.keyframe.CallbackAnimation;
import app.animation.keyframe.DropShadowAnimation;
import app.animation.keyframe.FloatAnimation;
import app.animation.keyframe.IntAnimation;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keypath.KeyPath;
import app.animation.layer.BaseLayer;
import app.animation.model.AnimatableFloat;
import app.animation.utils.GraphicsUtils;
import app.animation.utils.MiscUtils;
import app.animation.value.ValueCallback;
import app.async.PanelController;
import app.async.Properties;
import app.async.Tracing;
import app.graphics.DrawPaint;

public abstract class StrokeContent implements AnimationListener, DrawingContent, KeyPathElement {
    /**
     * Null until a COLOR_FILTER callback is added, and reset to null when that callback is null.
     */
    public CallbackAnimation colorFilterAnimation;
    public final PanelController drawable;
    public final BaseLayer layer;
    /**
     * Radius applied on the previous draw; an unchanged radius leaves the paint's mask filter as
     * it is.
     */
    public float lastBlurRadius = 0.0f;
    /**
     * One slot per dash animation, refilled each draw and passed to DashPathEffect.
     */
    public final float[] dashValues;
    public final FloatAnimation widthAnimation;
    public final ArrayList dashAnimations;
    /**
     * Set when the layer had a blur effect or a BLUR_RADIUS callback was added; null means no
     * blur.
     */
    public KeyframeAnimation blurAnimation;
    /**
     * Only set when the layer has a drop shadow effect; drop-shadow callbacks are ignored
     * otherwise.
     */
    public DropShadowAnimation dropShadow;
    public final DrawPaint strokePaint = new DrawPaint(1);
    public final FloatAnimation dashOffsetAnimation;
    public final KeyframeAnimation opacityAnimation;
    /**
     * Filled by setContents, drawn in this order.
     */
    public final ArrayList pathGroups = new ArrayList();
    /**
     * Scratch path, reset before every use in getBounds and for each group in draw.
     */
    public final Path path = new Path();
    /**
     * Path.set copies into this scratch path, so transforming and trimming it leaves the item's
     * own path unchanged.
     */
    public final Path pathCopy = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final RectF bounds = new RectF();

    public StrokeContent(PanelController panelController, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableInteger opacity, AnimatableFloat width, List list, AnimatableFloat dashOffset) {
        this.drawable = panelController;
        this.layer = baseLayer;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(cap);
        this.strokePaint.setStrokeJoin(join);
        this.strokePaint.setStrokeMiter(miterLimit);
        this.opacityAnimation = opacity.createAnimation();
        this.widthAnimation = (FloatAnimation) width.createAnimation();
        // With no dash offset, draw uses an offset of 0.
        if (dashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatAnimation) dashOffset.createAnimation();
        }
        // The dash list's size fixes both the animation list and the dashValues array.
        this.dashAnimations = new ArrayList(list.size());
        this.dashValues = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.dashAnimations.add(((AnimatableFloat) list.get(i)).createAnimation());
        }
        // Every animation is both added to the layer and listened to, so each value change reaches
        // onValueChanged.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashAnimations.size(); i2++) {
            baseLayer.addAnimation((KeyframeAnimation) this.dashAnimations.get(i2));
        }
        if (this.dashOffsetAnimation != null) {
            baseLayer.addAnimation(this.dashOffsetAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < list.size(); i3++) {
            ((KeyframeAnimation) this.dashAnimations.get(i3)).addUpdateListener(this);
        }
        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.addUpdateListener(this);
        }
        // Blur and drop shadow exist only when the layer carries those effects at construction
        // time.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) baseLayer.getBlurEffect().amount).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadowEffect() != null) {
            this.dropShadow = new DropShadowAnimation(this, baseLayer, baseLayer.getDropShadowEffect());
        }
    }

    @Override
    public final void onValueChanged() {
        // Any animated value change asks the panel to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        PathGroup pathGroup = null;
        TrimPathContent trimPath = null;
        // The loop does not stop at a match, so the outer trim ends up as the lowest-index type-2
        // trim in list; it applies to groups with no trim of their own in list2.
        for (int size = list.size() - 1; size >= 0; size--) {
            ContentNode content = (ContentNode) list.get(size);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.type == 2) {
                    trimPath = trimPathContent;
                }
            }
        }
        if (trimPath != null) {
            // Registers this stroke as a listener on the outer trim.
            trimPath.addListener(this);
        }
        // Each trim path starts a new group for the path contents that follow it.
        for (int size = list2.size() - 1; size >= 0; size--) {
            // For list2 = [P1, T, P2], P2 forms a group under the outer trim, T closes it and
            // starts a group that gets P1, giving [{P2}, T{P1}].
            ContentNode content = (ContentNode) list2.get(size);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.type == 2) {
                    if (pathGroup != null) {
                        this.pathGroups.add(pathGroup);
                    }
                    pathGroup = new PathGroup(trimPathContent);
                    trimPathContent.addListener(this);
                    continue;
                }
            }
            // Path contents met before any trim in this backward walk go into a group under the
            // outer trim, which may be null.
            if (content instanceof PathContent) {
                if (pathGroup == null) {
                    pathGroup = new PathGroup(trimPath);
                }
                pathGroup.items.add((PathContent) content);
            }
        }
        // The last open group is only added here.
        if (pathGroup != null) {
            this.pathGroups.add(pathGroup);
        }
    }

    /**
     * Routes a callback to the animation behind the property; unknown properties, and drop-shadow
     * properties when no drop shadow exists, are ignored.
     */
    @Override
    public void addValueCallback(ValueCallback property, Object value) {
        if (value == Properties.OPACITY) {
            this.opacityAnimation.setValueCallback(property);
        } else if (value == Properties.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(property);
        } else if (value == Properties.COLOR_FILTER) {
            // The old color filter animation is removed from the layer before it is replaced or
            // cleared.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (property == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new CallbackAnimation(property, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (value == Properties.BLUR_RADIUS) {
            // An existing blur animation takes the new callback in place; otherwise a
            // callback-only animation is created and registered.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(property);
                return;
            }
            this.blurAnimation = new CallbackAnimation(property, null);
            this.blurAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
        } else if (value == Properties.DROP_SHADOW_COLOR && this.dropShadow != null) {
            this.dropShadow.color.setValueCallback(property);
        } else if (value == Properties.DROP_SHADOW_OPACITY && this.dropShadow != null) {
            this.dropShadow.setOpacityCallback(property);
        } else if (value == Properties.DROP_SHADOW_DIRECTION && this.dropShadow != null) {
            this.dropShadow.direction.setValueCallback(property);
        } else if (value == Properties.DROP_SHADOW_DISTANCE && this.dropShadow != null) {
            this.dropShadow.distance.setValueCallback(property);
        } else if (value == Properties.DROP_SHADOW_RADIUS && this.dropShadow != null) {
            this.dropShadow.radius.setValueCallback(property);
        }
    }

    /**
     * Unions every group's path under matrix, then pads by half the unscaled stroke width plus
     * one; x bounds 10 to 50 with width 4 become 8 to 52, then 7 to 53.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < pathGroup.items.size(); i2++) {
                this.path.addPath(((PathContent) pathGroup.items.get(i2)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float l = this.widthAnimation.getFloatValue();
        this.bounds.set(this.bounds.left - (l / 2.0f), this.bounds.top - (l / 2.0f), this.bounds.right + (l / 2.0f), this.bounds.bottom + (l / 2.0f));
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        Tracing.end();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Skips everything when the matrix collapses the probe points, otherwise sets alpha, width,
     * dashes, color filter, blur and shadow on the paint before stroking each group.
     */
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the first four slots are used and all are overwritten here.
        float[] fArr = (float[]) GraphicsUtils.POINTS.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        parentMatrix.mapPoints(fArr);
        // A matrix that maps these probe points onto one line leaves nothing visible to draw.
        boolean z = fArr[0] == fArr[2] || fArr[1] == fArr[3];
        if (!z) {
            IntAnimation opacity = (IntAnimation) this.opacityAnimation;
            // Scales parent alpha by the percent opacity: parent 255 and opacity 50 give 127.5,
            // truncated to 127, then clamped to 0 to 255.
            int alpha = (int) (parentAlpha / 255.0f * opacity.getIntValue(opacity.getCurrentKeyframe(), opacity.getInterpolatedProgress()) / 100.0f * 255.0f);
            PointF point = MiscUtils.sharedPoint;
            this.strokePaint.setAlpha(Math.max(0, Math.min(255, alpha)));
            float l = this.widthAnimation.getFloatValue();
            this.strokePaint.setStrokeWidth(GraphicsUtils.getScale(parentMatrix) * l);
            // A width of zero or less, after matrix scaling, returns before anything is drawn.
            if (this.strokePaint.getStrokeWidth() <= 0.0f) {
                Tracing.end();
                return;
            }
            // Dashes are floored at 1 and gaps at 0.1 before scaling: values 0.5 and 0.05 with
            // scale 2 become 1 and 0.1, then 2 and 0.2.
            if (!this.dashAnimations.isEmpty()) {
                float scale = GraphicsUtils.getScale(parentMatrix);
                for (int i = 0; i < this.dashAnimations.size(); i++) {
                    float floatValue = (Float) ((KeyframeAnimation) this.dashAnimations.get(i)).getValue();
                    this.dashValues[i] = floatValue;
                    // Even entries are dash lengths, odd entries are gap lengths.
                    if (i % 2 == 0) {
                        if (floatValue < 1.0f) {
                            this.dashValues[i] = 1.0f;
                        }
                    } else if (floatValue < 0.1f) {
                        this.dashValues[i] = 0.1f;
                    }
                    this.dashValues[i] *= scale;
                }
                // The offset is scaled by the same factor as the intervals.
                float offset = this.dashOffsetAnimation == null ? 0.0f : ((Float) this.dashOffsetAnimation.getValue()).floatValue() * scale;
                this.strokePaint.setPathEffect(new DashPathEffect(this.dashValues, offset));
                Tracing.end();
            } else {
                Tracing.end();
            }
            if (this.colorFilterAnimation != null) {
                this.strokePaint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
            }
            if (this.blurAnimation != null) {
                float blurRadius = (Float) this.blurAnimation.getValue();
                // A zero radius clears the mask filter; a changed radius reuses the layer's cached
                // filter when its radius matches, else builds one with half the radius and caches
                // it on the layer.
                if (blurRadius == 0.0f) {
                    this.strokePaint.setMaskFilter(null);
                } else if (blurRadius != this.lastBlurRadius) {
                    BaseLayer baseLayer = this.layer;
                    BlurMaskFilter filter;
                    if (baseLayer.blurMaskFilterRadius == blurRadius) {
                        filter = baseLayer.blurMaskFilter;
                    } else {
                        filter = baseLayer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        baseLayer.blurMaskFilterRadius = blurRadius;
                    }
                    this.strokePaint.setMaskFilter(filter);
                }
                this.lastBlurRadius = blurRadius;
            }
            if (this.dropShadow != null) {
                this.dropShadow.applyTo(this.strokePaint);
            }
            // Each group is built from its items last to first, in the same order the trim walk
            // uses below.
            for (int i = 0; i < this.pathGroups.size(); i++) {
                PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
                TrimPathContent trimPath = pathGroup.trimPath;
                Path path = this.path;
                ArrayList items = pathGroup.items;
                if (trimPath != null) {
                    path.reset();
                    for (int size = items.size() - 1; size >= 0; size--) {
                        path.addPath(((PathContent) items.get(size)).getPath(), parentMatrix);
                    }
                    TrimPathContent groupTrimPath = pathGroup.trimPath;
                    // Start and end are percents and offset is divided by 360, all mapped to
                    // fractions of the path.
                    float start = (Float) groupTrimPath.start.getValue() / 100.0f;
                    float end = (Float) groupTrimPath.end.getValue() / 100.0f;
                    float offset = (Float) groupTrimPath.offset.getValue() / 360.0f;
                    // A trim covering almost the whole path draws the joined path untouched.
                    if (start < 0.01f && end > 0.99f) {
                        canvas.drawPath(path, this.strokePaint);
                        Tracing.end();
                    } else {
                        PathMeasure measure = this.pathMeasure;
                        measure.setPath(path, false);
                        // Sums the lengths of every contour of the transformed path, in the same
                        // units as each item's transformed length.
                        float totalLength = measure.getLength();
                        while (measure.nextContour()) {
                            totalLength = measure.getLength() + totalLength;
                        }
                        // Two items of length 100 with start 25, end 75 and offset 180 give
                        // offsetLength 100, startLength 150, endLength 250; the first item takes
                        // the wrap branch and keeps 0 to 0.5, the second is trimmed to 0.5 to 1,
                        // drawing 100 units in all.
                        float offsetLength = offset * totalLength;
                        float startLength = start * totalLength + offsetLength;
                        // Capping the end at start plus total minus 1 keeps the drawn range
                        // shorter than one full lap.
                        float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0f);
                        float currentLength = 0.0f;
                        for (int size = items.size() - 1; size >= 0; size--) {
                            Path path2 = this.pathCopy;
                            path2.set(((PathContent) items.get(size)).getPath());
                            path2.transform(parentMatrix);
                            measure.setPath(path2, false);
                            float segmentLength = measure.getLength();
                            float wrappedEnd;
                            // The trimmed range may wrap past the end of the whole path back to its start.
                            if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + segmentLength && currentLength < wrappedEnd) {
                                GraphicsUtils.applyTrimPath(path2, startLength > totalLength ? (startLength - totalLength) / segmentLength : 0.0f, Math.min(wrappedEnd / segmentLength, 1.0f), 0.0f);
                                canvas.drawPath(path2, this.strokePaint);
                            } else {
                                float segmentEnd = currentLength + segmentLength;
                                // Items ending before startLength or starting after endLength are
                                // skipped.
                                if (!(segmentEnd < startLength) && !(currentLength > endLength)) {
                                    // An item lying wholly inside the range is drawn without
                                    // trimming.
                                    if (segmentEnd <= endLength && startLength < currentLength) {
                                        canvas.drawPath(path2, this.strokePaint);
                                    } else {
                                        // Otherwise the item is cut to the fractions of its own
                                        // length that fall inside the range.
                                        GraphicsUtils.applyTrimPath(path2, startLength < currentLength ? 0.0f : (startLength - currentLength) / segmentLength,
                                                endLength > segmentEnd ? 1.0f : (endLength - currentLength) / segmentLength, 0.0f);
                                        canvas.drawPath(path2, this.strokePaint);
                                    }
                                }
                            }
                            // Advancing currentLength by this item's length places the next item
                            // on the combined path.
                            currentLength += segmentLength;
                        }
                        Tracing.end();
                    }
                } else {
                    // A group without a trim is joined and stroked in a single drawPath call.
                    path.reset();
                    for (int size = items.size() - 1; size >= 0; size--) {
                        path.addPath(((PathContent) items.get(size)).getPath(), parentMatrix);
                    }
                    Tracing.end();
                    canvas.drawPath(path, this.strokePaint);
                    Tracing.end();
                }
            }
            Tracing.end();
            return;
        }
        Tracing.end();
    }
}
