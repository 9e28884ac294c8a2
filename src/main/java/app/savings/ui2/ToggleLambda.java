/*
 * Compose callback that draws SavingsScreenKt.Content with the AffirmMoneyUpsellCopies and handler
 * given at construction. Whatever change value the caller passes is type-checked as Integer and
 * then ignored, and the call always receives updateChangedFlags(73).
 */
package app.savings.ui2;

import affirm.state.AffirmMoneyUpsellCopies;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {
  public final AffirmMoneyUpsellCopies copies;
  public final UiEventHandler onEvent;

  public ToggleLambda(AffirmMoneyUpsellCopies copies, UiEventHandler onEvent, int flags) {
    this.copies = copies;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(73);
    SavingsScreenKt.Content(copies, onEvent, composer, changed);
    return Unit.INSTANCE;
  }
}
