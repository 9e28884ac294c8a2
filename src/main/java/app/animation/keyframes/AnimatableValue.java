/*
 * Contract for an animatable property: it exposes its keyframes, reports whether it is static and
 * builds a keyframe animation from them.
 */
package app.animation.keyframes;

import app.animation.animators.KeyframeAnimation;
import app.animation.value.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
