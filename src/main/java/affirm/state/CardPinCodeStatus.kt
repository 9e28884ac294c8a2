/*
 * Represents the result of loading card PIN requirements: either the copy texts to show, or one of
 * two wrapped API failures.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

/**
 * Because the class is sealed, callers can match every case exhaustively with when, and the error
 * cases keep the ApiResult value for inspection.
 */
sealed class CardPinCodeStatus {
    // Success
    data class CardPinCodeState(
        val isCardPinRequired: Boolean,
        val header: AffirmCopy.AffirmPlainText,
        val description: AffirmCopy.AffirmPlainText,
        val cta: AffirmCopy.AffirmPlainText,
        val dismissCta: AffirmCopy.AffirmPlainText,
    ) : CardPinCodeStatus()

    // Domain network error
    data class CardPinCodeNetworkError(val error: ApiResult.NetworkError) : CardPinCodeStatus()

    // Domain server error
    data class CardPinCodeServerError(val error: ApiResult.ServerErrorResponse<ErrorResponse>) :
        CardPinCodeStatus()
}
