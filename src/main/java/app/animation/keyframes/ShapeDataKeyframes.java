/*
 * Keyframe value that builds a shape-data keyframe animation from the stored keyframes. That
 * stored object has to be a List, or the cast in createAnimation throws at runtime.
 */
package app.animation.keyframes;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.ShapeDataKeyframeAnimation;
import app.animation.model.ShapeData;

import java.util.List;

public final class ShapeDataKeyframes extends KeyframeValueBase {
    public ShapeDataKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeDataKeyframeAnimation((List)this.keyframes);
    }
}
