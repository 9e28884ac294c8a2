/*
 * Maps a repayment result to what is returned. A success body is cast to IARepaymentResponse and
 * passed to submitRepayment. Any other result is wrapped unchanged in Single.just.
 */
package app.credit

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.IARepaymentResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RepaymentMapper(
    val repository: CreditInfoRepository
) : Function<ApiResult<*, *>, Any> {
    /**
     * The return type is Any, because it is either submitRepayment's result or a Single.
     */
    override fun apply(response: ApiResult<*, *>): Any {
        if (response is ApiResult.SuccessResponse) {
            val repaymentResponse = response.body as IARepaymentResponse
            return repository.getGiftCardsUseCase.submitRepayment(repaymentResponse)
        }
        return Single.just(response)
    }
}
