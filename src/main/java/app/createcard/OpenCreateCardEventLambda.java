/*
 * A click handler that first sends a TrackEvent carrying the captured analytic name, then sends
 * the captured action, both to the same UiEventHandler. The caller chooses both the event name and
 * the follow-up action.
 */
package app.createcard;

import com.eldarix.card.implementation.createcard.CreateCardPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCreateCardEventLambda implements Function0 {
    public final UiEventHandler dispatcher;
    public final String analyticEventName;
    public final CreateCardPresenter.CreateCardAction event;

    public OpenCreateCardEventLambda(UiEventHandler uiEventHandler, String str, CreateCardPresenter.CreateCardAction createCardAction) {
        this.dispatcher = uiEventHandler;
        this.analyticEventName = str;
        this.event = createCardAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiEventHandler dispatcher = this.dispatcher;
        String analyticEventName = this.analyticEventName;
        CreateCardPresenter.CreateCardAction event = this.event;
        // The event name is sent as given; a null name goes into TrackEvent unchecked.
        dispatcher.handleEvent(new CreateCardPresenter.CreateCardAction.TrackEvent(analyticEventName));
        dispatcher.handleEvent(event);
        return Unit.INSTANCE;
    }
}
