/*
 * Keeps the loading flag, locale, income value and the input and done callbacks for the income
 * refresh screen, and replays renderIncomeRefresh with them when given a composer. The flags
 * passed at call time are dropped in favor of the stored $$changed with bit 0 set.
 */
package app.income.refresh2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LocaleFloatLambda implements Function2 {
    public final Function0 onDone;
    public final Function1 onInputChange;
    public final int $$changed;
    public final boolean isLoading;
    public final Locale locale;
    public final float userIncome;

    /**
     * Values are captured once, so if the caller's values change, a new instance must be built to
     * show them.
     */
    public LocaleFloatLambda(boolean isLoading, Locale locale, float userIncome, Function1 onInputChange, Function0 onDone, int changed) {
        this.isLoading = isLoading;
        this.locale = locale;
        this.userIncome = userIncome;
        this.onInputChange = onInputChange;
        this.onDone = onDone;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // With $$changed 0 the flags become updateChangedFlags(1).
        IncomeRefreshScreen.renderIncomeRefresh(this.isLoading, this.locale, this.userIncome, this.onInputChange, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
