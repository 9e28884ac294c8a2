/*
 * A single Function0 serves two click handlers, selected by caseId. It either sends
 * BackButtonClicked to a UiEventHandler or sets the autoprompt text on a BrowserPage.
 */
package app.textfield;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddPaymentMethodActionLambda implements Function0 {
    public final int caseId;
    /**
     * Typed Object because its class depends on caseId: UiEventHandler for 0 and BrowserPage
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object receiver;

    public AddPaymentMethodActionLambda(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // caseId picks which of the merged lambdas runs.
        switch (this.caseId) {
            case 0:
                ((UiEventHandler) this.receiver).handle(AddPaymentMethodPresenter.AddPaymentMethodEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            // Every caseId other than 0 lands here, not only 1.
            default:
                ((BrowserPage) this.receiver).setVcnAutopromptText();
                return Unit.INSTANCE;
        }
    }
}
