/*
 * Callback taking a composer and a changed value that redraws the savings home action buttons for
 * a captured event handler and UI state, reusing the flags captured when it was built.
 */
package app.activities.ui2;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenFlagLambda implements Function2 {
    public final UiEventHandler value;
    public final SavingsHomeUiState uiState;
    public final int flags;

    public ScreenFlagLambda(int flags, UiEventHandler value, SavingsHomeUiState uiState) {
        this.value = value;
        this.uiState = uiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags; for example, flags 4
        // becomes 5. The changed argument from the composer is unboxed but not used.
        SavingsHomeScreenKt.ActionButtons(this.value, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
