/*
 * Click callback shared by two screens: the captured index decides whether the limits
 * dialog-dismissed event or the statements close event goes to the handler.
 */
package pelvofen.limits.ui;

import events.UiEventHandler;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLimitsOrStatementsAction implements Function0 {
  public final int index;
  public final UiEventHandler onAction;
  public DispatchLimitsOrStatementsAction(UiEventHandler onAction, int index) {
    this.index = index;
    this.onAction = onAction;
  }
  @Override
  public final Object invoke() {
    // Only 0 selects LimitsDialogDismissed; any other value, for example 1 or -1, falls to default
    // and sends StatementsEvent.CloseClicked.
    switch (this.index) {
      case 0: {
        LimitsAction.LimitsDialogDismissed event = LimitsAction.LimitsDialogDismissed.INSTANCE;
        this.onAction.handle(event);
        return Unit.INSTANCE;
      }
      default: {
        StatementsPresenter.StatementsEvent.CloseClicked event = StatementsPresenter.StatementsEvent.CloseClicked.INSTANCE;
        this.onAction.handle(event);
        return Unit.INSTANCE;
      }
    }
  }
}
