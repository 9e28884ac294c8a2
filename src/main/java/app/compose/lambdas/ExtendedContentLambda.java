/*
 * Compose content lambda that renders StateContent.showState for a captured RefundMatchState. It
 * passes along the captured UiEventHandler and ErrorToastHandler and the Composer supplied by each
 * invoke call, and the constructor's changed argument is not stored.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.RefundMatchState;

import events.UiEventHandler;

import app.network.core.ErrorToastHandler;

public final class ExtendedContentLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final ErrorToastHandler progressListener;
    public final RefundMatchState scope;

    public ExtendedContentLambda(RefundMatchState refundMatchState, UiEventHandler uiEventHandler, ErrorToastHandler errorToastHandler, int changed) {
        this.scope = refundMatchState;
        this.dispatcher = uiEventHandler;
        this.progressListener = errorToastHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags are derived from the constant 65, not from changedArg, and showState
        // receives the state, handler, toast handler, composer and flags in that order.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        UiEventHandler uiEventHandler = this.dispatcher;
        ErrorToastHandler errorToastHandler = this.progressListener;
        StateContent.showState(this.scope, uiEventHandler, errorToastHandler, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
