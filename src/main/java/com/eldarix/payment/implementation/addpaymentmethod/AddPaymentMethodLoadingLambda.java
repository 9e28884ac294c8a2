/*
 * Compose body that passes the current boolean held in loadingState to a composable call and
 * returns Unit.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.y1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class AddPaymentMethodLoadingLambda implements Function2 {
  public final MutableState<Boolean> loadingState;

  public AddPaymentMethodLoadingLambda(MutableState<Boolean> loadingState) {
    this.loadingState = loadingState;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Same skip rule as the other lambdas: it skips only when the low two bits of p2 equal 2 and
    // the composer reports that it may skip.
    if((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // If the state holds null, booleanValue() throws NullPointerException.
      y1_2.a.a(loadingState.getValue().booleanValue(), null, composer, 0);
    }
      return Unit.INSTANCE;
  }
}
