package com.eldarix.payment.implementation.addpaymentmethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.y1_2;

import z0.l_2;
import z0.r0_2;

public final class AddPaymentMethodLoadingLambda implements Function2 {
  public final r0_2<Boolean> loadingState;

  public AddPaymentMethodLoadingLambda(r0_2<Boolean> loadingState) {
    this.loadingState = loadingState;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    l_2 composer = (l_2) p1;
    if((((Number)p2).intValue() & 3) == 2 && composer.i()) {
      composer.G();
    } else {
      // The current loadingState value is read on every run. The unboxing throws
      // NullPointerException if the state holds null.
      y1_2.a.a(loadingState.getValue().booleanValue(), null, composer, 0);
    }
      return Unit.INSTANCE;
  }
}
