package app.faq.ui

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * This is used to map the result of Magic URL gateway to the page options that open it in a
 * web view.
 *
 * If the magic URL request failed, this class tracks the error and returns page options pointing
 * to the fallback URL instead.
 */
internal class MagicUrlResolver(
  private val provider: FaqPathProvider,
  private val fallbackUrl: String,
) : Function<ApiResult<MagicAuthUrlResponse, *>, Single<PageOptions>> {

  /**
   * Always emits page options and never an error. A failed request opens the fallback URL instead,
   * and the false flag is passed in every case.
   */
  override fun apply(result: ApiResult<MagicAuthUrlResponse, *>): Single<PageOptions> = Single.just(
    provider.webPathProvider.create(
      when (result) {
        is ApiResult.SuccessResponse -> result.body!!.magicAuthUrl
        is ApiResult.ServerErrorResponse -> {
          // Server errors are logged with their status code and body, so each fallback can be
          // traced to its response.
          provider.trackingGateway.logEvent(
            AnalyticsEvent2.MAGIC_URL_ERROR,
            mapOf(
              "fallback_url" to fallbackUrl,
              "error_type" to "ServerErrorResponse",
              "response_code" to result.code,
              "response_body" to result.body.toString(),
            ),
          )

          fallbackUrl
        }

        is ApiResult.NetworkError -> {
          // Network errors have no response, so the exception and its message are logged instead.
          provider.trackingGateway.logEvent(
            AnalyticsEvent2.MAGIC_URL_ERROR,
            mapOf(
              "fallback_url" to fallbackUrl,
              "error_type" to "NetworkError",
              "error_message" to result.error.message.orEmpty(),
              "error" to result.error,
            ),
          )

          fallbackUrl
        }
      },
      false,
    ),
  )
}
