/*
 * One stored object serves two roles. As an animatable value it is read as an ArrayList of
 * keyframes, and as a result callback it is read as a capture session that is closed on failure.
 * The object must match whichever role is used, or the cast throws.
 */
package app.animation.keyframes;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.PathPointKeyframeAnimation;
import app.animation.animators.PointKeyframeAnimation;
import app.animation.value.Keyframe;
import app.camera.CaptureSession;
import app.concurrent.ResultCallback;
import app.logging.CameraLogger;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeListWrapper implements ResultCallback, AnimatableValue {
    public final Object keyframes;

    public KeyframeListWrapper(Object keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        ArrayList list = (ArrayList)this.keyframes;
        // The first keyframe decides the type: if it is static the result is a point animation,
        // otherwise a path-point animation. An empty list throws on get(0).
        return ((Keyframe)list.get(0)).isStatic() ? new PointKeyframeAnimation(list) : new PathPointKeyframeAnimation(list);
    }

    @Override
    public List getKeyframes() {
        return (ArrayList)this.keyframes;
    }

    @Override
    public boolean isStatic() {
        ArrayList list = (ArrayList)this.keyframes;
        // Static only with exactly one static keyframe. An empty list counts as not static here,
        // unlike in KeyframeValueBase.
        return list.size() == 1 && ((Keyframe)list.get(0)).isStatic();
    }

    @Override
    public void onFailure(Throwable error) {
        CameraLogger.log("ProcessingCaptureSession", "open session failed ", error);
        ((CaptureSession)this.keyframes).close();
    }

    @Override
    public void onSuccess(Object result) {
    }
}
