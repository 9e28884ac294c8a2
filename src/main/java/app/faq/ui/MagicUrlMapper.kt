package app.faq.ui

import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Requests the magic auth url for the destination url, using the device blackbox value.
 */
internal class MagicUrlMapper(
  val provider: FaqPathProvider,
  val destinationUrl: String,
) : Function<String, Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>> {

  /**
   * destinationUrl fills both URL arguments, and the incoming blackbox string is passed third.
   */
  override fun apply(iovation: String): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>> =
    provider.authGateway
      .getMagicAuthUrl(
        destinationUrl,
        destinationUrl,
        iovation,
      )
}
