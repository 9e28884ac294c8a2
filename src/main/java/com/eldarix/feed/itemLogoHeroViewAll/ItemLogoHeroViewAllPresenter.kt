package com.eldarix.feed.itemLogoHeroViewAll

import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.guarantee.api.models.InstallmentInfo
import app.guarantee.decline.GuaranteeDeclineCallbacks
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import loaders.ChangeObserverFactory
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllHeaderViewModel
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllItemsSource
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllTileViewModel
import app.onboarding.state.PfResultHandler
import jaldelin.RequestProfile
import app.shopping.actions2.ShoppingActionLogger
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.HomePathProvider
import app.ui.ListView
import app.ui.ResponseCallbacks

class ItemLogoHeroViewAllPresenter(
  val merchantGateway: MerchantGateway,
  val itemLogoHeroViewAllCollection: ItemLogoHeroViewAllItemsSource,
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  val guaranteeCoordinatorFactory: ChangeObserverFactory,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val moduleId: String,
  val path: ItemLogoHeroViewAllPath,
  val creditInfo: InstallmentInfo,
  val shopActionClickHandler: ShoppingActionLogger,
  val homePathProvider: HomePathProvider
) : GuaranteeDeclineCallbacks {

  lateinit var page: ItemLogoHeroViewAllPage
  var header: ItemLogoHeroViewAllHeaderViewModel? = null
  val disposables = CompositeDisposable()
  val items = arrayListOf<ItemLogoHeroViewAllTileViewModel>()

  interface Factory {
    fun create(
      moduleId: String,
      path: ItemLogoHeroViewAllPath,
      creditInfo: InstallmentInfo,
      shopActionClickHandler: ShoppingActionLogger,
      homePathProvider: HomePathProvider
    ): ItemLogoHeroViewAllPresenter
  }

  override fun onContinue() {
    val options = homePathProvider.build().first()
    disposables += guaranteeCoordinatorFactory
        .observe(
            { options },
            isJaldelin = true
        )
        .loadDefault(RequestProfile.jaldelin_prompt)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(ShowLoadingConsumer(this))
        .doFinally { page.setLoading(false) }
        .subscribeBy(
            onSuccess = {
              pfResultHandler.handlePfGridResult(
                  result = it,
                  appPath = homePathProvider.action,
                  doOnQualified = page::requalify,
                  doOnDeclined = {},
                  doOnPendingEdit = { page.navigateToAppDecline() },
                  doOnDigitalGiftCard = { error("OTB not supported") },
                  doOnError = { page.showDefaultError(it.getErrorMessage()) }
              )
            }
        )
  }

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onRetry() {}

  interface View2 : ListView, ResponseCallbacks, ShoppingScreenListener {

    fun setHeader(header: ItemLogoHeroViewAllHeaderViewModel)
  }
}
