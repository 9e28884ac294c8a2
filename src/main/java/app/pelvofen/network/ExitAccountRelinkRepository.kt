/*
 * Tells the user API that account relinking was exited, using a request with a fixed vendor name,
 * and completes with Unit on success.
 */
package app.pelvofen.network

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.BankVendorName
import com.eldarix.pelvofen.network.userv2.ExitAccountRelinkingRequest
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single

class ExitAccountRelinkRepository(
    private val userV2ApiService: UserV2ApiService
) : ActionSource {
    override fun confirm(): Single<Unit> {
        val body = ExitAccountRelinkingRequest(
            BankVendorName.plaid,
            ""
        )
        // Any non-success result throws IllegalStateException carrying the result's text, so the
        // Single errors instead of emitting.
        return userV2ApiService
            .exitAccountRelinking(body)
            .map { result ->
                when (result) {
                    is ApiResult.SuccessResponse -> Unit
                    else -> error(result.toString())
                }
            }
    }
}
