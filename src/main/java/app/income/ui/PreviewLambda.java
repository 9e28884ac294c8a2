/*
 * A stateless composable lambda that draws invalidIncomeMessage, always passing
 * updateChangedFlags(1) whatever changed value the composer gives, and returns Unit.
 */
package app.income.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        IncomeComposables.invalidIncomeMessage(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
