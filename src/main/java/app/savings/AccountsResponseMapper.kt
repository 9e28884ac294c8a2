/*
 * Turns the savings-account list response into a Single of AccountState for
 * SavingsSummaryRepository, shaped for use with flatMap. When the list has accounts, the first one
 * is stored in the savings gateway and the ground truth, and the result is the instruments
 * collection fetch mapped through InstrumentsResponseMapper. An empty list gives NoAccount.
 * Network and server failures are tracked as NETWORK_ERROR on the savings area and give
 * NetworkError2.
 */
package app.savings

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import app.savings.instruments.AccountState
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.ListSavingsAccountResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import savings.analytics.SavingsPages

internal class AccountsResponseMapper(val owner: SavingsSummaryRepository) :
    Function<ApiResult<out ListSavingsAccountResponse, *>, SingleSource<*>> {
    override fun apply(accountResponse: ApiResult<out ListSavingsAccountResponse, *>): SingleSource<*> =
        when (accountResponse) {
            is ApiResult.SuccessResponse -> {
                val response = accountResponse.body!!
                if (response.accounts.isNotEmpty()) {
                    // If found account assume it is the users savings account
                    owner.savingsGateway.updateAccountId(response.accounts.first().id)
                    owner.savingsGroundTruth.setAccount(response.accounts.first())
                    // Both account updates run synchronously inside apply, before the returned
                    // instruments Single is subscribed; singleOrError turns an empty instruments
                    // source into an error rather than a state.
                    owner.savingsInstrumentsCollection.getRx().singleOrError().map(InstrumentsResponseMapper(owner))
                } else {
                    Single.just(AccountState.NoAccount.INSTANCE)
                }
            }
            is ApiResult.NetworkError -> {
                owner.trackingGateway.trackEvent(AnalyticsEvent2.NETWORK_ERROR, SavingsPages.savingsArea, accountResponse.error)
                Single.just(AccountState.NetworkError2.INSTANCE)
            }
            is ApiResult.ServerErrorResponse -> {
                owner.trackingGateway.trackEvent(AnalyticsEvent2.NETWORK_ERROR, SavingsPages.savingsArea, errorResponse = accountResponse.body as ErrorResponse)
                Single.just(AccountState.NetworkError2.INSTANCE)
            }
        }
}
