/*
 * No-argument action that launches a PrefetchSuspendLambda coroutine in the captured scope with
 * the captured SheetContent and weekly incentive response, and returns Unit without waiting.
 */
package app.incentives.obnevik;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import app.table.SheetContent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchWeeklyObneVikAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetContent dealState;
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentive;

    public LaunchWeeklyObneVikAction(CoroutineScope coroutineScopeHolder, SheetContent deal, WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveResponse) {
        this.scope = coroutineScopeHolder;
        this.dealState = deal;
        this.incentive = incentiveResponse;
    }

    @Override
    public final Object invoke() {
        PrefetchSuspendLambda suspendLambda =
                new PrefetchSuspendLambda(this.dealState, this.incentive, null);
        // The returned Job is dropped, so the work can be cancelled only through the scope; mask 3
        // keeps the default context and start mode.
        BuildersKt.launch$default(this.scope, null, null, suspendLambda, 3, null);
        return Unit.INSTANCE;
    }
}
