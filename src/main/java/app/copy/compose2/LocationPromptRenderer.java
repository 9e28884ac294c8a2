package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

import events.UiEventHandler;

public final class LocationPromptRenderer implements Function2 {
    public final UiEventHandler eventHandler;

    public LocationPromptRenderer(UiEventHandler eventHandler, int i) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).getClass();
        // The flags come first here, as J0_2.a(9), ahead of the handler and composer. obj2 only
        // has to be a non-null Integer.
        LoanDetailsScreen.renderCloseToolbar(J0_2.a(9), this.eventHandler, composer);
        return Unit.INSTANCE;
    }
}
