/*
 * Routes an ApiResult for the presenter. An unfreeze response body is stored and then the
 * presenter's portal call runs. A server error body's message is shown, and a network error is
 * handed to the page.
 */
package app.identity.ui

import app.network.result.ApiResult
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse

class IdentityResponseHandler(
    private val presenter: ExperianUnfreezePresenter
) : Function1<Any, Unit> {

    override fun invoke(response: Any) {
        val p = presenter
        if (response is ApiResult.SuccessResponse<*>) {
            val body = response.body
            // A success with any other body type is ignored.
            if (body !is IdentityPfResponse.IdentityPfUnfreezeCrResponse) {
                return
            }
            body as IdentityPfResponse.IdentityPfUnfreezeCrResponse
            p.unfreezeData = body
            p.openExperianPortal()
            return
        }

        if (response is ApiResult.ServerErrorResponse<*>) {
            val errBody = response.body as PfErrorResponse?
            if (errBody != null) {
                p.showError(errBody.error.message.value)
            }
            return
        }

        if (response is ApiResult.NetworkError) {
            p.page.onSuccess(response)
            return
        }

        // A response that is none of the three ApiResult types throws.
        throw kotlin.NoWhenBranchMatchedException()
    }
}
