/*
 * Keyframe value that builds an integer keyframe animation over its stored keyframes. A stored
 * object that is not a List makes the cast throw.
 */
package app.animation.keyframes;

import app.animation.animators.IntegerKeyframeAnimation;
import app.animation.animators.KeyframeAnimation;

import java.util.List;

public final class IntegerKeyframes extends KeyframeValueBase {
    public IntegerKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation((List)this.keyframes);
    }
}
