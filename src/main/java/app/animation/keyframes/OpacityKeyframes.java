/*
 * Keyframe value that turns its stored List of keyframes into an opacity keyframe animation with
 * integer values. Any other stored type throws on the cast.
 */
package app.animation.keyframes;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.OpacityKeyframeAnimation;

import java.util.List;

public final class OpacityKeyframes extends KeyframeValueBase {
    public OpacityKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new OpacityKeyframeAnimation((List)this.keyframes);
    }
}
