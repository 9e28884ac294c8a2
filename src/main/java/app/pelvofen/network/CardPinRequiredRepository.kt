/*
 * Asks the user API whether a card PIN or card is required and converts the result into a
 * CardPinCodeStatus. Successes go through the mapper, and network errors are wrapped as they are.
 * Server errors are rebuilt into a new ServerErrorResponse with a normalized ErrorResponse before
 * wrapping.
 */
package app.pelvofen.network

import app.network.result.ApiResult
import app.pin.mapping.CardPinRequiredMapper
import affirm.state.CardPinCodeStatus
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import com.eldarix.network.response.ErrorResponse
import app.cardpin.GetCardPinCodeRequiredUseCase

class CardPinRequiredRepository(
    private val apiService: UserV1ApiService,
    private val cardPinCodePopupDataMapper: CardPinRequiredMapper
) :
    GetCardPinCodeRequiredUseCase {

    /**
     * checkPin and checkCard are forwarded unchanged as the request flags. A success with a null
     * body throws from the !! inside map and errors the Single.
     */
    override fun fetchCardPinRequired(checkPin: Boolean, checkCard: Boolean) =
        apiService.cardPinRequired(checkPin, checkCard).map { result ->
            when (result) {
                is ApiResult.SuccessResponse ->
                    cardPinCodePopupDataMapper.mapCardPinRequired(result.body!!)
                is ApiResult.NetworkError -> CardPinCodeStatus.CardPinCodeNetworkError(result)
                is ApiResult.ServerErrorResponse -> {
                    // With a body, statusCode becomes the string code, message is kept, and the
                    // original HTTP code is preserved. Without a body, the fallback uses the
                    // message "unknown server error" and code 1.
                    CardPinCodeStatus.CardPinCodeServerError(
                        result.body?.run {
                            ApiResult.ServerErrorResponse(
                                body = ErrorResponse(
                                    code = statusCode.toString(),
                                    message = message
                                ),
                                code = result.code
                            )
                        } ?: ApiResult.ServerErrorResponse(
                            body = ErrorResponse(
                                message = UNKNOWN_SERVER_ERROR
                            ),
                            code = HTTP_GENERIC_ERROR
                        )
                    )
                }
            } as CardPinCodeStatus
        }

    /**
     * Companion object containing constants used for error handling.
     */
    companion object {
        /** Error code used when the server error carries no body. */
        private const val HTTP_GENERIC_ERROR = 1

        /** Message indicating an unknown server error. */
        private const val UNKNOWN_SERVER_ERROR = "unknown server error"
    }
}
