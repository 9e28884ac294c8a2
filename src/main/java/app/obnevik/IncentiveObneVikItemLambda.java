/*
 * Restart callback that re-runs LogoHeader with a captured deal and clock, so every replay uses
 * the same clock instance that was given at construction.
 */
package app.obnevik;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import datetime.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikItemLambda implements Function2 {
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse deal;
    public final int changed;
    public final Clock clock;

    /**
     * The parameter order (deal, clock, changed) differs from the field order, but assignment is
     * by name, so only the argument order in invoke matters to LogoHeader.
     */
    public IncentiveObneVikItemLambda(WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveWeeklyObneVikResponse, Clock clock, int changed) {
        this.deal = incentiveWeeklyObneVikResponse;
        this.clock = clock;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // composerArg must be a androidx.compose.runtime.Composer or the cast throws; changedArg is ignored.
        WeeklyObneVikViewKt.LogoHeader(this.deal, this.clock, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
