/*
 * Compose restart lambda that redraws the limits content by passing the stored
 * AccountLimitsStateModel and UiEventHandler, plus the received Composer, to
 * InstitutionScreen.renderContent.
 */
package app.limits.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.limits2.AccountLimitsStateModel;

import events.UiEventHandler;

public final class LimitsPageReloadAction implements Function2 {
    public final AccountLimitsStateModel presenter;
    public final UiEventHandler navigator;

    public LimitsPageReloadAction(AccountLimitsStateModel accountLimitsStateModel, UiEventHandler uiEventHandler, int i) {
        this.presenter = accountLimitsStateModel;
        this.navigator = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant 65 feeds updateChangedFlags, so renderContent sees identical flags on every
        // restart whatever was passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        InstitutionScreen.renderContent(this.presenter, this.navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
