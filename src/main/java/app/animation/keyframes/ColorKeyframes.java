/*
 * Keyframe value whose animation is a color keyframe animation over the stored keyframe object.
 * That object must be a List, or the cast throws.
 */
package app.animation.keyframes;

import app.animation.animators.ColorKeyframeAnimation;
import app.animation.animators.KeyframeAnimation;

import java.util.List;

public final class ColorKeyframes extends KeyframeValueBase {
    public ColorKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation((List)this.keyframes);
    }
}
