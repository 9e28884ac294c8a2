/*
 * Holds nine keyframe-backed properties, each typed by the keyframe wrapper it uses, plus a
 * mutable dirty flag. As a content model it is asked to build drawing content for a layer.
 */
package app.animation.keyframes;

import app.animation.layer.Layer;
import app.animation.model.ContentModel;
import app.animation.stroke.ContentComponent;
import app.lifecycle2.DialogColors;
import app.lifecycle2.LottieComposition;

import android.graphics.PointF;

public final class AnimatedShapeContent implements ContentModel {
    /**
     * Starts false and is public and mutable. Nothing in this class changes it.
     */
    public boolean dirty = false;
    public final KeyframeListWrapper path;
    public final AnimatableValue<PointF, PointF> position;
    public final TextDocumentKeyframes opacity;
    public final ShapeKeyframes rotationValue;
    public final OpacityKeyframes scale;
    public final ShapeKeyframes skew;
    public final ShapeKeyframes skewAngle;
    public final ShapeKeyframes anchor;
    public final ShapeKeyframes fill;

    public AnimatedShapeContent() {
        // Every property is null after this constructor, so readers of any field must check for
        // null.
        this((KeyframeListWrapper)null, (AnimatableValue<PointF, PointF>)null, (TextDocumentKeyframes)null, (ShapeKeyframes)null, (OpacityKeyframes)null, (ShapeKeyframes)null, (ShapeKeyframes)null, (ShapeKeyframes)null, (ShapeKeyframes)null);
    }

    public AnimatedShapeContent(KeyframeListWrapper path, AnimatableValue<PointF, PointF> position, TextDocumentKeyframes opacity, ShapeKeyframes rotationValue, OpacityKeyframes scale, ShapeKeyframes skew, ShapeKeyframes skewAngle, ShapeKeyframes anchor, ShapeKeyframes fill) {
        this.path = path;
        this.position = position;
        this.opacity = opacity;
        this.rotationValue = rotationValue;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.anchor = anchor;
        this.fill = fill;
    }

    @Override
    public final ContentComponent createContent(final DialogColors colors, final LottieComposition composition, Layer layer) {
        return null;
    }
}
