/*
 * On invoke, passes the captured instrument item to the selection callback, then sends a
 * PaymentMethodSelected event built from its instrument and the captured selected flag.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;
import app.instrument.InstrumentListItem;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;

public final class SectionDismissLambda implements Function0 {
    public final Function1 onItemSelected;
    public final InstrumentListItem.InstrumentItem onClick;
    public final UiEventHandler onAction;
    public final boolean selected;

    public SectionDismissLambda(Function1 onItemSelected, InstrumentListItem.InstrumentItem item, UiEventHandler handler, boolean selected) {
        this.onItemSelected = onItemSelected;
        this.onClick = item;
        this.onAction = handler;
        this.selected = selected;
    }

    @Override // Function0
	public final Object invoke() {
        // The selection callback runs first, so an exception there stops the event from being
        // sent.
        this.onItemSelected.invoke(this.onClick);
        // getInstrument is read at invoke time; the last argument is the constant false.
        this.onAction.handle(new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.PaymentMethodSelected(this.onClick.getInstrument(), this.selected, false));
        return Unit.INSTANCE;
    }
}
