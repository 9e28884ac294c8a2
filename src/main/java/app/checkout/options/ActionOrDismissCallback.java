/*
 * Zero-argument callback that emits one of two events to the held UiEventHandler, chosen by kind,
 * and returns Unit either way.
 */
package app.checkout.options;

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;

import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionOrDismissCallback implements Function0 {
  public final int kind;
  public final UiEventHandler onAction;

  public ActionOrDismissCallback(UiEventHandler onAction, int kind) {
    this.kind = kind;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke() {
    int k = kind;
    switch (k) {
      // Kind 0 emits the shared LinkBankAccountClicked singleton.
      case 0:
        HomeEvent.LinkBankAccountClicked link = HomeEvent.LinkBankAccountClicked.INSTANCE;

        this.onAction.emit(link);
        return Unit.INSTANCE;
      // Every other kind emits a new ToggleRefreshAutopayTooltip built with false, so kind 1 and
      // kind 7, for example, behave the same.
      default:
        ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ToggleRefreshAutopayTooltip tooltip =
            new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ToggleRefreshAutopayTooltip(false);
        this.onAction.emit(tooltip);
        return Unit.INSTANCE;
    }
  }
}
