/*
 * Callback taking a composer and a changed value that redraws the savings home content from a
 * captured UI state and event handler. The constructor takes flags first, then the handler, then
 * the state, an order that differs from both the fields and the call below.
 */
package app.activities.ui2;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenEffectLambda implements Function2 {
    public final SavingsHomeUiState uiState;
    public final UiEventHandler value;

    public ScreenEffectLambda(int flags, UiEventHandler value, SavingsHomeUiState uiState) {
        this.uiState = uiState;
        this.value = value;
    }

    /**
     * SavingsHomeContent gets the state, handler and composer, then a fixed constant. The
     * second argument is unboxed and ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The constant 65 goes through updateChangedFlags first, so SavingsHomeContent receives
        // that call's result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        SavingsHomeScreenKt.SavingsHomeContent(uiState, value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
