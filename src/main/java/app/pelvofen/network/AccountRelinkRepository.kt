/*
 * Completes bank account relinking. It logs an analytics event, sends a relinking request with the
 * token and account ids, and maps the API result to a success or failure value. API-level failures
 * never error the Single; they arrive as CompleteRelinkingFailure.
 */
package app.pelvofen.network

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.pelvofen.relinking.CompleteRelinkingFailure
import app.pelvofen.relinking.CompleteRelinkingResult
import app.pelvofen.relinking.CompleteRelinkingSuccess
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.BankVendorName
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingRequest
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single

class AccountRelinkRepository(
    private val userV2ApiService: UserV2ApiService,
    private val trackingGateway: CombinedAnalyticsTracker
) : ValidationService {
    override fun submitRequest(
        backingAccountId: Int?,
        token: String,
        accountId: String
    ): Single<CompleteRelinkingResult> {
        val eventData = mutableMapOf<String, Any?>(
            "bankVendorName" to "plaid",
            "checkingAccountId" to accountId,
            "backingAccountId" to backingAccountId
        )
        // The event is logged on every call, before the request is sent, so it records attempts
        // whether or not relinking succeeds.
        trackingGateway.logEventDefaults(AnalyticsEvent2.SAVINGS_COMPLETE_ACCOUNT_RELINK, eventData as Map<String, Any>)

        // The token and accountId form the vendor integration part of the request.
        // backingAccountId may be null and is passed through unchanged.
        val bankVendorInfo = CompleteAccountRelinkingRequest.BankVendorIntegrationResponse(token, accountId)
        val body = CompleteAccountRelinkingRequest(
            bankVendorInfo,
            BankVendorName.plaid,
            backingAccountId
        )
        // Server errors and network errors both map to a failure with a null reason, so callers
        // cannot tell them apart.
        return userV2ApiService
            .completeAccountRelinking(body)
            .map { result ->
                when (result) {
                    is ApiResult.SuccessResponse -> {
                        val response = result.body
                        // Success needs both a body and success set to true. A missing body yields
                        // a failure whose reason is null.
                        if (response != null && response.success) {
                            CompleteRelinkingSuccess.INSTANCE
                        } else {
                            CompleteRelinkingFailure(response?.failureReason)
                        }
                    }

                    is ApiResult.ServerErrorResponse,
                    is ApiResult.NetworkError -> CompleteRelinkingFailure(null)
                }
            }

    }
}
