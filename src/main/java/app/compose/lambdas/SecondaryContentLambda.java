/*
 * Compose content lambda that calls SuccessContent.showSuccess with a captured RefundMatchLoaded
 * state, its UiEventHandler and the Composer given to invoke, then returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.RefundMatchPageState;

import events.UiEventHandler;

public final class SecondaryContentLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final RefundMatchPageState.RefundMatchLoaded stateHolder;

    public SecondaryContentLambda(RefundMatchPageState.RefundMatchLoaded refundMatchLoaded, UiEventHandler uiEventHandler, int changed) {
        this.stateHolder = refundMatchLoaded;
        this.dispatcher = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in the other refund content lambdas, the flags come from updateChangedFlags(65), and
        // changedArg is unboxed without affecting them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        SuccessContent.showSuccess(this.stateHolder, this.dispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
