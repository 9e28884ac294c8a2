/*
 * Keyframe value that produces a point keyframe animation, animating PointF values from the stored
 * keyframes. The stored keyframes must be a List for the cast to succeed.
 */
package app.animation.keyframes;

import android.graphics.PointF;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.PointKeyframeAnimation;

import java.util.List;

public final class PointKeyframes extends KeyframeValueBase {
    public PointKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List)this.keyframes);
    }
}
