package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;
import com.eldarix.superapp.implementation.models.ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin;
import com.eldarix.superapp.implementation.ui.MileZaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IncreasedJaldelinBadgeCallback implements Function0 {

  public final Function3 onEvent;
  public final ModuleData.PaymentForwardJaldelinData data;

  public IncreasedJaldelinBadgeCallback(Function3 onEvent, ModuleData.PaymentForwardJaldelinData data) {
    this.onEvent = onEvent;
    this.data = data;
  }

  @Override
  public Object invoke() {
    MileZaState state = MileZaState.INCREASE_BADGE;
    // The cast throws ClassCastException unless the constructor's data is an increased jaldelin. A
    // null data passes the cast and then fails on the getter call.
    IncreasedPaymentForwardJaldelin modelData = (IncreasedPaymentForwardJaldelin) data;
    onEvent.invoke(state, modelData.getGuaranteeAri(), modelData.getNetJaldelinVariationAmount());
    return Unit.INSTANCE;
  }
}
