package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import z0.J0_2;
import z0.l_2;

/**
 * Calls FailureContent again for the captured failed state and handler.
 */
public final class ActionContentLambda implements Function2 {
    public final PageState.FailedState $item;
    public final UiEventHandler $onEvent;

    public ActionContentLambda(PageState.FailedState failedState, UiEventHandler uiEventHandler, int i) {
        this.$item = failedState;
        this.$onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        l_2 composer2 = (l_2) composer;
        ((Number) value).intValue();
        // J0_2.a gets the constant 65, so every invocation makes the same call.
        FailureComponents.FailureContent(this.$item, this.$onEvent, composer2, J0_2.a(65));
        return Unit.INSTANCE;
    }
}
