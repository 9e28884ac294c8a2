/*
 * Passes when the user's guarantee amount, divided by 100, is at most the integer rule value.
 * check parses the value, requests the guarantee on the I/O scheduler and hands the response to
 * MaxGuaranteeMapper. That mapper turns a success response into a boolean and anything else into
 * an error.
 */
package app.inappmessaging.conditions

import app.network.result.ApiResult
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class MaxGuaranteeAmountRule (
    val guaranteeGateway : GuaranteeGateway,
    val ioScheduler: Scheduler,
) : ConditionChecker("max_guarantee_amount") {

    override fun check(value: String): Single<Boolean> {
        // A value that is not an integer, such as "12.5", ends the check with an error before any
        // request is made.
        val maxAmount = value.toIntOrNull() ?: return Single.error(
            java.lang.IllegalArgumentException("invalid max value: $value")
        )

        return guaranteeGateway.getUserGuarantee()
            .subscribeOn(ioScheduler)
            .flatMap(MaxGuaranteeMapper(maxAmount))
    }

    class MaxGuaranteeMapper(val maxAmount: Int) : Function<Any, Single<Boolean>> {
        override fun apply(t: Any): Single<Boolean> {
            return if (t is ApiResult.SuccessResponse<*>) {
                val guarantee =
                    (t.body as GuaranteeDecisionResponse).guarantee?._amount?.div(100)
                if (guarantee != null) {
                    Single.just(guarantee <= maxAmount)
                } else {
                    // A success response without a guarantee or amount yields false rather than an
                    // error.
                    Single.just(false)
                }
            } else {
                Single.error(Exception("Error fetching guarantee"))
            }
        }
    }
}
