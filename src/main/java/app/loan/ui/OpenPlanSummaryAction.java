/*
 * When invoked, sends a HomeEvent.ShopAffiliateCtaClicked to the UiEventHandler. The event pairs
 * the installment info from the captured CreditInfoState with the captured LoanDetailsInfo.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.content.LoanDetailsInfo;
import app.pelvofen.state.CreditInfoState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPlanSummaryAction implements Function0<Unit> {
  public final UiEventHandler onResult;
  public final CreditInfoState state;
  public final LoanDetailsInfo loanDetailsInfo;

  public OpenPlanSummaryAction(UiEventHandler onResult, CreditInfoState creditInfoState, LoanDetailsInfo loanDetailsInfo) {
    this.onResult = onResult;
    this.state = creditInfoState;
    this.loanDetailsInfo = loanDetailsInfo;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // The state must be a CreditInfoState.CreditInfoLoaded, or the cast throws ClassCastException.
    // loanDetailsInfo is passed on as stored.
    this.onResult.handle(new HomeEvent.ShopAffiliateCtaClicked(((CreditInfoState.CreditInfoLoaded) this.state).getInstallmentInfo(), this.loanDetailsInfo));
    return Unit.INSTANCE;
  }
}
