/*
 * Drives the view-all page for item tiles. It holds the page, an optional header and the tiles
 * gathered so far, and it turns load results into page updates through ResponseConsumer and
 * ShowLoadingConsumer. It also handles the guarantee-decline choices. Loading is shown when work
 * starts and hidden when it ends, either through onLoadStarted and onLoadFinished or inside the
 * onContinue chain. page must be assigned before any of these methods runs.
 */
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
import app.guarantee.jaldelin.PromptTab as RequestProfile
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllEventHandler.handleDecisionEvent
import app.feed.itemLogoHeroViewAll.prepareResponse
import app.network.result.ApiResult
import com.eldarix.shopping.network.response.itemLogoHero.ItemsLogoHeroViewAllResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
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

  /**
   * Read by the callbacks here and by both consumers; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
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

  /**
   * Uses the first entry from homePathProvider to observe its decision event and loads the prompt
   * on ioScheduler. On uiScheduler, loading shows on subscribe and doFinally hides it after
   * success, error or disposal, while a success goes to pfResultHandler. The subscription joins
   * disposables.
   */
  override fun onContinue() {
    val options = homePathProvider.build().first()
    disposables += guaranteeCoordinatorFactory
        .observe(
            options.handleDecisionEvent(),
            true
        )
        .load(RequestProfile.jaldelin_prompt, null)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(ShowLoadingConsumer(this))
        .doFinally { page.setLoading(false) }
        .subscribeBy(
            onSuccess = { pfResultHandler.handle(it) }
        )
  }

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onRetry() {}

  // The page's load of the module (api/marketplace/shop/v3/module/details/ID): the module from the
  // items source, mapped to the header and one tile per item with its promo.
  val api: ItemLogoHeroViewAllItemsSource get() = itemLogoHeroViewAllCollection

  val clickHandler: ShoppingActionLogger get() = shopActionClickHandler

  fun mapDetails(response: ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>): Observable<ApiResult<*, *>> =
    prepareResponse().apply(response)

  /**
   * ShowLoadingConsumer ignores the disposable it is given, so the only effect is
   * page.setLoading(true).
   */
  fun onLoadStarted() = ShowLoadingConsumer(this).accept(disposables)

  /**
   * The header is pushed only when it is non-null; otherwise the page's header stays as it was.
   */
  fun onLoadFinished() {
    page.setLoading(false)
    header?.let(page::setHeader)
  }

  /**
   * Each success appends one tile and resends the whole list to the page.
   */
  fun onDetailsLoaded(result: ApiResult<*, *>) = ResponseConsumer(this).accept(result)

  interface View : ListView, ResponseCallbacks, ShoppingScreenListener {

    fun setHeader(header: ItemLogoHeroViewAllHeaderViewModel)
  }
}
