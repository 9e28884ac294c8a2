/*
 * Holds the screen's dependencies and shared state as public fields. The consumers read these
 * fields directly; they do not call methods on the presenter. The state starts at Loading and
 * later gets Loaded from the result consumer. Subscriptions started by the event consumer collect
 * in disposables.
 */
package com.eldarix.feed.guestMerchantDetails

import androidx.compose.runtime.mutableStateOf
import events.UiEventHandler
import app.onboarding.state.PfResultHandler
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.verify.PfLoginFlowFactory
import app.web.nav.WebPathProvider
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GuestMerchantDetailsPresenter(
  val merchantAri: String,
  val uiEvents: UiEventHandler<GuestMerchantDetailsPage.Action>,
  val authPfComplete: GuestMerchantDetailsRouter,
  val merchantGateway: MerchantGateway,
  val authPfCoordinatorFactory: PfLoginFlowFactory,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val lendersUrl: String,
  val webPathProvider: WebPathProvider
) {

  val disposables = CompositeDisposable()
  /**
   * Compose mutableStateOf, so writing value notifies any composition that reads it.
   */
  val state = mutableStateOf<GuestMerchantDetailsState>(GuestMerchantDetailsState.Loading)
  /**
   * Must be assigned before a consumer touches presenter.page, or the access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: GuestMerchantDetailsPage

  interface Factory {
    fun create(
      merchantAri: String,
      uiEvents: UiEventHandler<GuestMerchantDetailsPage.Action>,
      authPfComplete: GuestMerchantDetailsRouter
    ): GuestMerchantDetailsPresenter
  }

  interface View : ListView, ResponseCallbacks {
    fun setModel(model: GuestMerchantDetailsResponse)
  }
}
