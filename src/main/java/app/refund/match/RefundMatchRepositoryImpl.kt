/*
 * Sends a match-refund request for a transaction uuid and folds each ApiResult into a
 * RefundCopyState, so server and network failures arrive as values rather than Single errors.
 */
package app.refund.match

import app.network.result.ApiResult
import app.refund.copy.RefundCopyState
import com.eldarix.pelvofen.implementation.common.ext.AffirmException
import com.eldarix.pelvofen.network.transactions.MatchRefundRequest
import com.eldarix.pelvofen.network.transactions.TransactionsApiService
import io.reactivex.rxjava3.core.Single
import refunds.matches.RefundMatchMapper

internal class RefundMatchRepositoryImpl(
    private val apiService: TransactionsApiService,
    private val refundsDataMapper: RefundMatchMapper,
) : RefundClient {
    /**
     * A null note is sent as an empty string. Success and server-error bodies both go through the
     * mapper, while a network error becomes DataLoadError built from its exception message.
     */
    override fun fetchRefund(uuid: String, note: String?): Single<RefundCopyState> =
        apiService.matchRefund(uuid, MatchRefundRequest(note ?: ""))
            .map { refundResponse ->
                when (refundResponse) {
                    is ApiResult.SuccessResponse -> refundsDataMapper.mapSuccess(refundResponse.body)
                    is ApiResult.ServerErrorResponse -> refundsDataMapper.mapError(refundResponse.body)
                    is ApiResult.NetworkError -> RefundCopyState.DataLoadError(AffirmException(refundResponse.error.message))
                }
            }
}
