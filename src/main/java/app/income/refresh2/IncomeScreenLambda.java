/*
 * Stores a success screen, a modifier and changed flags so the success badge composable can be
 * drawn again from those values alone.
 */
package app.income.refresh2;

import com.eldarix.superapp.network.income.IncomeRefreshResponse;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Each instance replays the same call; new inputs need a new instance.
 */
public final class IncomeScreenLambda implements Function2 {
    public final IncomeRefreshResponse.SuccessScreen screen;
    public final Modifier modifier;
    public final int $$changed;

    public IncomeScreenLambda(IncomeRefreshResponse.SuccessScreen successScreen, Modifier modifier, int changed) {
        this.screen = successScreen;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags given to this invoke are unboxed and then dropped; the stored $$changed with
        // bit 0 set is used instead, so 4 becomes updateChangedFlags(5).
        IncomeRefreshSuccessKt.SuccessBadge(this.screen, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
