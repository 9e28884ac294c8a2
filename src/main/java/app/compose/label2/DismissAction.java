/*
 * Adapts a UiEventHandler into a no-argument callback that reports a back-button press, for use
 * wherever a plain click or dismiss handler is expected.
 */
package app.compose.label2;

import app.wellanex.ScreenIntent;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the handler; each invoke dispatches one BackButtonClicked intent.
 */
public final class DismissAction implements Function0 {
    public final UiEventHandler uiEventHandler;

    public DismissAction(UiEventHandler uiEventHandler) {
        this.uiEventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // Each call reads the shared instance field instead of allocating a new intent.
        this.uiEventHandler.dispatch(ScreenIntent.BackButtonClicked.instance);
        return Unit.INSTANCE;
    }
}
