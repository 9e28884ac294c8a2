/*
 * Function2 that reruns LoanContentKt.payInFullContent for the captured PayInFullTab content and
 * event handler on the composer it is given. It passes updateChangedFlags(65) and returns Unit,
 * and its second argument is not read.
 */
package app.checkout.options;

import events.UiEventHandler;
import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsSheetRecomposer implements Function2 {
  public final PayStateToggleModel.PayTab.PayInFullTab.Content state;
  public final UiEventHandler onAction;

  public OptionsSheetRecomposer(PayStateToggleModel.PayTab.PayInFullTab.Content state, UiEventHandler onAction, int changed) {
    this.state = state;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    LoanContentKt.payInFullContent(this.state, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
