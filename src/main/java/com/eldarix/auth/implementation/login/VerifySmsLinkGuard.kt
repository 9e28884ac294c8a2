/*
 * Used by checkPfUrl's SMS-link poll: a reply still on the VerifySmsLink step is turned into a
 * NotWhatWasExpectedException error, which that poll's retry transformer retries on, and every
 * other reply passes through unchanged.
 */
package com.eldarix.auth.implementation.login

import app.network.result.ApiResult
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object VerifySmsLinkGuard : Function<ApiResult<AuthPfResponse, PfErrorResponse>, Single<ApiResult<AuthPfResponse, PfErrorResponse>>> {
  override fun apply(response: ApiResult<AuthPfResponse, PfErrorResponse>): Single<ApiResult<AuthPfResponse, PfErrorResponse>> =
    when {
      // Network and server errors end the poll as ordinary values, so they reach lastResponse
      // rather than being retried.
      response !is ApiResult.SuccessResponse -> Single.just(response)

      // Still on the VerifySmsLink step: signal an error so the poll can handle it
      response.body is AuthPfResponse.VerifySmsLink -> Single.error<ApiResult<AuthPfResponse, PfErrorResponse>>(NotWhatWasExpectedException(0))

      else -> Single.just(response)
    }
}
