/*
 * Maps an iovation string to a magic-auth URL request made through the page's auth gateway. The
 * current merchant landing URL is used as both the destination and the fallback. The gateway's
 * Single is returned as is.
 */
package app.browser.ui

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class IovationMagicAuthUrlMapper(
    private val page: InAppBrowserPresenter
) : Function<String, Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>> {
    override fun apply(iovation: String): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>> {
        // Both values are read when apply runs, so they reflect the page's browser info at that
        // moment in the stream.
        val returnUrl = page.browserInfo.merchantLandingUrl
        val landingUrl = page.browserInfo.merchantLandingUrl
        return page.authGateway.getMagicAuthUrl(
            destinationUrl = returnUrl,
            fallbackUrl = landingUrl,
            iovation = iovation
        )
    }
}
