/*
 * Renders PlanScreenKt.LoadingContent, holding no state of its own, when invoked as a
 * Function2<Composer, Integer, Unit>.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanPreviewComposable implements Function2<Composer, Integer, Unit> {
  public PlanPreviewComposable() {}

  @Override
  public final Unit invoke(Composer composer, Integer num) {
    invoke(composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changedFlags) {
    // The changed flags always come from the constant 1, whatever changedFlags holds.
    PlanScreenKt.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
  }
}
