/*
 * Adapts a loan-details state and an event handler into a two-argument composable callback that
 * renders PrePurchaseEduContent.Page with them.
 */
package app.compose.label2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mibera.MibeRaDetailsState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    public final MibeRaDetailsState loanData;
    public final UiEventHandler uiEventHandler;

    public ActionLambda(MibeRaDetailsState loanData, UiEventHandler uiEventHandler, int i) {
        this.loanData = loanData;
        this.uiEventHandler = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The incoming changed argument is ignored, and the flags always come from the constant 1
        // | 64 = 65, so every call passes the same value to Page.
        int i = RecomposeScopeImplKt.updateChangedFlags(1 | 64);
        PrePurchaseEduContent.Page(loanData, uiEventHandler,
                composer, i);
        return Unit.INSTANCE;
    }
}
