/*
 * Compose restart lambda that redraws the limits screen for a captured transactions-detail state
 * and wires its events to the captured handler.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LimitsScreenLambda implements Function2 {
  public final LimitsPageState2.TransactionsDetail state;
  public final UiEventHandler onEvent;
  public LimitsScreenLambda(LimitsPageState2.TransactionsDetail state, UiEventHandler onEvent, int changed) {
    this.state = state;
    this.onEvent = onEvent;
  }
  /**
   * composerArg must be a Composer, or the cast throws ClassCastException.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changedArg must unbox as a Number; LimitsScreen receives state, onEvent, the Composer and
    // updateChangedFlags(65), never the incoming changed value.
    BankScreensKtKt.LimitsScreen(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
