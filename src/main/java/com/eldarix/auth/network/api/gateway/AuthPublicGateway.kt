/*
 * Declares the public authentication gateway. It has an email verification call that returns
 * nothing, and two Rx Singles that each emit an ApiResult holding either a response body or an
 * ErrorResponse: one for a disclosure URL by type and one for a magic auth URL.
 */
package com.eldarix.auth.network.api.gateway

import app.network.result.ApiResult
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.response.DisclosureUrlResponse
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface AuthPublicGateway {
  fun sendVerificationEmail(
      userId: String,
      email: String,
  )

  fun getDisclosureUrl(type: DisclosureUrl.DisclosureType): Single<ApiResult<DisclosureUrlResponse, ErrorResponse>>

  fun getMagicAuthUrl(
      destinationUrl: String,
      fallbackUrl: String,
      iovation: String,
  ): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>
}
