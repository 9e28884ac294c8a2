/*
 * Starts an account relink with a fixed plaid vendor and reduces the server reply to a token and
 * account id pair. lookupPair logs an analytics event, builds the request from its three arguments
 * and maps the API result through the private mapper. A success yields the pair, and any error
 * result becomes an error of the returned Single.
 */
package app.pelvofen.network

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.AccountRelinkingRequest
import com.eldarix.pelvofen.network.userv2.BankVendorName
import com.eldarix.pelvofen.network.userv2.InitiateAccountRelinkingResponse
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AccountRelinkingRepository(
    private val apiService: UserV2ApiService,
    private val trackingGateway: CombinedAnalyticsTracker,
) : PairLookup {

    override fun lookupPair(
        useDeeplink: Boolean?,
        linkTokenArg: String?,
        plaidItemId: String?
    ): Single<Pair<String, Int?>> {
        // The arguments are renamed on the way. useDeeplink feeds usePlaidUpdateMode and
        // linkTokenArg feeds plaidAccountId, both here and in the request below.
        val parameters =
            mutableMapOf<String, Any?>(
                "bankVendor" to "plaid",
                "useSuperappPackage" to true,
                "usePlaidUpdateMode" to useDeeplink,
                "institution" to "",
                "plaidAccountId" to linkTokenArg,
                "plaidItemId" to plaidItemId,
            )
        // The event is logged when lookupPair is called, before anything subscribes, so it fires
        // even if the request later fails or is never run.
        trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_INITIATE_ACCOUNT_RELINK, parameters as Map<String, Any>)
        val request =
            AccountRelinkingRequest(
                bankVendor = BankVendorName.plaid,
                institution = "",
                useSuperappPackage = true,
                usePlaidUpdateMode = useDeeplink,
                plaidItemId = plaidItemId,
                plaidAccountId = linkTokenArg,
            )

        return apiService.initiateAccountRelinking(request)
            .map(AccountRelinkingMapper)
    }

    private object AccountRelinkingMapper : Function<ApiResult<InitiateAccountRelinkingResponse, *>, Pair<String, Int?>> {
        override fun apply(result: ApiResult<InitiateAccountRelinkingResponse, *>): Pair<String, Int?> {
            return when (result) {
                is ApiResult.SuccessResponse -> {
                    val body = result.body
                    // A missing body or a missing token gives an empty string, while
                    // backingAccountId stays null.
                    val plaidToken = body?.plaidToken.orEmpty()
                    val backingAccountId = body?.backingAccountId
                    Pair(plaidToken, backingAccountId)
                }

                is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
                    // error throws IllegalStateException carrying the result text, and map turns
                    // that into an error of the Single.
                    error(result.toString())
                }
            }
        }
    }
}
