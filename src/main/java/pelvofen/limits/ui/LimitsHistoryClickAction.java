/*
 * Click callback that reads the recent transactions from the captured loaded state and sends them
 * to the handler as OpenRecentTransactionClicked.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitsHistoryClickAction implements Function0 {
  public final UiEventHandler onAction;
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public LimitsHistoryClickAction(UiEventHandler onAction, LimitsPageState2.LimitsPageStateLoaded state) {
    this.onAction = onAction;
    this.state = state;
  }
  @Override
  public final Object invoke() {
    // state is the object captured when the callback was built, so a later state object is not
    // seen here.
    LimitsAction.OpenRecentTransactionClicked event = new LimitsAction.OpenRecentTransactionClicked(state.getRecentTransactions());
    onAction.handle(event);
    return Unit.INSTANCE;
  }
}
