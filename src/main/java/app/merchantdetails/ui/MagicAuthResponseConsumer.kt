package app.merchantdetails.ui

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for the result of the magic auth url fetch. On success it dispatches the in-store action with the
 * fetched magic auth url, or with [fallbackUrl] when none came back; on errors it dispatches the action unchanged.
 */
class MagicAuthResponseConsumer<T>(
    private val action: Action,
    private val fallbackUrl: String,
    private val presenter: BrowserMdpPresenter
    ) : Consumer<T> {
    override fun accept(response: T) {
        when (response) {
            is ApiResult.SuccessResponse<*> -> {
                // On success the action must be an ActionInStorePos, otherwise this cast throws.
                val data = (action as Action.ActionInStorePos).data

                // A null body or a null url both fall back to fallbackUrl.
                val magicAuthUrl = (response.body as MagicAuthUrlResponse?)?.magicAuthUrl ?: fallbackUrl
                presenter.dispatchAction(
                    action.copy(data = data.copy(magicAuthUrl = magicAuthUrl)),
                    null
                )
            }
            is ApiResult.NetworkError,
            is ApiResult.ServerErrorResponse -> presenter.dispatchAction(action, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
