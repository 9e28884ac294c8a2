package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanCloseComposable implements Function2<Composer, Integer, Unit> {
  public PlanCloseComposable() {}

  @Override
  public final Unit invoke(Composer composer, Integer changedFlags) {
    invoke(composer, changedFlags.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changedFlags) {
    // Takes no state; InStoreActiveCardInfo always gets flags built from the constant 1, whatever
    // flags arrive.
    CardDetailsKt.InStoreActiveCardInfo(composer, RecomposeScopeImplKt.updateChangedFlags(1));
  }
}
