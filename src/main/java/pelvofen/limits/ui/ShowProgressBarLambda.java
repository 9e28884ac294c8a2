/*
 * Compose restart lambda that redraws a progress bar from four captured floats, a text and three
 * color longs.
 */
package pelvofen.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowProgressBarLambda implements Function2 {
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;
  public final String text;
  public final long colorA;
  public final long colorB;
  public final long colorC;
  /**
   * The floats and longs go to ShowProgressBar in this exact order, and nothing checks them, so
   * same-typed values swapped here are swapped silently.
   */
  public ShowProgressBarLambda(float left, float top, float right, float bottom, String text, long colorA, long colorB, long colorC, int changed) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.text = text;
    this.colorA = colorA;
    this.colorB = colorB;
    this.colorC = colorC;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The fixed value 14352385 is passed as given to updateChangedFlags; changedArg must still
    // unbox as a Number.
    LimitViewsKt.ShowProgressBar(this.left, this.top, this.right, this.bottom, this.text, this.colorA, this.colorB, this.colorC, composer, RecomposeScopeImplKt.updateChangedFlags(14352385));
    return Unit.INSTANCE;
  }
}
