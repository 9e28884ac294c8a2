/*
 * Animatable point value built from separate x and y keyframe sets. Its animation combines one
 * animation created from each set, and it counts as static only when both halves are static. It
 * exposes no single keyframe list.
 */
package app.animation.keyframes;

import android.graphics.PointF;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.SplitDimensionAnimation;
import app.animation.value.Keyframe;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final ShapeKeyframes xAnimatable;
    public final ShapeKeyframes yAnimatable;

    public SplitDimensionPathValue(ShapeKeyframes xAnimatable, ShapeKeyframes yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // The keyframes live in the two halves, so callers must read xAnimatable and yAnimatable
        // directly. This method throws on every call.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
