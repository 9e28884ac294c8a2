/*
 * Loads the barcode page's data. attach stores the page, fetches the code info and requests its
 * FAQs, all on the io scheduler, with results delivered on main. Every subscription goes into
 * disposables, which the page clears on detach. The page must be attached before loadMciInfo runs,
 * because loadMciInfo reads page.mciAri.
 */
package com.eldarix.loans.implementation.details

import app.loans.ui.IgnoreErrorConsumer
import com.eldarix.loans.implementation.network.LoansInternalGateway
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import app.network.result.ApiResult
import app.core.SchedulerProvider
import app.user2.User2

class BarcodePresenter(
  val loansGateway: LoansInternalGateway,
  val schedulers: SchedulerProvider,
  val user: User2
) {
  lateinit var page: BarcodePageView

  interface MciAriSource {
    val mciAri: String
  }

  val disposables = CompositeDisposable()

  fun attach(page: BarcodePageView) {
    // page is assigned before the loads start because both of them read it.
    this.page = page
    loadMciInfo()
    disposables += loansGateway.getMciFaqs(page.mciAri)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .subscribe(FaqResponseConsumer(this), IgnoreErrorConsumer)
  }

  /**
   * The loading indicator turns on at subscribe and off in doFinally, so it clears on success, on
   * error and on disposal. A success with a null body binds nothing. A missing user name falls
   * back to "your account".
   */
  fun loadMciInfo() {
    disposables += loansGateway.getMciInfo(page.mciAri)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .doOnSubscribe { page.showLoading(true) }
        .doFinally { page.showLoading(false) }
        .subscribe({ response ->
          when (response) {
            is ApiResult.SuccessResponse -> response.body?.let {
              page.bind(it, user.name ?: "your account")
            }
            is ApiResult.ServerErrorResponse -> {
              page.showError(Exception("Server Error"))
            }
            is ApiResult.NetworkError -> page.showError(response.error)
          }
        }, { page.showError(it) })
  }
}
