/*
 * Captures a Modifier, two booleans, two ComposableLambdaImpl slots and the changed flags. When
 * invoked as a Function2<Composer, Integer, Unit>, it replays them into
 * CardDetailsKt.CardBackground.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanHeaderComposable implements Function2<Composer, Integer, Unit> {
  public final Modifier modifier;
  public final boolean isEnabled;
  public final boolean isVisible;
  public final ComposableLambdaImpl primaryStyle;
  public final ComposableLambdaImpl secondaryStyle;
  public final int changed;

  public PlanHeaderComposable(
      Modifier modifier,
      boolean isEnabled,
      boolean isVisible,
      ComposableLambdaImpl primaryStyle,
      ComposableLambdaImpl secondaryStyle,
      int changed) {
    this.modifier = modifier;
    this.isEnabled = isEnabled;
    this.isVisible = isVisible;
    this.primaryStyle = primaryStyle;
    this.secondaryStyle = secondaryStyle;
    this.changed = changed;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedFlags) {
    // Unboxes the Integer and delegates to the int overload; a null Integer throws
    // NullPointerException.
    invoke(composer, changedFlags.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changedFlags) {
    // The two lambdas go in as raw Function2 values, primary before secondary. changed gets bit 0
    // set before updateChangedFlags, for example 2 | 1 = 3.
    CardDetailsKt.CardBackground(
        this.modifier,
        this.isEnabled,
        this.isVisible,
        (Function2) this.primaryStyle,
        (Function2) this.secondaryStyle,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
    );
  }
}
