package app.savings.ui;

import com.eldarix.loans.network.purchaseManagement.OpenCancelFuturePayDialog;
import com.eldarix.superapp.implementation.models.ModuleData;
import com.eldarix.superapp.implementation.models.ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin;
import com.eldarix.superapp.implementation.ui.MileZaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * In mode 0, reports the decreased or more-info state of an approved jaldelin to a
 * {@link Function3}; otherwise passes a cancel-FuturePay dialog action to a {@link Function1}.
 */
public final class JaldelinDispatchCallback implements Function0 {

  public final int mode;
  // In mode 0 the jaldelin data; otherwise the callback.
  public final Object data;
  // In mode 0 the callback; otherwise the dialog action.
  public final Object callback;

  public JaldelinDispatchCallback(int mode, Object data, Object callback) {
    this.mode = mode;
    this.data = data;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    switch (mode) {
      case 0: {
        // Mode 0 requires data to be an approved jaldelin and callback to be a Function3. A wrong
        // type throws ClassCastException here or on the next line.
        ApprovedPaymentForwardJaldelin approved = (ApprovedPaymentForwardJaldelin) (ModuleData.PaymentForwardJaldelinData) data;
        Function3 cb = (Function3) callback;
        // Only a non-null negative variation counts as a decrease. For example, -50 reports
        // DECREASE with -50, while null, 0 or 25 report MORE_INFO with no amount.
        boolean decrease = approved.getNetJaldelinVariationAmount() != null
            && approved.getNetJaldelinVariationAmount().intValue() < 0;
        if (decrease) {
          cb.invoke(MileZaState.DECREASE, approved.getGuaranteeAri(),
              approved.getNetJaldelinVariationAmount());
        } else {
          cb.invoke(MileZaState.MORE_INFO, approved.getGuaranteeAri(), null);
        }
        return Unit.INSTANCE;
      }
      // Every mode other than 0 lands here, with the roles of the two fields swapped.
      default: {
        Function1 cb = (Function1) data;
        cb.invoke((OpenCancelFuturePayDialog) callback);
        return Unit.INSTANCE;
      }
    }
  }
}
