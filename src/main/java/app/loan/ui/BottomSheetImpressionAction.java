/*
 * Reports that the swipe-and-decide education bottom sheet was seen, using the impression event
 * string from the bottom sheet info of the loaded response. It reads the state when invoke runs,
 * wraps the string in HomeEvent.SwipeAndDecideEduBottomSheetSeen and hands that event to the
 * dispatcher.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.pelvofen.state.SwipeAndDecideState;
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Impression forwarder.
 */
public final class BottomSheetImpressionAction implements Function0 {
    /**
     * Must be SwipeAndDecideState.SwipeAndDecideLoaded when invoke runs, or the cast throws ClassCastException.
     */
    public final SwipeAndDecideState source;
    public final UiEventHandler dispatcher;

    public BottomSheetImpressionAction(SwipeAndDecideState swipeAndDecideState, UiEventHandler uiEventHandler) {
        this.source = swipeAndDecideState;
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwipeAndDecideBottomSheetInfo bottomSheetInfo = ((SwipeAndDecideState.SwipeAndDecideLoaded) this.source).getSwipeAndDecideResponse().getBottomSheetInfo();
        // Nothing is sent when the response has no bottom sheet info or the info has no impression
        // event; both are checked before the event is built, and Unit is returned either way.
        if (bottomSheetInfo != null) {
            String impressionEvent = bottomSheetInfo.getImpressionEvent();
            if (impressionEvent != null) {
                HomeEvent.SwipeAndDecideEduBottomSheetSeen swipeAndDecideEduBottomSheetSeen = new HomeEvent.SwipeAndDecideEduBottomSheetSeen(impressionEvent);
                this.dispatcher.handle(swipeAndDecideEduBottomSheetSeen);
            }
        }
        return Unit.INSTANCE;
    }
}
