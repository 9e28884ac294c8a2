/*
 * No-argument Kotlin callback that asks the owning view holder's click listener to show a captured
 * incentive response, then returns Unit.
 */
package app.incentives.actions;

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncentiveAcceptAction implements Function0 {

    public final IncentiveViewHolder owner;
    /**
     * This is fixed at construction, so every invocation shows this same incentive.
     */
    public final GardaRoIncentiveResponse incentive;

    public IncentiveAcceptAction(IncentiveViewHolder owner, GardaRoIncentiveResponse incentive) {
        this.owner = owner;
        this.incentive = incentive;
    }

    @Override
    public final Object invoke() {
        this.owner.onClickListener.showIncentive(this.incentive);
        return Unit.INSTANCE;
    }
}
