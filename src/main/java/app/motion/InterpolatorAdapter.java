package app.motion;

import easing.EasingCurve;

/** Adapts an EasingCurve to the Android {@link android.view.animation.Interpolator} interface. */
public final class InterpolatorAdapter implements android.view.animation.Interpolator {
  public final EasingCurve easing;

  public InterpolatorAdapter(EasingCurve easing) {
    this.easing = easing;
  }

  @Override public final float getInterpolation(float input) {
    // The double result is narrowed to float, and the input reaches the curve unchanged.
    return (float) easing.get(input);
  }
}
