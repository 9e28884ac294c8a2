/*
 * Compose callback that draws SavingsScreenKt.CtaButton with the stored handler and label, always
 * passing updateChangedFlags(65) whatever change value arrives.
 */
package app.savings.ui2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelLambda implements Function2 {
  public final String label;
  public final UiEventHandler onEvent;

  /**
   * Takes flags first, ahead of the handler and label, whereas the other lambdas in this package
   * take it last.
   */
  public LabelLambda(int flags, UiEventHandler onEvent, String label) {
    this.label = label;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(65);
    String label = this.label;
    SavingsScreenKt.CtaButton(onEvent, label, composer, changed);
    return Unit.INSTANCE;
  }
}
