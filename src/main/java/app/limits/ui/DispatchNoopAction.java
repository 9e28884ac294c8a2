/*
 * Callback that, each time it is invoked, sends the AccountLimitsViewModel.UiEvent.OnBackPressed
 * singleton to the stored UiEventHandler and returns Unit.
 */
package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

import app.limits.AccountLimitsViewModel;

public final class DispatchNoopAction implements Function0 {
    public final UiEventHandler navigator;

    public DispatchNoopAction(UiEventHandler uiEventHandler) {
        this.navigator = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every call sends the same shared event object; nothing new is allocated.
        AccountLimitsViewModel.UiEvent.OnBackPressed eventHandler = AccountLimitsViewModel.UiEvent.OnBackPressed.INSTANCE;
        this.navigator.handle(eventHandler);
        return Unit.INSTANCE;
    }
}
