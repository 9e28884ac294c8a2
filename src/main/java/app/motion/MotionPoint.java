/*
 * Holds one keyframe of a view's motion: time, bounds, rotation, visibility, easing curve and
 * custom attributes. applyConstraint copies settings from a constraint, setBounds stores the
 * rectangle, and compareTo orders points by time. setupRelative turns left and top into a radius
 * and angle around another point's center, and getPosition turns them back into a center using the
 * parent path.
 */
package app.motion;

import androidx.constraintlayout.widget.ConstraintSet;

import easing.EasingCurve;

import java.util.LinkedHashMap;

public final class MotionPoint implements Comparable<MotionPoint> {
  public static final String[] attributeNames = {
    "position", "x", "y", "width", "height", "pathRotate"
  };
  public EasingCurve curve;
  public float alpha;
  public float time;
  public float top;
  public float left;
  public float width;
  public float height;
  public int visibility;
  public float rotation;
  public int startId;
  public int endId;

  /**
   * Degrees; NaN makes setupRelative derive the angle from the geometry instead.
   */
  public float pivotRotation;
  /**
   * When non-null, getPosition reads left and top as a radius and an angle.
   */
  public ActiveLoanFaqState parentPath;

  public LinkedHashMap<String, androidx.constraintlayout.widget.ConstraintAttribute> customAttributes;

  public int customCount;
  public double[] values;
  public double[] derivatives;

  /**
   * NaN matches NaN and differs from any number; otherwise values differ only when more than 1e-6
   * apart, so 1.0f and 1.0000005f count as equal.
   */
  public static boolean isDifferent(float a, float b) {
    boolean aNaN = Float.isNaN(a);
    boolean bNaN = Float.isNaN(b);
    if (aNaN || bNaN) {
      return aNaN != bNaN;
    }
    return Math.abs(a - b) > (float) 1E-6;
  }

  /**
   * Starts rotation and pivotRotation as NaN and both ids as -1, with 18 slots in each array.
   */
  public MotionPoint() {
    visibility = 0;
    rotation = Float.NaN;
    startId = -1;
    endId = -1;
    pivotRotation = Float.NaN;
    parentPath = null;
    customAttributes = new LinkedHashMap<>();
    customCount = 0;
    values = new double[18];
    derivatives = new double[18];
  }

  // Leaves every field at its Java default value.
  public MotionPoint(int ignored) {
  }

  /**
   * Float.compare sorts NaN times after every number and -0.0 before 0.0.
   */
  @Override
  public final int compareTo(MotionPoint motionPoint) {
    return Float.compare(time, motionPoint.time);
  }

  /**
   * Codes 1 to 4 in waveVariables pick which waveData entry replaces top, left, width or height;
   * other codes are ignored and absent ones stay 0. out needs two slots: out[0] is top plus
   * fraction times width, so fraction 0.5, top 10, width 20 gives 20.
   */
  public static void interpolateSpace(float fraction, float isLtr, float[] out,
      int[] waveVariables, double[] waveData, double[] waveSplineSlope) {
    float top = 0.0f;
    float left = 0.0f;
    float width = 0.0f;
    float height = 0.0f;
    for (int i = 0; i < waveVariables.length; i++) {
      float deltaValue = (float) waveData[i];
      double deltaSlope = waveSplineSlope[i];
      switch (waveVariables[i]) {
        case 1 -> top = deltaValue;
        case 2 -> left = deltaValue;
        case 3 -> width = deltaValue;
        case 4 -> height = deltaValue;
      }
    }
    top -= 0.0f * width / 2.0f;
    left -= 0.0f * height / 2.0f;
    out[0] = fraction * (top + width) + (1.0f - fraction) * top + 0.0f;
    out[1] = isLtr * (left + height) + (1.0f - isLtr) * left + 0.0f;
  }

  public final void setBounds(float left, float top, float width, float height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  /**
   * Both points need bounds first. left becomes the distance between centers and top the angle
   * atan2(dy, dx) plus pi/2, or pivotRotation in radians; a center offset of (3, 4) gives left 5.
   */
  public final void setupRelative(ActiveLoanFaqState path, MotionPoint relativeToPoint) {
    double x = left + width / 2.0f - relativeToPoint.left - relativeToPoint.width / 2.0f;
    double y = top + height / 2.0f - relativeToPoint.top - relativeToPoint.height / 2.0f;
    this.parentPath = path;
    this.left = (float) Math.hypot(y, x);
    if (Float.isNaN(pivotRotation)) {
      this.top = (float) (Math.atan2(y, x) + Math.PI / 2.0);
    } else {
      this.top = (float) Math.toRadians(pivotRotation);
    }
  }

  /**
   * Writes the center into oPos[count] and oPos[count + 1]. With a parent path, the center is the
   * path's center plus (sin(angle), -cos(angle)) times the radius, which reverses setupRelative:
   * radius 5 at atan2(4, 3) plus pi/2 lands at offset (3, 4).
   */
  public final void getPosition(double time, int[] waveVariables, double[] waveData, float[] oPos,
      int count) {
    float deltaValue, top, left, x, y;
    // The local "top" holds the first coordinate (field left), "left" the second (field top).
    top = this.left;
    left = this.top;
    float width = this.width;
    float height = this.height;
    for (int i = 0; i < waveVariables.length; i++) {
      deltaValue = (float) waveData[i];
      switch (waveVariables[i]) {
        case 1 -> top = deltaValue;
        case 2 -> left = deltaValue;
        case 3 -> width = deltaValue;
        case 4 -> height = deltaValue;
      }
    }
    ActiveLoanFaqState path = this.parentPath;
    if (path != null) {
      float[] position = new float[2];
      float[] derivatives = new float[2];
      path.getCenter(time, position, derivatives);
      x = position[0];
      y = position[1];
      // Relative to a path, the two coordinates are a radius and an angle.
      double radius = top;
      double angle = left;
      // Half the size is subtracted because the writes below add it back.
      top = (float) (Math.sin(angle) * radius + x - width / 2.0f);
      left = (float) (y - Math.cos(angle) * radius - height / 2.0f);
    }
    oPos[count] = top + width / 2.0f + 0.0f;
    oPos[count + 1] = left + height / 2.0f + 0.0f;
  }

  public final void applyConstraint(ConstraintSet.Constraint constraint) {
    curve = EasingCurve.forName(constraint.d.d);
    ConstraintSet.PropertySet props = constraint.d;
    startId = props.e;
    endId = props.b;
    rotation = props.h;
    visibility = props.f;
    pivotRotation = constraint.e.C;

    // The map is not cleared first, so a repeated name overwrites its earlier attribute.
    for (String s : constraint.g.keySet()) {
      androidx.constraintlayout.widget.ConstraintAttribute custom = constraint.g.get(s);
      if (custom == null) {
        continue;
      }
      // Attribute types at ordinals 4, 5 and 7 are skipped.
      int ordinal = custom.c.ordinal();
      if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
        customAttributes.put(s, custom);
      }
    }
  }
}
