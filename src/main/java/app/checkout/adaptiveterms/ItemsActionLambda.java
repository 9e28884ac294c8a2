/*
 * Turns a click into an AddPaymentMethodClicked event. invoke builds the event from the captured
 * add-instrument item, item list and enabled flag, then hands it to the captured handler.
 */
package app.checkout.adaptiveterms;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import app.instrument.InstrumentListItem;
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;

public final class ItemsActionLambda implements Function0 {
    public final UiEventHandler onAction;
    public final InstrumentListItem.AddInstrumentItem section;
    public final ArrayList items;
    public final boolean enabled;

    public ItemsActionLambda(UiEventHandler handler, InstrumentListItem.AddInstrumentItem addInstrumentItem, ArrayList arrayList, boolean enabled) {
        this.onAction = handler;
        this.section = addInstrumentItem;
        this.items = arrayList;
        this.enabled = enabled;
    }

    @Override // Function0
	public final Object invoke() {
        // A new event object is created on each invoke, so repeated clicks send separate events
        // that carry the same captured values.
        this.onAction.handle(new ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AddPaymentMethodClicked(this.section, this.items, this.enabled));
        return Unit.INSTANCE;
    }
}
