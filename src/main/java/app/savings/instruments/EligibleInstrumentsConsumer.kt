/*
 * Copies the instruments from a successful eligible-instruments response into the owning source.
 * Any other result leaves the current list unchanged.
 */
package app.savings.instruments

import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult

internal class EligibleInstrumentsConsumer(private val owner: EligibleInstrumentsSource) :
    Consumer<ApiResult<EligibleInstrumentsResponse, ErrorResponse>> {
    @Throws(Exception::class)
    override fun accept(eligibleInstrumentsResponseApiResult: ApiResult<EligibleInstrumentsResponse, ErrorResponse>) {
        if (eligibleInstrumentsResponseApiResult is ApiResult.SuccessResponse) {
            // A success response with a null body throws here because of the non-null assertion.
            owner.instruments = eligibleInstrumentsResponseApiResult.body!!.instruments
        }
    }
}
