/*
 * A no-argument callback that sends the singleton Dismiss event to the HomePresenter event handler
 * it was given at construction, then returns Unit.
 */
package com.eldarix.superapp.implementation.ca;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DorleNexDismissCallback implements Function0<Unit> {
    public final UiEventHandler<HomePresenter.HomeUiEvent> $store;

    public DorleNexDismissCallback(UiEventHandler<HomePresenter.HomeUiEvent> uiEventHandler) {
        this.$store = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$store.handle(HomePresenter.HomeUiEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
