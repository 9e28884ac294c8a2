/*
 * Compose restart lambda that redraws the bank-balance half-sheet content for a captured sheet
 * item and event handler.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetContentLambda implements Function2 {
  public final LimitsPageState2.BankBalanceHalfSheet item;
  public final UiEventHandler onEvent;
  public SheetContentLambda(LimitsPageState2.BankBalanceHalfSheet item, UiEventHandler onEvent, int changed) {
    this.item = item;
    this.onEvent = onEvent;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // Argument order is item, onEvent, Composer, then updateChangedFlags(65); changedArg must
    // unbox as a Number, or the call is never reached.
    EvriFenKt.sheetContent(this.item, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
