package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Draws the limits screen for a TransactionsDetail state and routes its events to onEvent.
 */
public final class LimitsScreenLambda implements Function2 {
  public final LimitsPageState2.TransactionsDetail state;
  public final UiEventHandler onEvent;
  public LimitsScreenLambda(LimitsPageState2.TransactionsDetail state, UiEventHandler onEvent, int changed) {
    this.state = state;
    this.onEvent = onEvent;
  }
  /**
   * p1 must be an l_2, or the cast throws ClassCastException.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    l_2 p = (l_2) p1;
    ((Number) p2).intValue();
    BankScreensKt.LimitsScreen(this.state, this.onEvent, p, J0_2.a(65));
    return Unit.INSTANCE;
  }
}
