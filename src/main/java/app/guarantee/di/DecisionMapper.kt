/*
 * Maps any ApiResult to a Single<Boolean> that emits true only for a SuccessResponse whose body is
 * a GuaranteeDecisionResponse in the MORE_INFORMATION state.
 */
package app.guarantee.di

import app.network.result.ApiResult
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Used as Rx Single mapper function.
 */
public object DecisionMapper : Function<ApiResult<*, *>, Single<Boolean>> {
    public override fun apply(it: ApiResult<*, *>): Single<Boolean> {
        // A non-success result, or a null body, leaves guaranteeDecision null and ends as false.
        val guaranteeDecision =
            if (it is ApiResult.SuccessResponse) it.body as GuaranteeDecisionResponse? else null
        val decisionState =
            if (guaranteeDecision == null) null else guaranteeDecision.decisionState()
        return if (decisionState === GuaranteeDecision.DecisionState.MORE_INFORMATION) Single.just(true) else Single.just(false)
    }
}
