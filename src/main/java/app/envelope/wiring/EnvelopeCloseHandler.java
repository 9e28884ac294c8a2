/*
 * Merges two one-argument callbacks into one Function1, chosen by kind. Kind 0 passes an envelope
 * close type to the phone change page's close handler and returns its result. Other kinds take a
 * Boolean toggle value, store it in a visibility state and report it to the presenter as an auto
 * pay change.
 */
package app.envelope.wiring;

import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage;
import com.eldarix.envelope.experience.PhoneChangeExperience;
import com.eldarix.envelope_sdk.views.EnvelopeView;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.selection.SelectPaymentMethodPresenter;
import app.payment.ui2.VisibilityState;

public final class EnvelopeCloseHandler implements Function1 {
    // Selects the behaviour: 0 handles an envelope close, anything else a toggle change.
    public final int kind;
    public final Object receiver;
    /**
     * For kind 0 this is the phone change page; otherwise it is the UI event handler.
     */
    public final Object argument;

    public EnvelopeCloseHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    PhoneChangeEnvelopePage page = (PhoneChangeEnvelopePage) argument;
                    EnvelopeView.CloseType closeType = (EnvelopeView.CloseType) value;
                    // The experience, the page and the close type are passed in that order, and
                    // the handler's return value becomes this callback's result.
                    return PhoneChangeEnvelopePage.onClose((PhoneChangeExperience) receiver, page, closeType);
                }
            default:
                {
                    Boolean checked = (Boolean) value;
                    // Unboxing throws NullPointerException if the toggle value is null.
                    boolean isChecked = checked;
                    ((VisibilityState) receiver).visible.setValue(checked);
                    SelectPaymentMethodPresenter.PaymentMethodEvent.OnAutoPayCheckChange event = new SelectPaymentMethodPresenter.PaymentMethodEvent.OnAutoPayCheckChange(isChecked);
                    ((UiEventHandler) argument).onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
