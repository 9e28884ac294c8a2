/*
 * Maps an iovation string to a magic-auth URL request made through the page's auth gateway. The
 * constructor's companyName is passed as both the destination and the fallback URL.
 */
package app.browser.ui

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class MagicAuthUrlMapper(
    private val page: InAppBrowserPresenter,
    private val companyName: String
) : Function<String, Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>> {
    override fun apply(iovation: String): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>> {
        return page.authGateway.getMagicAuthUrl(
            destinationUrl = companyName,
            fallbackUrl = companyName,
            iovation = iovation
        )
    }
}
