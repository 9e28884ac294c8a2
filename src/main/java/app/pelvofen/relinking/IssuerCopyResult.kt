/*
 * Outcome of loading card issuer copy. It is a server error with its parsed ErrorResponse, a
 * network error, or the loaded AffirmCardIssuerCopy, and being sealed it allows exhaustive
 * when-expressions.
 */
package app.pelvofen.relinking

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy
import com.eldarix.pelvofen.network.copies.ErrorResponse

sealed class IssuerCopyResult {
  data class IssuerCopyServerError(
    val error: ApiResult.ServerErrorResponse<ErrorResponse>
  ) : IssuerCopyResult()
  data class IssuerCopyNetworkError(
    val error: ApiResult.NetworkError
  ) : IssuerCopyResult()
  data class IssuerCopyState(
    val issuerCopy: AffirmCardIssuerCopy
  ) : IssuerCopyResult()
}
