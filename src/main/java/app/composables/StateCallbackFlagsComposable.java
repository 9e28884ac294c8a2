/*
 * Captures a GuaranteeSuccessPageState, a UiEventHandler and an int, then renders
 * ApprovedJaldelinScreenKt.showTopBar with them. Unlike the fixed-flag wrappers in this package,
 * the int from construction is kept and feeds the flags of every call.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class StateCallbackFlagsComposable implements Function2 {
    public final UiEventHandler callback;
    /**
     * Stored as given and read only in invoke; it never changes after construction.
     */
    public final int changed;
    public final GuaranteeSuccessPageState state;

    public StateCallbackFlagsComposable(GuaranteeSuccessPageState guaranteeSuccessPageState, UiEventHandler uiEventHandler, int i) {
        this.state = guaranteeSuccessPageState;
        this.callback = uiEventHandler;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are checked by casts; the Integer is unboxed and dropped, so null throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed is passed with its lowest bit forced on. For example, 6 becomes 7,
        // and 7 stays 7.
        ApprovedJaldelinScreenKt.showTopBar(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
