/*
 * Click action that sends a FindMyEmployerClick event to the stored handler, carrying the stored
 * text.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowInfoLambda implements Function0 {
    public final UiEventHandler eventHandler;
    public final String text;

    public ShowInfoLambda(UiEventHandler eventHandler, String text) {
        this.eventHandler = eventHandler;
        this.text = text;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiEventHandler uiEventHandler = this.eventHandler;
        // A new event object is made on each invoke, and each one holds the same captured text.
        DirectDepositHowToEnrollPresenter.Event.FindMyEmployerClick findMyEmployerClick = new DirectDepositHowToEnrollPresenter.Event.FindMyEmployerClick(this.text);
        uiEventHandler.onEvent(findMyEmployerClick);
        return Unit.INSTANCE;
    }
}
