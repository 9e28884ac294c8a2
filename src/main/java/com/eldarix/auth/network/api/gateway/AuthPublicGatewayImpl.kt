/*
 * Implements the public gateway on top of AuthPublicApiService and adds a disclosure URL cache and
 * checks on magic URL results. Disclosure lookups read the shared DisclosureUrl cache first and
 * call the service only on a miss, filling the cache from a successful body. Magic auth requests
 * go through the service, and only successful results are remapped. Codes 201 and 202 keep the
 * server's URL. Any other success code logs MAGIC_URL_ERROR and substitutes the caller's fallback
 * URL.
 */
package com.eldarix.auth.network.api.gateway

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.request.MagicAuthUrlRequestBody
import com.eldarix.auth.network.api.request.UpdateUserEmailData
import com.eldarix.auth.network.api.response.DisclosureUrlResponse
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.auth.network.api.service.AuthPublicApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class AuthPublicGatewayImpl(
    private val apiService: AuthPublicApiService,
    private val disclosureUrl: DisclosureUrl,
    private val trackingGateway: CombinedAnalyticsTracker,
) : AuthPublicGateway {
  override fun sendVerificationEmail(
      userId: String,
      email: String,
  ) {
    // subscribe() with no callbacks starts the request and discards its result, so the caller
    // cannot tell whether the update succeeded.
    apiService
        .updateUserEmail(
            userId = userId,
            updateUserEmailData = UpdateUserEmailData(email),
        )
        .subscribe()
  }

  override fun getDisclosureUrl(type: DisclosureUrl.DisclosureType): Single<ApiResult<DisclosureUrlResponse, ErrorResponse>> {
    val cachedUrl: String? = disclosureUrl.getUrl(type)
    // An empty cached string counts as a miss, so it is fetched again rather than returned.
    if (!cachedUrl.isNullOrEmpty()) {
      return Single.just(ApiResult.SuccessResponse(DisclosureUrlResponse(cachedUrl)))
    }
    return apiService
        .getDisclosureUrl(type)
        .doOnSuccess { response ->
          if (response is ApiResult.SuccessResponse) {
            // Only a success with a non-null body and url is cached. Error results and null urls
            // leave the cache as it was, so the next call asks the service again.
            response.body?.url?.let { disclosureUrl.setUrl(type, it) }
          }
        }
  }

  override fun getMagicAuthUrl(
      destinationUrl: String,
      fallbackUrl: String,
      iovation: String,
  ): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>> =
      apiService
          .getMagicAuthUrl(
              MagicAuthUrlRequestBody(destinationUrl, iovation),
          )
          .map { response ->
            if (response is ApiResult.SuccessResponse) {
              // Example: code 201 keeps the server's magicAuthUrl, while code 200 is treated as
              // unexpected, logged, and replaced with fallbackUrl.
              when (response.code) {
                201, 202 -> {
                  ApiResult.SuccessResponse(
                      response.body!!.copy(magicAuthUrl = response.body!!.magicAuthUrl),
                      response.code,
                  )
                }
                else -> {
                  trackingGateway.logEventDefaults(
                      event = AnalyticsEvent2.MAGIC_URL_ERROR,
                      data =
                          mapOf(
                              "destination_url" to destinationUrl,
                              "error_type" to "Unexpected SuccessResponse code: ${response.code}",
                              "response_code" to response.code,
                              "response_body" to response.body.toString(),
                          ),
                  )
                  // The original status code is kept, so callers still see the real code while
                  // using fallbackUrl.
                  ApiResult.SuccessResponse(
                      response.body!!.copy(magicAuthUrl = fallbackUrl),
                      response.code,
                  )
                }
              }
            } else {
              // Error results pass through unchanged.
              response
            }
          }
}
