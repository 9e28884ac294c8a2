/*
 * Presents the virtual card page on top of GooglePayPresenter. The page arrives through showPage
 * or bindPage and is exposed as loadingState, which the consumers in this package cast back to
 * VirtualCardWalletView. Editing the amount first cancels the card. After a successful cancel it
 * fetches the user guarantee and the merchant details together, then either navigates to the
 * loan-amount page or emits a refresh event. Subscriptions are collected in compositeDisposable,
 * which dispose() tears down along with disposable. The consumer classes reach this presenter's
 * public fields, such as merchantGateway, uiScheduler and viewModel.
 */
package app.cardtab2

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.browser.BrowserPathFactory
import app.browser.UrlPredicate
import app.featureflags2.ExperimentRegistry
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import peltatra.jaldelinFromVcn
import app.rx.subjects.EventRelay
import app.token.result.TapAndPayTokenStore
import app.user2.User2
import app.vcn.page.GooglePayPresenter
import app.vcn.page.GooglePayPresenter.GooglePayView
import app.vcn.page.GooglePayPresenter.WalletResponseState
import app.vcn.page.GooglePayPresenter.ViewAction
import app.vcn.page.VcnPageStateHolder
import app.vcn.page.VcnPageStateLoading
import app.vcn.page.VirtualCardWalletView
import app.virtualcard.VirtualCardOrigin
import app.wallet.database.GooglePayTokensDao
import app.wallet.event.GooglePaySdk
import card.CardTabEvent
import card.DeeplinkRedirectPathProvider
import com.eldarix.card.implementation.CardTabVcnPageException
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPath
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import navigation3.NavigationMode
import permissions.ActivityResult
import android.app.Application

/**
 * The parameters declared as val are public so the consumers in this package can read them through
 * the presenter.
 */
class CardTabImplementationVcnPagePresenter(
  googlePaySdk: GooglePaySdk,
  activityResultEventBus: EventRelay<ActivityResult>,
  copyCardClickedEventBus: EventRelay<String>,
  googlePayProvider: TapAndPayTokenStore,
  googlePayTokensDao: GooglePayTokensDao,
  versionName: String,
  private val guaranteeGateway: GuaranteeGateway,
  cardGateway: CardGateway,
  trackingGateway: CombinedAnalyticsTracker,
  val faqPathProvider: HelpService,
  val cardTabPageEventBus: EventRelay<CardTabEvent>,
  val browserPathProvider: BrowserPathFactory,
  val merchantGateway: MerchantGateway,
  val externalBrowserLauncher: UrlPredicate,
  ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  private val delayScheduler: Scheduler,
  private val locale: Locale,
  val deeplinkRedirectPathProvider: DeeplinkRedirectPathProvider,
  errorUtils: ErrorToastHandler,
  val experimentation: ExperimentRegistry,
  val contextualFAQ: ScreenFaqRegistry,
  val moneyFormatterConfiguration: MoneyFormatter2,
  val user: User2,
  val clock: Clock,
  val application: Application,
  val localeResolver: LocaleProvider,
  val wildcardMerchantAri: String,
) : GooglePayPresenter<GooglePayView>(
  trackingGateway,
  googlePaySdk,
  cardGateway,
  ioScheduler,
  uiScheduler,
  versionName,
  googlePayProvider,
  googlePayTokensDao,
  activityResultEventBus,
  locale,
  copyCardClickedEventBus,
  errorUtils,
) {

  // Assigned by showPage or bindPage. Reading it before either call throws
  // UninitializedPropertyAccessException.
  lateinit var page: VirtualCardWalletView<*>

  /**
   * This is kept apart from compositeDisposable. dispose() disposes it and sets it back to null,
   * so calling dispose() again does not touch it.
   */
  var disposable: Disposable? = null

  lateinit var label: String

  lateinit var installmentInfo: InstallmentInfo

  /**
   * The view model is built on first access in the loading state, and RemainingTimeConsumer later
   * writes the expiry text into it.
   */
  val viewModel: VcnPageStateHolder by lazy {
    VcnPageStateHolder(VcnPageStateLoading)
  }

  /**
   * This holds the edit-amount stream and the merchant-details requests from
   * AffiliateMatchConsumer. Once it is disposed, RxJava disposes any disposable added later right
   * away.
   */
  val compositeDisposable = CompositeDisposable()

  override fun getEventId(): String? = null

  /**
   * The casts of loadingState to VirtualCardWalletView succeed because page is declared as that
   * type.
   */
  override val loadingState: GooglePayView
    get() = page

  override fun showPage(page: GooglePayView) {
    super.showPage(page)
    // super.showPage runs before this cast. A page that is not a VirtualCardWalletView reaches the
    // superclass first and then throws ClassCastException here.
    this.page = page as VirtualCardWalletView<*>
  }

  /**
   * The card is cancelled before anything else is loaded. Loading is shown from subscription until
   * the stream ends, and both tracking calls fire before the request is sent.
   */
  override fun openEditAmount(vcn: VCN, origin: VirtualCardOrigin) {
    // The user confirmed the edited VCN amount; track it
    trackingGateway.logEventDefaults(
      AnalyticsEvent2.VCN_EDIT_AMOUNT_CONFIRMED,
      vcn.trackingInfo(locale),
    )
    // This is a second tracking call that uses a string event name and adds the merchant ARI.
    trackingGateway.trackEvent("ia_vcn_edit_amount_confirmed", merchantAri = vcn.merchant.ari)
    // Cancel the current card, then load the guarantee and merchant details needed for the new amount
    compositeDisposable += cardGateway
      .cancelCard(vcn.id)
      .flatMap<Pair<WalletResponseState, MerchantDetailsV2Response?>> { apiResult ->
        when (apiResult) {
          is ApiResult.SuccessResponse -> {
            // This runs only after a successful cancel. Zipping waits for both requests. A failed
            // merchant-details result becomes null, and a null merchant ARI throws inside the
            // stream and reaches displayErrorHandler.
            Singles
              .zip(guaranteeGateway.getUserGuarantee(), merchantGateway.getMerchantDetailsV2(vcn.merchant.ari!!))
              .map<Pair<WalletResponseState, MerchantDetailsV2Response?>> { (guaranteeResult, merchantDetails) ->
                WalletResponseState.GuaranteeResponseState(guaranteeResult) to
                  (merchantDetails as? ApiResult.SuccessResponse)?.body
              }
          }
          is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
            // A failed cancel skips both requests and carries the cancel result forward with no
            // merchant details.
            Single.just<Pair<WalletResponseState, MerchantDetailsV2Response?>>(WalletResponseState.UnitResponseState(apiResult) to null)
          }
        }
      }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { loadingState.setLoading(true) }
      .doFinally { loadingState.setLoading(false) }
      .subscribe({ (response, merchantInfo) ->
        when (response) {
          is WalletResponseState.UnitResponseState -> {
            // Only the cancel result can arrive here, so NetworkError and ServerErrorResponse map
            // to the two error screens.
            when (val apiResult = response.response) {
              is ApiResult.SuccessResponse -> {
                // we should never reach this branch because we should use credit response if cancel the card succeeds
                throw CardTabVcnPageException("Should not reach here. Should just use credit response.")
              }
              is ApiResult.NetworkError -> {
                (loadingState as VirtualCardWalletView<*>).showNoInternetError(apiResult)
              }
              is ApiResult.ServerErrorResponse -> {
                (loadingState as VirtualCardWalletView<*>).showError(apiResult)
              }
            }
          }
          is WalletResponseState.GuaranteeResponseState -> {
            val merchant = vcn.merchant
            val merchantDetails = merchantInfo

            val apiResult = response.response
            // Navigation needs both a successful guarantee and merchant details. For example, if
            // the guarantee succeeds but the details request fails, the code falls through to the
            // refresh.
            if (apiResult is ApiResult.SuccessResponse<GuaranteeDecisionResponse> && merchantDetails != null) {
              // The jaldelin amount comes only from the guarantee body, because no merchant data is
              // passed.
              val jaldelin = jaldelinFromVcn(apiResult.body!!, null, locale)
              (loadingState as VirtualCardWalletView<*>).navigateTo(
                CardTabLoanAmountPath(
                  jaldelin.jaldelinAmount,
                  null,
                  merchant,
                  merchantDetails,
                  AnalyticsPages.checkoutArea
                ),
                NavigationMode.APPEND
              )
            } else {
              // By this point the card has already been cancelled. The refresh is emitted whether
              // the guarantee failed or the details were missing.
              cardTabPageEventBus.emit(CardTabEvent.Refresh("edit_card_error"))
            }
          }
        }
      }, ::displayErrorHandler)
  }

  /**
   * The superclass is torn down first, then this class's subscriptions, so neither this stream nor
   * the affiliate requests can deliver to a page after dispose.
   */
  override fun dispose() {
    super.dispose()
    compositeDisposable.dispose()
    disposable?.dispose()
    disposable = null
  }

  /**
   * The help center gateway is the same HelpService instance passed in as faqPathProvider.
   */
  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  // Unlike showPage, this only stores the page and does not call super.showPage.
  override fun bindPage(page: VirtualCardWalletView<*>) {
    this.page = page
  }

  /**
   * The incoming throwable is ignored. The thrown exception carries only this fixed message and no
   * cause.
   */
  private fun displayErrorHandler(throwable: Throwable) {
    throw CardTabVcnPageException("Cannot edit card on vcn display page.")
  }

  /**
   * This is static so AffiliateMatchConsumer can call it without an instance. A LogoRow matches
   * only an entity whose title exactly equals merchant.name, so a title differing in case gives
   * null. An ExternalSearchAction returns its action's ARI whatever the merchant is.
   */
  companion object {
    // Returns the merchant ARI that a search module links to for the given merchant, if any
    fun findMerchantAri(module: UniversalSearchModuleV2, merchant: Merchant): String? =
      when (module) {
        is UniversalSearchModuleV2.LogoRow ->
          module.entities.firstOrNull { it.title == merchant.name }?.action?.getMerchantAri()
        is UniversalSearchModuleV2.ExternalSearchAction -> module.action.getMerchantAri()
        else -> null
      }
  }
}
