/*
 * When invoked, sends a HomeEvent.EditLoanPlanButtonClicked to the UiEventHandler, carrying the
 * loanDetailsInfo of the captured ActionState.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.ActionState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPlanDetailsCallback implements Function0<Unit> {
  public final ActionState state;
  public final UiEventHandler onResult;

  public OpenPlanDetailsCallback(ActionState state, UiEventHandler onResult) {
    this.onResult = onResult;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // The state must be an ActionState.PlanSheetLoaded, or the cast throws ClassCastException
    // before any event is sent.
    this.onResult.handle(new HomeEvent.EditLoanPlanButtonClicked(((ActionState.PlanSheetLoaded) this.state).loanDetailsInfo));
    return Unit.INSTANCE;
  }
}
