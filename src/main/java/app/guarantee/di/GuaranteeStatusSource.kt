package app.guarantee.di

import app.lanes.LaneId
import app.lanes.LaneRenderer
import app.lanes.LaneViewModel
import app.lanes.NavigationTarget
import app.loans.data.LoanListExtractor
import app.loans.data.LoanListMerger
import app.loans.repayment.Refreshable
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

/**
 * Lane that is visible when the user has no active loans, or a single active loan with autopay,
 * and the guarantee decision asks for more information.
 */
public class GuaranteeStatusSource(private val currentLoansUseCase: Refreshable,
        private val guaranteeGateway: GuaranteeGateway) : GuaranteeCard(), LaneViewModel {
    /**
     * The lane has exactly one item, and it is this source, which renders itself through
     * GuaranteeCard.
     */
    override fun getItems(): Flow<LaneRenderer> = flowOf(this)

    private val targets = setOf(NavigationTarget.Page.Home)
    public override fun getTargets(): Set<NavigationTarget.Page> = targets

    override fun getVisible(): Flow<Boolean> {
        // reduce merges every emitted loan list into one, so visibility is decided only once
        // observeChanges completes. If nothing is emitted, toSingle errors instead of emitting
        // false.
        return this.currentLoansUseCase.observeChanges()
            .map(LoanListExtractor)
            .reduce(LoanListMerger())
            .toSingle()
            .flatMap({ activeLoans ->
                // No active loans, or exactly one with autopay, requires a guarantee check
                var shouldCheckGuarantee = true
                // An empty list keeps the check. Two or more loans, or one loan without autopay,
                // skips the gateway call and hides the lane.
                if (activeLoans.isNotEmpty()) {
                    shouldCheckGuarantee =
                        activeLoans.size == 1 && activeLoans.first().isAutopayEnabled
                }
                if (shouldCheckGuarantee)
                    this.guaranteeGateway.getUserGuarantee()
                        .flatMap(DecisionMapper)
                else
                    Single.just(false)
            }).toObservable().asFlow()
    }

    private val kind = LaneId.PrequalificationBanner

    override fun getId(): LaneId = kind
}
