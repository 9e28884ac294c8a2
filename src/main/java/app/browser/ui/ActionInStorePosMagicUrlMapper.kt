/*
 * Turns the result of a magic-auth URL request into an in-store POS action. On success, the
 * action's data is copied with merchantLandingUrl set to the response's URL. Network and server
 * errors return the action unchanged. Both branches cast the constructor's action to
 * ActionInStorePos, so any other Action subtype throws ClassCastException.
 */
package app.browser.ui

import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.Action
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function

internal class ActionInStorePosMagicUrlMapper(
    private val action: Action,
    private val magicAuthUrl: String
) : Function<ApiResult<MagicAuthUrlResponse, ErrorResponse>, Action.ActionInStorePos> {
    override fun apply(response: ApiResult<MagicAuthUrlResponse, ErrorResponse>): Action.ActionInStorePos {
        return when (response) {
            // On success the returned URL replaces the one in the action data, falling back to the given URL
            is ApiResult.SuccessResponse -> {
                val action = action as Action.ActionInStorePos
                val authResponse = response.body
                // The constructor's URL is used when either the body or its magicAuthUrl field is
                // null.
                val magicAuthUrl = authResponse?.magicAuthUrl ?: magicAuthUrl
                action.copy(data = action.data.copy(merchantLandingUrl = magicAuthUrl))
            }
            is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> action as Action.ActionInStorePos
        }
    }
}
