/*
 * Captures a GuaranteeSuccessPageState, a UiEventHandler and an int, then draws
 * ApprovedPageKt.ApprovedContent with them, deriving the flags from the stored int.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class StateCallbackFlagsComposableC implements Function2 {
    public final UiEventHandler callback;
    public final int flags;
    public final GuaranteeSuccessPageState state;

    public StateCallbackFlagsComposableC(GuaranteeSuccessPageState guaranteeSuccessPageState, UiEventHandler uiEventHandler, int i) {
        this.state = guaranteeSuccessPageState;
        this.callback = uiEventHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 sets only the lowest bit: 10 becomes 11, while 11 stays 11.
        ApprovedPageKt.ApprovedContent(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
