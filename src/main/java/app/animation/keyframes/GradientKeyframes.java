/*
 * Keyframe value that builds a gradient keyframe animation from its stored keyframes. These must
 * be a List, or the cast fails at runtime.
 */
package app.animation.keyframes;

import app.animation.animators.GradientKeyframeAnimation;
import app.animation.animators.KeyframeAnimation;

import java.util.List;

public final class GradientKeyframes extends KeyframeValueBase {
    public GradientKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new GradientKeyframeAnimation((List)this.keyframes);
    }
}
