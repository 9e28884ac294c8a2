/*
 * Compose restart lambda that redraws the limits screen by passing the stored LimitsState, the
 * UiEventHandler and the received Composer to InstitutionScreen.render.
 */
package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.limits2.LimitsState;

import events.UiEventHandler;

public final class LimitsPageRefreshAction implements Function2 {
    public final LimitsState presenter;
    public final UiEventHandler navigator;

    public LimitsPageRefreshAction(LimitsState limitsState, UiEventHandler uiEventHandler, int i) {
        this.presenter = limitsState;
        this.navigator = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 65 instead of the incoming value, so each restart hands
        // render the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        InstitutionScreen.render(this.presenter, this.navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
