/*
 * Compose content lambda: when invoked with a Composer, it renders the page for the captured
 * TelreTixState and event handler, then returns Unit.
 */
package app.eldador;

import app.savings.state.TelreTixState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntroActionHandler implements Function2 {
    public final TelreTixState tracker;
    public final UiEventHandler navigator;

    public IntroActionHandler(TelreTixState telreTixState, UiEventHandler uiEventHandler, int i) {
        this.tracker = telreTixState;
        this.navigator = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer, which fails on null or another type. The
        // flags passed on come from the fixed value 65, not from that argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        TelreTixIntroKt.renderPageState(this.tracker, this.navigator, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
