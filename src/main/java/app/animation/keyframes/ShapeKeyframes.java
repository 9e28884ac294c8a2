/*
 * Keyframe value whose animation is a shape keyframe animation over the stored List. Only the
 * two-argument constructor completes and yields a usable instance.
 */
package app.animation.keyframes;

import app.animation.animators.ShapeKeyframeAnimation;

import java.util.List;

public final class ShapeKeyframes extends KeyframeValueBase {
    public ShapeKeyframes() {
        super(0);
        throw null;
    }

    public ShapeKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public ShapeKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation((List)this.keyframes);
    }
}
