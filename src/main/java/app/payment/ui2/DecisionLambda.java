/*
 * Click callback for one row of the instrument list: invoke turns the stored item into a payment
 * preference event and sends it to the stored handler.
 */
package app.payment.ui2;

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentPrefsEvent.SelectPaymentMethod.AddPaymentMethodClickedEvent;
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentPrefsEvent.SelectPaymentMethod.SelectedPaymentMethodEvent;

import events.UiEventHandler;

import app.instrument.InstrumentListItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DecisionLambda implements Function0 {
    public final InstrumentListItem listItem;
    public final UiEventHandler onAction;

    public DecisionLambda(InstrumentListItem instrumentListItem, UiEventHandler uiEventHandler) {
        this.listItem = instrumentListItem;
        this.onAction = uiEventHandler;
    }

    @Override
    public Object invoke() {
        InstrumentListItem instrumentListItem = this.listItem;
        UiEventHandler uiEventHandler = this.onAction;
        // A stored instrument row selects that instrument, and an add-instrument row asks to add
        // one, passing whether it is a bank account; any other subtype, or a null item since
        // instanceof is false for null, throws NoWhenBranchMatchedException.
        if (instrumentListItem instanceof InstrumentListItem.InstrumentItem) {
            uiEventHandler.onEvent(new SelectedPaymentMethodEvent(((InstrumentListItem.InstrumentItem) instrumentListItem).getInstrument()));
        } else if (instrumentListItem instanceof InstrumentListItem.AddInstrumentItem) {
            uiEventHandler.onEvent(new AddPaymentMethodClickedEvent(((InstrumentListItem.AddInstrumentItem) instrumentListItem).isBankAccount));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
