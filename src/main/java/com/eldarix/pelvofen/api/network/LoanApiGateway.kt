/*
 * Loads the pre-auth loan through LoansV2ApiService and maps the success body into a PreAuthLoan.
 * The request is wrapped in an ExpiringCache built from the injected entry, and getPreAuthLoanV2
 * reads through that cache. Network and server errors pass through unchanged.
 */
package com.eldarix.pelvofen.api.network

import app.pelvofen.content.PreAuthLoan
import app.network.result.ApiResult
import cache.ExpiringCache
import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.Merchant
import io.reactivex.rxjava3.core.Single

class LoanApiGateway(
  private val loansV2ApiService: LoansV2ApiService,
  cache: ExpiringCache.Entry<ApiResult<PreAuthLoan, ErrorResponse>>
) {

  private val cachedValue = ExpiringCache(
    entry = cache,
    source = object : ExpiringCache.SingleSource<ApiResult<PreAuthLoan, ErrorResponse>, Void> {
      override fun single(input: Void?): Single<ApiResult<PreAuthLoan, ErrorResponse>> {
        // Only SuccessResponse is remapped; both error kinds are re-emitted as they are.
        return loansV2ApiService.getPreauthLoan().flatMap { preauthLoanResponse ->
          when (preauthLoanResponse) {
            is ApiResult.NetworkError -> Single.just(preauthLoanResponse)
            is ApiResult.ServerErrorResponse -> Single.just(preauthLoanResponse)
            is ApiResult.SuccessResponse -> {
              // On success the body is taken as present; a null body throws inside flatMap, and
              // the Single then errors.
              val preauthLoanApp = preauthLoanResponse.body!!
              // A missing hasLoan becomes false; uuid, amount, currency and expiration copy across
              // as they are.
              Single.just(
                ApiResult.SuccessResponse(
                  body = PreAuthLoan(
                    hasLoan = preauthLoanApp.hasLoan ?: false,
                    uuid = preauthLoanApp.uuid,
                    amount = preauthLoanApp.amount,
                    currency = preauthLoanApp.currency,
                    merchant = preauthLoanApp.merchant?.name?.let {
                      // A Merchant is built only when a name exists; for example, a merchant with
                      // an ari but a null name gives merchant = null.
                      Merchant(
                        ari = preauthLoanApp.merchant?.ari,
                        name = it
                      )
                    },
                    expiration = preauthLoanApp.expiration
                  )
                )
              )
            }
          }
        }
      }
    }
  )

  fun getPreAuthLoanV2(): Single<ApiResult<PreAuthLoan, ErrorResponse>> {
    return ExpiringCache.cachedSingle(cachedValue)
  }
}
