/*
 * Compose content lambda that draws the warning for a loaded-error refund match state: each invoke
 * casts its first argument to Composer and calls WarningContent.showWarning with the captured
 * state and event handler.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.RefundMatchPageState;

import events.UiEventHandler;

public final class ActionContentLambda implements Function2 {
    public final RefundMatchPageState.RefundMatchLoadedError callback;
    public final UiEventHandler dispatcher;

    public ActionContentLambda(RefundMatchPageState.RefundMatchLoadedError refundMatchLoadedError, UiEventHandler uiEventHandler, int changed) {
        this.callback = refundMatchLoadedError;
        this.dispatcher = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed down come from the fixed value 65 through updateChangedFlags, and the
        // incoming changedArg is only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        WarningContent.showWarning(this.callback, this.dispatcher, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
