/*
 * Compose body that renders AddPaymentMethodScreen from the state holder's current value, the
 * page's result relay and a fixed elevation, then returns Unit.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import app.textfield.AddPaymentMethodState;
import app.textfield.AddPaymentMethodStateHolder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddPaymentMethodContentLambda implements Function2 {
  public final AddPaymentMethodStateHolder viewModel;

  public final AddPaymentMethodPage page;

  public final float elevation;

  public AddPaymentMethodContentLambda(AddPaymentMethodStateHolder viewModel,
      AddPaymentMethodPage page, float elevation) {
    this.viewModel = viewModel;
    this.page = page;
    this.elevation = elevation;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The screen is not built only when the low two bits of changedArg are exactly 2 (for example
    // 6 & 3 == 2) and composer.getSkipping() is true.
    if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The state is read again on each run, so each recomposition draws whatever the holder has
      // at that moment, and a value that is not an AddPaymentMethodState fails the cast.
      AddPaymentMethodState state = (AddPaymentMethodState)viewModel.getState().getValue();
      AddPaymentMethodKt.AddPaymentMethodScreen(state, page.getResultRelay(), elevation, composer, 64);
    }
      return Unit.INSTANCE;
  }
}
