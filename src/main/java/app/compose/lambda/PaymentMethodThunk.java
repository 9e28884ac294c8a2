/*
 * No-argument callback whose id picks its job: id 0 runs action as a Function0 and returns Unit,
 * while any other id treats action as a PaymentMethodPageCompose and returns the result of its
 * createPresenter.
 */
package app.compose.lambda;

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodThunk implements Function0 {

  public final int id;

  public final Object action;

  @Override
  public final Object invoke() {

    switch (this.id) {

      case 0:
        ((Function0) this.action).invoke();
        return Unit.INSTANCE;

      default:
        // This cast throws if action is not that page type.
        return ((PaymentMethodPageCompose) this.action).createPresenter();
    }
  }

  public PaymentMethodThunk(Object action, int id) {

    this.id = id;
    this.action = action;
  }
}
