/*
 * Captures a GuaranteeSuccessPageState and a UiEventHandler so
 * ApprovedJaldelinScreenKt.showContent can be called later with only a Composer and an Integer.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class StateCallbackComposable implements Function2 {
    public final UiEventHandler $callback;
    public final GuaranteeSuccessPageState $state;

    /**
     * The trailing int is not kept; invoke always uses its own constant flags.
     */
    public StateCallbackComposable(GuaranteeSuccessPageState guaranteeSuccessPageState, UiEventHandler uiEventHandler, int i) {
        this.$state = guaranteeSuccessPageState;
        this.$callback = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant updateChangedFlags(519), regardless of the Integer received.
        ApprovedJaldelinScreenKt.showContent(this.$state, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(519));
        return Unit.INSTANCE;
    }
}
