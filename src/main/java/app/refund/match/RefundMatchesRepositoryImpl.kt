package app.refund.match

import app.network.result.ApiResult
import app.refund.copy.RefundMatchState
import com.eldarix.pelvofen.implementation.common.ext.AffirmException
import com.eldarix.pelvofen.network.transactions.TransactionsApiService
import io.reactivex.rxjava3.core.Single
import refunds.matches.RefundMatchMapper

internal class RefundMatchesRepositoryImpl(
    private val apiService: TransactionsApiService,
    private val refundsDataMapper: RefundMatchMapper,
) : RefundMatchesClient {
    /**
     * Server and network failures both become DataLoadError values, not Single errors. On a
     * server error the message comes from the body's copy description, and any step of it may be
     * null.
     */
    override fun getRefundMatches(uuid: String): Single<RefundMatchState> =
        apiService.getRefundMatches(uuid)
            .map { matchesResponse ->
                when (matchesResponse) {
                    is ApiResult.SuccessResponse -> refundsDataMapper.mapMatches(matchesResponse.body)
                    is ApiResult.ServerErrorResponse -> RefundMatchState.DataLoadError(
                        AffirmException(matchesResponse.body?.copy?.description?.value)
                    )
                    is ApiResult.NetworkError -> RefundMatchState.DataLoadError(AffirmException(matchesResponse.error.message))
                }
            }
}
