/*
 * Captures a text and modifier plus a default mask so ChevronRowText can be recomposed from the
 * stored values.
 */
package app.income.refresh2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringLayoutLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int $$default;

    /**
     * Of the two masks, only defaults is stored.
     */
    public StringLayoutLambda(int changed, int defaults, Modifier modifier, String text) {
        this.$$default = defaults;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are fixed at updateChangedFlags(1) while $$default is passed as stored, so a mask
        // of 2 reaches the callee as 2 on each replay.
        IncomeRefreshSuccessKt.ChevronRowText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
