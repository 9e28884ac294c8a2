/*
 * Handles the callbacks of a guarantee-decline screen. Continuing runs a load through the
 * change-observer factory off the UI scheduler, shows a spinner while it runs, and passes the
 * result to the PF result handler. Cancelling sends the page to payments. Both paths call `page`,
 * so it must be assigned before any callback fires.
 */
package com.eldarix.feed.merchantDetails.offers

import analytics.CombinedAnalyticsTracker

import app.analytics4.MerchantDetailsTracker

import app.guarantee.decline.GuaranteeDeclineCallbacks

import app.merchant.MerchantDetailsPathFactory

import app.merchant.offers.OffersExitHandler

import app.onboarding.state.PfResultHandler

import app.shopping.actions2.ShoppingActionLogger

import com.eldarix.guarantee.api.models.InstallmentInfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import loaders.ChangeObserverFactory

class MerchantDetailsOffersPresenter @AssistedInject constructor(
  val trackingGateway: CombinedAnalyticsTracker,
  val merchantDetailsTracker: MerchantDetailsTracker,
  private val guaranteeCoordinatorFactory: ChangeObserverFactory,
  private val pfResultHandler: PfResultHandler,
  val merchantDetailsPathProvider: MerchantDetailsPathFactory,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  @Assisted val path: MerchantDetailsOffersPath,
  @Assisted val creditInfo: InstallmentInfo,
  @Assisted val shopActionClickHandler: ShoppingActionLogger
) : GuaranteeDeclineCallbacks {

  /**
   * This is assigned after construction. Reading it earlier throws
   * UninitializedPropertyAccessException, so onContinue and onCancel must run only after it is
   * set.
   */
  lateinit var page: MerchantDetailsOffersPage

  /**
   * Each onContinue call adds one more subscription here.
   */
  val disposables = CompositeDisposable()

  override fun onContinue() {
    // A new handler is built on every call, bound to this presenter and the injected path.
    val offersExitHandler = OffersExitHandler(this, path)

    // The load runs on ioScheduler and its result and errors arrive on uiScheduler. Because
    // doFinally follows observeOn, it hides the spinner after either outcome without repeating the
    // call in each callback.
    disposables += guaranteeCoordinatorFactory
      .observe(offersExitHandler, true)
      .load(null, null)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        page.showLoading(true)
      }
      .doFinally { page.showLoading(false) }
      .subscribeBy(
        // doFinally already hides the spinner when loading fails.
        onError = { },
        onSuccess = pfResultHandler::handle
      )
  }

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onRetry() {
  }

  @AssistedFactory
  interface MerchantDetailsOffersPresenterFactory {
    fun create(
      path: MerchantDetailsOffersPath,
      creditInfo: InstallmentInfo,
      shopActionClickHandler: ShoppingActionLogger
    ): MerchantDetailsOffersPresenter
  }
}
