/*
 * Wraps loans service calls as Rx streams of ApiResult. Two paging methods chain a first request
 * for active or past loans with follow-up requests to each response's next page URL. They emit one
 * result per page until no URL remains or an error result arrives, keeping their paging state in
 * local variables captured by the returned stream. A successful MCI cancel also calls the view
 * initializer for the loans area, and MCI return info goes through the response transformer.
 */
package com.eldarix.loans.implementation.network

import app.network.result.ApiResult
import app.network.result.ResponseTransformer
import app.lazy.ProductArea2
import app.lazy.ViewInitializer
import com.eldarix.loans.network.BarcodeFaqs
import com.eldarix.loans.network.LoansService
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.MciInfo
import com.eldarix.loans.network.loan.models.LoanVerification
import com.eldarix.loans.network.loan.models.MciReturnInfo
import com.eldarix.loans.network.loan.models.RefundAmountData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoansInternalGateway(
  private val loansService: LoansService,
  private val transformer: ResponseTransformer,
  private val cacheResourceInvalidator: ViewInitializer
) {

  /**
   * Picks the active or past loans endpoint; both get the same second argument, 24, and the
   * totalAmounts flag sent as an int, so true becomes 1 and false 0.
   */
  private fun getFirstLoans(
    isActive: Boolean,
    totalAmounts: Boolean,
    milliseconds: Int
  ): Single<ApiResult<GetLoansResponse, ErrorResponse>> {
    return when(isActive) {
      true -> {
        this.loansService.getActiveLoans(
            milliseconds,
            24,
            if(totalAmounts) 1 else 0
        )
      }
      false -> {
        this.loansService.getPastLoans(
            milliseconds,
            24,
            if(totalAmounts) 1 else 0
        )
      }
    }
  }

  /**
   * Loads a page from a URL taken from an earlier page; both paging methods pass 0 for
   * milliseconds here.
   */
  private fun getNextLoans(
    milliseconds: Int,
    nextUrl: String
  ): Single<ApiResult<GetLoansResponse, ErrorResponse>> {
    return this.loansService.getNextLoans(milliseconds, nextUrl)
  }

  fun getAllLoans(
    active: Boolean,
    totalAmounts: Boolean,
    milliseconds: Int
  ): Observable<ApiResult<GetLoansResponse, ErrorResponse>> {

    // These vars belong to the returned Observable, not to each subscriber: defer reads them on
    // every resubscription made by repeat, and takeUntil writes the next URL before that
    // resubscription happens.
    var nextUrlCapture: String? = null
    var firstRequest = true

    return Observable.defer {
      val nextUrl = nextUrlCapture
      when {
        firstRequest -> {
          firstRequest = false
          getFirstLoans(active, totalAmounts, milliseconds).toObservable()
        }
        // Reached only after a success that left a next URL, since takeUntil ends the stream when
        // the URL is null or the result is an error.
        nextUrl != null -> getNextLoans(0, nextUrl).toObservable()
        else -> Observable.error(RuntimeException("Got null next url"))
      }
    }.repeat().takeUntil { response ->
      when (response) {
        is ApiResult.SuccessResponse -> {
          // The page that ends the stream is still emitted, because takeUntil passes it on before
          // completing, so a two-page result emits both pages.
          nextUrlCapture = response.body?.nextPageUrl
          response.body?.nextPageUrl == null
        }
        is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
          // Stop repeating on errors.
          true
        }
      }
    }
  }

  fun getAllLoansFixed(
    active: Boolean,
    totalAmounts: Boolean,
    milliseconds: Int
  ): Observable<ApiResult<GetLoansResponse, ErrorResponse>> {

    var nextUrlCapture: String? = null
    var firstRequest = true
    // Set in doOnNext and read by repeatUntil after each inner request completes; it becomes true
    // on an error result or on a page with no next URL.
    var shouldStopOnRepeat = false

    return Observable.defer {
      val nextUrl = nextUrlCapture
      // When there is no next URL after the first request, this defer completes empty instead of
      // signalling an error.
      when {
        firstRequest -> {
          firstRequest = false
          getFirstLoans(active, totalAmounts, milliseconds).toObservable()
        }
        nextUrl != null -> {
          getNextLoans(0, nextUrl).toObservable()
        }
        else -> Observable.empty()
      }
    }.doOnNext { response ->
      when (response) {
        is ApiResult.SuccessResponse -> {
          nextUrlCapture = response.body?.nextPageUrl
          shouldStopOnRepeat = response.body?.nextPageUrl == null
        }
        is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
          shouldStopOnRepeat = true
        }
      }
    }.repeatUntil { shouldStopOnRepeat }
  }

  /**
   * The invalidation runs once the cancel request has succeeded.
   */
  fun cancelMci(mciAri: String): Single<ApiResult<Unit, ErrorResponse>> {
    return loansService
        .cancelMci(mciAri)
        .doOnSuccess { result ->
          if (result is ApiResult.SuccessResponse) {
            // Only success results reach this call; network and server error results pass through
            // unchanged without touching the cache.
            cacheResourceInvalidator.initialize(ProductArea2.Loans)
          }
        }
  }

  fun getMciReturnInfo(chargeAri: String): Single<MciReturnInfo> {
    // The transformer's single() turns the ApiResult into a plain MciReturnInfo single, so
    // failures surface the way that transformer maps them.
    return loansService
        .getMciReturnInfo(chargeAri)
        .compose(transformer.single())
  }

  fun getLoanVerificationUrl(
    userId: String,
    loanId: String
  ): Single<ApiResult<LoanVerification, ErrorResponse>> {
    return loansService.getLoanVerificationUrl(userId, loanId)
  }
  
  fun refundUnusedFunds(
      loanAri: String,
      refundAmount: RefundAmountData
  ): Single<ApiResult<Loan, ErrorResponse>> {
    return loansService
        .refundUnusedFunds(loanAri, refundAmount)
  }

  /**
   * Returns the service result untouched, with errors carried inside the ApiResult, as getMciInfo
   * below does.
   */
  fun getMciFaqs(mciAri: String): Single<ApiResult<BarcodeFaqs, ErrorResponse>> {
    return loansService.getMciFaqs(mciAri)
  }

  fun getMciInfo(mciAri: String): Single<ApiResult<MciInfo, ErrorResponse>> {
    return loansService.getMciInfo(mciAri)
  }

}
