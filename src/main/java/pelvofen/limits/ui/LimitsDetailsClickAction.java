/*
 * Click callback that reads the pending transactions from the captured loaded state when clicked
 * and sends them to the handler in an OpenPendingTransactionClicked event.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import app.limits3.LimitsPageState2;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitsDetailsClickAction implements Function0 {
  public final UiEventHandler onAction;
  public final LimitsPageState2.LimitsPageStateLoaded state;
  public LimitsDetailsClickAction(UiEventHandler onAction, LimitsPageState2.LimitsPageStateLoaded state) {
    this.onAction = onAction;
    this.state = state;
  }
  @Override
  public final Object invoke() {
    // The list is read at click time, but from the state object that was captured when the
    // callback was built.
    LimitsAction.OpenPendingTransactionClicked event = new LimitsAction.OpenPendingTransactionClicked(state.getPendingTransactions());
    onAction.handle(event);
    return Unit.INSTANCE;
  }
}
