/*
 * Captures a GuaranteeSuccessPageState, a UiEventHandler and a Modifier for a later
 * ApprovedJaldelinScreenKt.showScreen call made with only a Composer and an Integer.
 */
package app.composables;

import androidx.compose.ui.Modifier;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class StateCallbackModifierComposableB implements Function2 {
    public final UiEventHandler callback;
    public final Modifier modifier;
    public final GuaranteeSuccessPageState state;

    /**
     * The final int is dropped; it plays no part in the flags or in the trailing argument.
     */
    public StateCallbackModifierComposableB(GuaranteeSuccessPageState guaranteeSuccessPageState, UiEventHandler uiEventHandler, Modifier modifier, int i) {
        this.state = guaranteeSuccessPageState;
        this.callback = uiEventHandler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Besides the fixed flags updateChangedFlags(65), showScreen gets a trailing 0 that the
        // other wrappers here do not pass; the caller's Integer is only cast.
        ApprovedJaldelinScreenKt.showScreen(this.state, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65), 0);
        return Unit.INSTANCE;
    }
}
