/*
 * Maps the gateway's reply for one shortlink to a single DeepLinkActionResult. A success body is
 * read as a ShortlinkResponse, and its action type picks an action only when the type is listed in
 * the current ShortlinkDetails config; any other type yields UnknownAction. Server errors become
 * an error naming the id, url, server message and code, and network errors pass their own error
 * through.
 */
package app.deeplink.resolve

import app.config.ShortlinkDetails
import app.data.providers.DeepLinkActionResult
import app.data.providers.DeepLinkActionResult.DeepLinkActionError
import app.data.providers.DeepLinkActionResult.DeepLinkActionSuccess
import app.network.result.ApiResult
import com.eldarix.loans.api.deeplinks.LoanAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanDetailsAction
import com.eldarix.navigation.deeplinks.UnknownAction
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.response.ShortlinkResponse
import com.eldarix.tabs.deeplinks.LoanAction
import com.eldarix.virtualcard.api.CardAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ShortlinkResultMapper(
    val resolver: ShortlinkFetcher,
    val shortlinkId: String,
    val url: String
) : Function<ApiResult<*, *>, Single<DeepLinkActionResult>> {
    override fun apply(result: ApiResult<*, *>): Single<DeepLinkActionResult> {
        return when (result) {
            is ApiResult.SuccessResponse<*> -> {
                val shortlinkResponse = result.body as ShortlinkResponse
                val matchedValue = shortlinkResponse.matchedValue
                // A type missing from the configured actionTypes falls back to UnknownAction even
                // when it is one of the types handled below.
                val action = when (val actionType = shortlinkResponse.actionType()) {
                    in (resolver.deeplinkConfigurationUseCase.config.get() as ShortlinkDetails).actionTypes -> when (actionType) {
                        ShortlinkResponse.ActionType.LOANS -> LoanAction
                        // The detail, autopay and card actions need matchedValue. When it is null,
                        // error() throws, Rx turns that into an error signal, and
                        // ShortlinkFetcher's onErrorReturn maps it to a DeepLinkActionError.
                        ShortlinkResponse.ActionType.LOAN_DETAILS -> matchedValue?.let {
                            LoanDetailsAction(it)
                        } ?: error("Missing ID")
                        ShortlinkResponse.ActionType.LOAN_AUTOPAY -> matchedValue?.let {
                            LoanAutoPayAction(it)
                        } ?: error("Missing ID")
                        ShortlinkResponse.ActionType.VCN_CARD -> matchedValue?.let {
                            CardAction(it)
                        } ?: error("Missing ID")
                        ShortlinkResponse.ActionType.UNKNOWN -> UnknownAction
                        else -> UnknownAction
                    }
                    else -> UnknownAction
                }
                Single.just(DeepLinkActionSuccess(action))
            }
            is ApiResult.ServerErrorResponse<*> -> {
                result.toString()
                // The error body may be absent, in which case the message text reads null.
                val message = (result.body as ErrorResponse?)?.message
                val error = Exception("getShortLinkDetails: id: $shortlinkId url: $url with message: $message code: ${result.code}")
                Single.just(DeepLinkActionError(error))
            }
            is ApiResult.NetworkError -> {
                result.toString()
                Single.just(DeepLinkActionError(result.error))
            }
        }
    }
}
