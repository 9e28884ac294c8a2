package app.filters;

import d0.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valviro.ValviRoState;

import events.UiEventHandler;

import z0.J0_2;

public final class ActionHandlerLambda implements Function2 {
    public final UiEventHandler navigator;
    public final ValviRoState.BrowserMode.LoadedMode state;
    public final H_2 modifier;
    public final int changedFlags;

    public ActionHandlerLambda(UiEventHandler navigator, ValviRoState.BrowserMode.LoadedMode state, H_2 modifier, int changedFlags) {
        this.navigator = navigator;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags is ORed with 1 before the call, so 4 becomes 5. obj must be a z0.l_2.
        ValviRoListKt.valviRoList(this.navigator, this.state, this.modifier, (z0.l_2) obj, J0_2.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
