/*
 * When invoked, sends a HomeEvent.ShopAffiliateCtaSeen to the UiEventHandler, carrying the
 * installment info read from the captured CreditInfoState.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.CreditInfoState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPlanEditAction implements Function0<Unit> {
  public final UiEventHandler onResult;
  public final CreditInfoState state;

  public OpenPlanEditAction(UiEventHandler onResult, CreditInfoState creditInfoState) {
    this.onResult = onResult;
    this.state = creditInfoState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // The state must be a CreditInfoState.CreditInfoLoaded, or the cast throws ClassCastException
    // and no event is sent.
    this.onResult.handle(new HomeEvent.ShopAffiliateCtaSeen(((CreditInfoState.CreditInfoLoaded) this.state).getInstallmentInfo()));
    return Unit.INSTANCE;
  }
}
