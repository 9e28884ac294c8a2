/*
 * Chooses which URL to open after the magic auth request and opens it. A success uses the returned
 * magic auth URL. A server or network error keeps the Security Center data URL and logs
 * MAGIC_URL_ERROR with the error details, so these errors are absorbed here instead of failing the
 * Single.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import analytics.withoutNulls
import app.links.LinkOpener
import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.settings.SecurityCenterPresenter
import com.eldarix.settings.envelope.SecurityCenterExperience.SecurityCenterData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Response handler for magic auth URL generation. Routes user to generated URL with fallback to direct URL.
 */
public class MagicAuthUrlResponseHandler(
    private val securityCenterPresenter: SecurityCenterPresenter,
    private val data: SecurityCenterData,
) : Function<ApiResult<MagicAuthUrlResponse, *>, Single<Unit>> {
    override fun apply(response: ApiResult<MagicAuthUrlResponse, *>): Single<Unit> {
        // Fallback to data.url only if response fails
        var destinationUrl = data.url

        when (response) {
            is ApiResult.SuccessResponse -> {
                // A success without a body throws at this assertion, so no link is opened and the
                // Single fails.
                destinationUrl = response.body!!.magicAuthUrl
            }
            is ApiResult.ServerErrorResponse -> {
                // fallback_url still equals data.url here, because only the success branch
                // reassigns it; for example, a 500 response logs response_code 500 and then opens
                // data.url.
                securityCenterPresenter.trackingGateway.logEvent(
                    AnalyticsEvent2.MAGIC_URL_ERROR,
                        mapOf(
                            "fallback_url" to destinationUrl,
                            "error_type" to "ServerErrorResponse",
                            "response_code" to response.code,
                            "response_body" to response.body,
                        ).withoutNulls(),
                )
            }
            is ApiResult.NetworkError -> {
                // Logs both the throwable and its message; data.url is still the URL that gets
                // opened below.
                securityCenterPresenter.trackingGateway.logEvent(
                    AnalyticsEvent2.MAGIC_URL_ERROR,
                        mapOf(
                            "fallback_url" to destinationUrl,
                            "error_type" to "NetworkError",
                            "error_message" to response.error.message,
                            "error" to response.error,
                        ).withoutNulls(),
                )
            }
        }

        // The link opens inside apply itself, before the returned Single is subscribed.
        LinkOpener.openUrl(securityCenterPresenter.securityCenterPage.context, destinationUrl)
        // Single.just(Unit) only signals completion; the work has already been done by this point.
        return Single.just(Unit)
    }
}
