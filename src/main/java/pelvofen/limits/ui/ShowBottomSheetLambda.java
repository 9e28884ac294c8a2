/*
 * Compose restart lambda that redraws the bank-balance bottom sheet for a captured sheet item with
 * its event handler.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowBottomSheetLambda implements Function2 {
  public final LimitsPageState2.BankBalanceHalfSheet item;
  public final UiEventHandler onEvent;
  public ShowBottomSheetLambda(LimitsPageState2.BankBalanceHalfSheet item, UiEventHandler onEvent, int changed) {
    this.item = item;
    this.onEvent = onEvent;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Same captured pair and fixed 65 as the sheet-content lambda, but this one calls
    // showBottomSheet; changedArg must still unbox as a Number.
    EvriFenKt.showBottomSheet(this.item, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
