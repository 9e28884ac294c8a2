/*
 * Handles the magic-auth request result for the Canada browser. On success it loads the returned
 * URL in the page's web view, and network and server errors are shown on the page.
 */
package app.browser.handlers

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.browser.implementation.ca.BrowserCanadaPresenter
import io.reactivex.rxjava3.functions.Consumer

class MagicAuthResponseConsumer(
    private val controller: BrowserCanadaPresenter
) : Consumer<Any> {
    override fun accept(response: Any) {
        // The cast throws ClassCastException for anything that is not an ApiResult.
        response as ApiResult<*, *>
        when (response) {
            is ApiResult.SuccessResponse<*> -> {
                val authData = response.body!! as MagicAuthUrlResponse
                val url = authData.magicAuthUrl
                // A null user id is sent as an empty user-ari header value.
                val headers = mapOf("user-ari" to (controller.user.id ?: ""))
                controller.page.browserWebView.loadUrl(url, headers)
            }

            is ApiResult.NetworkError -> {
                controller.page.showNoInternetError(response)
            }

            is ApiResult.ServerErrorResponse<*> -> {
                @Suppress("UNCHECKED_CAST")
                controller.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
            }
        }
    }

}
