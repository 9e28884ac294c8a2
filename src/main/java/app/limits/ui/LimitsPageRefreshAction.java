package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

import app.limits2.LimitsState;

import events.UiEventHandler;

/**
 * Re-renders the institution screen from the held state and handler; the int constructor argument
 * and the incoming Integer's value are both ignored.
 */
public final class LimitsPageRefreshAction implements Function2 {
    public final LimitsState presenter;
    public final UiEventHandler navigator;

    public LimitsPageRefreshAction(LimitsState limitsState, UiEventHandler uiEventHandler, int i) {
        this.presenter = limitsState;
        this.navigator = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = J0_2.a(65);
        InstitutionScreen.render(this.presenter, this.navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
