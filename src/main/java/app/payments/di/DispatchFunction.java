/*
 * One Function0 class serves two unrelated callbacks, chosen by the id given at construction. With
 * id 0 it treats target as an EditPaymentSelectInstrumentPage and builds an instrument list from
 * that page's state. With any other id it treats target as a UiEventHandler, sends it the
 * OnBackPressed event and returns Unit.
 */
package app.payments.di;

import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPage;

import events.UiEventHandler;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction implements Function0 {

    public final int id;
    public final Object target;

    public DispatchFunction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                EditPaymentSelectInstrumentPage page = (EditPaymentSelectInstrumentPage) this.target;
                // Wraps the one selected instrument in a one-element list; the ineligible set is
                // passed along beside it unchanged.
                List instruments = CollectionsKt.listOf(page.state.instrumentData.getInstrument());
                Set ineligibilityMap = page.state.instrumentData.getIneligibleInstruments();
                return page.instrumentListFactory.create(instruments, ineligibilityMap);
            default:
                // Every id other than 0 lands here, so a target that is not a UiEventHandler fails
                // with ClassCastException.
                com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel.MelmeRenDetailsEvent.OnBackPressed onBackPressed = com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel.MelmeRenDetailsEvent.OnBackPressed.INSTANCE;
                ((UiEventHandler) this.target).handle(onBackPressed);
                return Unit.INSTANCE;
        }
    }
}
