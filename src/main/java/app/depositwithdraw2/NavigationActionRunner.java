/*
 * Wraps one object and performs the action that kind selects. The object's type must match the
 * kind, or the cast in that branch throws ClassCastException. The default returns a new value from
 * the page's presenterFactory for its screen, while the other two kinds return Unit.
 */
package app.depositwithdraw2;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage;
import com.eldarix.loans.implementation.hometab.HomeEvent;
import com.eldarix.loans.implementation.hometab.ManagePage;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionRunner implements Function0 {
  public final Object action;
  public final int kind;

  public NavigationActionRunner(Object object, int n) {
    this.kind = n;
    this.action = object;
  }

  // kind 0 dismisses the error dialog, 1 dispatches a home tab event, any other kind builds the takeover page's value
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    switch (n) {
      default: {
        FullScreenTakeoverPage page = (FullScreenTakeoverPage)object;
        return page.presenterFactory.create(page.screen);
      }
      case 1: {
        ManagePage.presenterOf((ManagePage)object).dispatch(HomeEvent.ActionClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      // Case 0 has no body and falls out of the switch into the DismissErrorDialog send below.
      case 0:
    }
    DepositWithdrawFormPresenter.UiEvent.DismissErrorDialog event = DepositWithdrawFormPresenter.UiEvent.DismissErrorDialog.INSTANCE;
    ((UiEventHandler)object).send(event);
    return Unit.INSTANCE;
  }
}
