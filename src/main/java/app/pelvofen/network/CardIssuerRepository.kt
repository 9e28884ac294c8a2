/*
 * Fetches the card issuer copy and wraps each kind of API result in the matching IssuerCopyResult
 * case. Callers therefore get server and network failures as values rather than as Single errors.
 */
package app.pelvofen.network

import app.pelvofen.relinking.IssuerCopyResult
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CardIssuerRepository(
    private val copiesApiService: CopiesApiService,
) : EntitySource {

    override fun fetchEntity(): Single<IssuerCopyResult> {
        return copiesApiService.getCardIssuer().map(CardIssuerMapper)
    }

    private object CardIssuerMapper : Function<ApiResult<AffirmCardIssuerCopy, ErrorResponse>, IssuerCopyResult> {
        override fun apply(result: ApiResult<AffirmCardIssuerCopy, ErrorResponse>): IssuerCopyResult {
            return when (result) {
                is ApiResult.ServerErrorResponse -> IssuerCopyResult.IssuerCopyServerError(result)
                is ApiResult.NetworkError -> IssuerCopyResult.IssuerCopyNetworkError(result)
                is ApiResult.SuccessResponse -> {
                    // A success is taken to carry a body. A null body makes !! throw, and the
                    // Single then ends in error instead of returning a case.
                    val body = result.body!!
                    IssuerCopyResult.IssuerCopyState(body)
                }
            }
        }
    }
}
