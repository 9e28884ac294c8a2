/*
 * Decides when card polling stops: it returns true for any error result, a missing card, or a card
 * whose status is not ACTIVE. takeUntil still emits that final result.
 */
package app.di.factories

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.functions.Predicate

object InactiveCardPredicate : Predicate<ApiResult<VCN, ErrorResponse>> {
    override fun test(cardResponse: ApiResult<VCN, ErrorResponse>): Boolean  {
        val vcn = if (cardResponse is ApiResult.SuccessResponse) cardResponse.body else null

        return (vcn == null) || (vcn.status != VCN.Status.ACTIVE)
    }

}
