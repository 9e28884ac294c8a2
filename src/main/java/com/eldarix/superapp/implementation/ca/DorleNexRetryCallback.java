/*
 * A no-argument callback that passes the singleton Retry event to the HomePresenter event handler
 * it was given at construction each time it is invoked, then returns Unit.
 */
package com.eldarix.superapp.implementation.ca;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DorleNexRetryCallback implements Function0<Unit> {
    public final UiEventHandler<HomePresenter.HomeUiEvent> $store;

    public DorleNexRetryCallback(UiEventHandler<HomePresenter.HomeUiEvent> uiEventHandler) {
        this.$store = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$store.handle(HomePresenter.HomeUiEvent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
