package app.obnevik;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import datetime.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class IncentiveObneVikItemLambda implements Function2 {
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse deal;
    public final int changed;
    public final Clock clock;

    public IncentiveObneVikItemLambda(WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveWeeklyObneVikResponse, Clock clock, int i) {
        this.deal = incentiveWeeklyObneVikResponse;
        this.clock = clock;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of changed is forced on, e.g. 2 becomes 3.
        int updateChangedFlags = J0_2.a(this.changed | 1);
        // obj must be a z0.l_2 or the cast throws; obj2 is ignored.
        WeeklyObneVikViewKt.LogoHeader(this.deal, this.clock, (z0.l_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
