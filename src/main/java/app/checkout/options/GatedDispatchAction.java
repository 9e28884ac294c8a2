/*
 * Handles a click by dispatching PayInFullToggleSubtitleClick through the handler, but only when
 * showDetails was true at construction; otherwise it does nothing and still returns Unit.
 * BannerContentComposable remembers one instance per showDetails value.
 */
package app.checkout.options;

import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GatedDispatchAction implements Function0 {
    public final boolean showDetails;
    public final UiEventHandler<HomeEvent> state;

    public GatedDispatchAction(UiEventHandler<HomeEvent> uiEventHandler, boolean showDetails) {
        this.showDetails = showDetails;
        this.state = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        if (this.showDetails) {
            this.state.dispatch(HomeEvent.PayInFullToggleSubtitleClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
