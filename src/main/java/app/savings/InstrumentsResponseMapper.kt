/*
 * Maps the instruments fetch result to an AccountState. Any success gives AccountFound, whatever
 * the body holds. Network and server failures are tracked as NETWORK_ERROR on the savings area and
 * give NetworkError2. AccountsResponseMapper applies it only after it has stored an account, so a
 * failure here reports NetworkError2 even though an account was found.
 */
package app.savings

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import app.savings.instruments.AccountState
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function
import savings.analytics.SavingsPages

internal class InstrumentsResponseMapper(val owner: SavingsSummaryRepository) :
    Function<ApiResult<out Any, *>, AccountState> {
    override fun apply(instrumentsResponse: ApiResult<out Any, *>): AccountState =
        when (instrumentsResponse) {
            is ApiResult.SuccessResponse -> AccountState.AccountFound.INSTANCE
            is ApiResult.NetworkError -> {
                owner.trackingGateway.trackEvent(AnalyticsEvent2.NETWORK_ERROR, SavingsPages.savingsArea, instrumentsResponse.error)
                AccountState.NetworkError2.INSTANCE
            }
            is ApiResult.ServerErrorResponse -> {
                owner.trackingGateway.trackEvent(AnalyticsEvent2.NETWORK_ERROR, SavingsPages.savingsArea, errorResponse = instrumentsResponse.body as ErrorResponse)
                AccountState.NetworkError2.INSTANCE
            }
        }
}
