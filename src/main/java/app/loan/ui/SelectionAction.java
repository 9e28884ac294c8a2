/*
 * Runs one of two selection callbacks, chosen by variant. Variant 0 passes an optional dialog info
 * to a one-argument callback. Any other variant reads a payment method page state and sends either
 * a select or an add payment method event to a UiEventHandler. The types of first and second
 * change with the variant, so the caller must supply matching pairs.
 */
package app.loan.ui;

import app.pelvofen.state.CardBannerState;
import app.paymentpage.state.PaymentMethodPageState;
import app.payment.selection.SelectPaymentMethodPresenter;
import payment.InstrumentConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import events.UiEventHandler;

public final class SelectionAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public SelectionAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CardBannerState.DialogInfo dialogInfo = (CardBannerState.DialogInfo) this.first;
                // A null dialog info is skipped without any call, so the callback only ever
                // receives a non-null value.
                if (dialogInfo != null) {
                    ((Function1) this.second).invoke(dialogInfo);
                }
                return Unit.INSTANCE;
            default:
                // The page state must be non-null here, and its selection is read when the
                // callback runs, not when it is constructed.
                PaymentMethodPageState paymentMethodPageState = (PaymentMethodPageState) this.first;
                // A selected method yields SelectPaymentMethodClicked and none yields
                // AddPaymentMethodClicked. Both carry pageData.returnPath.
                SelectPaymentMethodPresenter.PaymentMethodEvent paymentMethodEvent = paymentMethodPageState.getSelectedPaymentMethodInfo() != null ? new SelectPaymentMethodPresenter.PaymentMethodEvent.SelectPaymentMethodClicked(paymentMethodPageState.getPageData().getReturnPath()) : new SelectPaymentMethodPresenter.PaymentMethodEvent.AddPaymentMethodClicked(paymentMethodPageState.getPageData().getReturnPath());
                ((UiEventHandler) this.second).handle(paymentMethodEvent);
                return Unit.INSTANCE;
        }
    }
}
