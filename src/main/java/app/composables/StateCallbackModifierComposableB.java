package app.composables;

import androidx.compose.ui.e_2;

import app.funding.ui.GuaranteeSuccessPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

import events.UiEventHandler;

/**
 * Renders showScreen with the state, handler and modifier given at construction.
 */
public final class StateCallbackModifierComposableB implements Function2 {
    public final UiEventHandler callback;
    public final e_2 modifier;
    public final GuaranteeSuccessPageState state;

    public StateCallbackModifierComposableB(GuaranteeSuccessPageState guaranteeSuccessPageState, UiEventHandler uiEventHandler, e_2 modifier, int i) {
        this.state = guaranteeSuccessPageState;
        this.callback = uiEventHandler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument's value is ignored. A null or wrong type throws before showScreen
        // runs.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovedJaldelinScreenKt.showScreen(this.state, this.callback, this.modifier, composer, J0_2.a(65));
        return Unit.INSTANCE;
    }
}
