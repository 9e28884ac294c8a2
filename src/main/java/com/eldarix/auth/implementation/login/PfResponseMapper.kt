/*
 * Sorts a poll ApiResult into a Single for flatMap. Approved and phone-change-redirect bodies pass
 * through, and any other success body fails with NotWhatWasExpectedException. Server errors become
 * PfErrorException and network errors become UnexpectedResponseException.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

object PfResponseMapper : Function<ApiResult<*, *>, Single<*>> {
    /**
     * The server-error cast is unchecked, so its body is taken to be a PfErrorResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: ApiResult<*, *>) = when (response) {
        is ApiResult.SuccessResponse -> when (val it = response.body) {
            is AuthPfResponse.Approved,
            is AuthPfResponse.AuthRedirectToPhoneChange -> Single.just(it)

            else -> Single.error(NotWhatWasExpectedException(0))
        }
        is ApiResult.ServerErrorResponse -> Single.error(
            EmailLinkVerifyPresenter.PfErrorException(response as ApiResult.ServerErrorResponse<PfErrorResponse>)
        )
        is ApiResult.NetworkError -> Single.error(EmailLinkVerifyPresenter.UnexpectedResponseException(response))
    }
}
