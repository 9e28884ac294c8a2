/*
 * Click handler for the directions action: posts GetDirectionsClick carrying the loaded ATM
 * location's full address to the captured UiEventHandler.
 */
package app.pelreno.ui;

import app.bottomsheet2.AtmDetails;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter;

public final class ReportEventAction implements Function0 {
    public final AtmDetails.AtmDetailsLoaded page;
    public final UiEventHandler support;

    public ReportEventAction(UiEventHandler support, AtmDetails.AtmDetailsLoaded atmDetailsLoaded) {
        this.support = support;
        this.page = atmDetailsLoaded;
    }

    @Override
    public final Object invoke() {
        UiEventHandler handler = this.support;
        // The address is read when the click happens, not when the action is built.
        handler.post(new AtmLocatorPresenter.AtmMapEvent.GetDirectionsClick(this.page.getAtmLocation().getFullAddress()));
        return Unit.INSTANCE;
    }
}
