/*
 * RxJava Action that, when run, reads the presenter's view-model state holder at that moment and
 * replaces its value with a new state whose loading flag is false and whose payment items are
 * carried over.
 */
package app.paymentpage.state;

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter;

import io.reactivex.rxjava3.functions.Action;

import androidx.compose.runtime.MutableState;

/** Clears the loading flag of the page state, keeping its current items. */
public final class StopLoadingAction implements Action {
  public final PaymentMethodPresenter page;

  public StopLoadingAction(PaymentMethodPresenter page) {
    this.page = page;
  }

  @Override
  public final void run() {
    PaymentMethodPresenter paymentMethodPresenter = this.page;
    MutableState<SelectPaymentMethodPageState> stateHolder = paymentMethodPresenter.getViewModel().state;
    SelectPaymentMethodPageState currentState = stateHolder.getValue();
    stateHolder.setValue(new SelectPaymentMethodPageState(false, currentState.getPaymentItems()));
  }
}
