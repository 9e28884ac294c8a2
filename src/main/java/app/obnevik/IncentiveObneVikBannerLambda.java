/*
 * Restart callback that re-runs CtaButton with the captured deal and the same dismiss and action
 * callbacks each time it is invoked with a composer.
 */
package app.obnevik;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikBannerLambda implements Function2 {
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse deal;
    public final int changed;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public IncentiveObneVikBannerLambda(WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveWeeklyObneVikResponse, Function0 onDismiss, Function1 onAction, int changed) {
        this.deal = incentiveWeeklyObneVikResponse;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them, e.g. a
        // captured 6 becomes 7 and a 7 stays 7. The field itself is never modified, so every
        // replay starts from the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // composerArg must be a androidx.compose.runtime.Composer or the cast throws; changedArg is ignored. onDismiss goes before
        // onAction.
        WeeklyObneVikViewKt.CtaButton(this.deal, this.onDismiss, this.onAction, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
