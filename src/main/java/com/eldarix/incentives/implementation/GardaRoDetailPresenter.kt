/*
 * Drives the x-off promotion detail page. It loads details, first activating the promotion when
 * allowed, then binds them to the page or shows error states and an ineligible dialog, and it
 * reacts to close and shop-action clicks. Loads and credit-info fetches run on ioScheduler,
 * deliver on uiScheduler, and each subscription is held in disposables. merchantAri, redirectToTab
 * and the close-event subscription are set only from an eligible detail response, so
 * onShopActionClicked follows the card redirect only after such a load.
 */
package com.eldarix.incentives.implementation

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.credit.CreditInfoRepository
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.incentives.XOffActivationApi as XOffActivateUseCase
import app.incentives.XOffPathFactory as XOffPathProvider
import rewards.analytics.IncentiveAnalytics as AnalyticsIds
import app.network.result.ApiResult
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import app.resources8.StringIds
import app.rewards.ErrorType2 as ErrorType
import app.shopping.actions2.ShoppingActionLogger
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.ListView
import app.ui.ResponseCallbacks
import events.UiEventHandler
import app.gardaro.DelegatingFunction0
import app.gardaro.LoadingIndicatorOffAction
import app.gardaro.OptionClickAction
import app.gardaro.StringRes
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.incentives.api.analytics.UserActivatesConsumerXOffModalMetadata
import com.eldarix.incentives.network.gateway.IncentivesInternalGateway
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import navigation3.NavigationMode

/**
 * promotionId may be null; a null id skips activation and is passed to getGardaRoDetails
 * unchanged.
 */
class GardaRoDetailPresenter(
  val incentivesInternalGateway: IncentivesInternalGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val trackingGateway: CombinedAnalyticsTracker,
  val trackingInfo: PromoDetailTrackingInfo,
  val promotionId: String?,
  val eligibilityCheckEnabled: Boolean,
  val homePathProvider: HomePathProvider,
  val gardaRoPathProvider: XOffPathProvider,
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val shopActionClickHandler: ShoppingActionLogger,
  val uiEventHandler: UiEventHandler<PageEvent>,
  val xOffActivateUseCase: XOffActivateUseCase,
  val activationToken: String?
) : GuaranteeDeclineCallbacks {

  interface GardaRoDetailPresenterFactory {
    fun create(
      trackingInfo: PromoDetailTrackingInfo,
      promoId: String?,
      flowRedesignEnabled: Boolean,
      shopActionClickHandler: ShoppingActionLogger,
      uiEventHandler: UiEventHandler<PageEvent>,
      activationToken: String?
    ): GardaRoDetailPresenter
  }

  interface GardaRoDetailView : ListView,
    ResponseCallbacks, ShoppingScreenListener {
    fun setLoadingIndicator(loading: Boolean)
  }

  /**
   * Set only by onCloseClicked; nothing in this class resets it.
   */
  var hasClosed: Boolean = false

  var merchantAri: String? = null

  /**
   * Copied from an eligible detail response; a value of "card", in any letter case, makes
   * onShopActionClicked jump to the card tab instead of fetching credit info.
   */
  var redirectToTab: String? = null

  /**
   * Must be assigned before loadGardaRoDetails, showIneligibleDialog or any click handler runs;
   * reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var page: GardaRoDetailPage

  val disposables = CompositeDisposable()

  /**
   * Holds the single close-event subscription; null or disposed means a new one may be made.
   */
  private var closeEventsDisposable: Disposable? = null

  /**
   * Marks the page as closed and records a dismiss click tagged with the entry path before going
   * back.
   */
  fun onCloseClicked() {
    hasClosed = true
    trackingGateway.trackInteraction(
      elementName = AnalyticsIds.offModalDismissedEvent,
      interactionType = UserInteractsElement.InteractionType.CLICK,
      source = trackingInfo.entryPath.name
    )
    page.navigate(null, NavigationMode.GO_BACK)
  }

  /**
   * Declining goes to the payments tab rather than back.
   */
  override fun onCancel() {
    page.navigatePath(homePathProvider.build(NavTab.PAYMENTS))
  }

  override fun onRetry() {
  }

  override fun onContinue() {
  }

  fun onShopActionClicked(action: Action) {
    // Marks the CTA as clicked before either branch, so both the card redirect and the credit-info
    // path count.
    ctaClicked = true
    // Matched in lower case with Locale.ROOT, so "CARD" or "Card" also redirect; null or any other
    // value falls through to the fetch.
    when (redirectToTab?.lowercase(Locale.ROOT)) {
      "card" -> {
        // Takes the first path built for the card tab and replaces history with it, so going back
        // does not return here.
        page.navigate(
          homePathProvider.build(NavTab.CARD, false).first(),
          NavigationMode.REPLACE_HISTORY
        )
        return
      }
    }

    // The fetch result reaches CreditInfoConsumer on the UI scheduler, which logs the action on
    // success and navigates back otherwise.
    disposables.add(
      fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(
          CreditInfoConsumer(
            this@GardaRoDetailPresenter,
            action,
            promotionId ?: ""
          )
        )
    )
  }

  /** Set once a shop action runs, so leaving the page afterwards is no dismissal. */
  var ctaClicked: Boolean = false

  /**
   * Click and view tracking both tag events with the promo detail page and the given merchant id.
   */
  fun trackElementClick(trackingElement: String, merchantAri: String?) {
    trackingGateway.trackEvent(trackingElement, AnalyticsIds.promoDetailPage, merchantAri = merchantAri)
  }

  fun trackElementView(trackingElement: String, merchantAri: String?) {
    trackingGateway.trackImpression(trackingElement, AnalyticsIds.promoDetailPage, merchantAri)
  }

  /**
   * Picks the source stream first, then subscribes to it once with loading-indicator handling and
   * result dispatch.
   */
  fun loadGardaRoDetails(refresh: Boolean) {
    val details = when {
      // Activation runs first only when the check is enabled, an id exists and this is not a
      // refresh; for example, refresh = true goes straight to getGardaRoDetails.
      eligibilityCheckEnabled && promotionId != null && !refresh -> {
        xOffActivateUseCase.activate(promotionId)
          .flatMap { activateModalResponse ->
            when (activateModalResponse) {
              is ApiResult.SuccessResponse<*> -> {
                // Only a successful activation is tracked as activated and followed by the detail
                // fetch.
                trackingGateway.trackInteraction(
                  elementName = AnalyticsIds.offModalActivatedEvent,
                  source = trackingInfo.entryPath.name,
                  metadata = UserActivatesConsumerXOffModalMetadata(
                    trackingInfo.entryPath.name,
                    promotionId
                  )
                )
                incentivesInternalGateway.getGardaRoDetails(promotionId)
              }

              is ApiResult.NetworkError -> {
                trackActivationFailed()
                // The failed activation result itself flows downstream, so the subscriber below
                // shows its network or server error state, just as for a failed detail fetch.
                Single.just(activateModalResponse)
              }

              is ApiResult.ServerErrorResponse<*> -> {
                trackActivationFailed()
                Single.just(activateModalResponse)
              }
            }
          }
      }

      else -> incentivesInternalGateway.getGardaRoDetails(promotionId)
    }
    // The loading indicator turns on at subscription, and LoadingIndicatorOffAction runs in
    // doFinally, which fires after success, error or disposal.
    disposables.add(
      details
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { page.setLoadingIndicator(true) }
        .doFinally(
          LoadingIndicatorOffAction(this@GardaRoDetailPresenter)
        )
        .subscribe({ apiResult ->
          when (apiResult) {
            is ApiResult.NetworkError -> {
              page.showErrorState(ErrorType.NETWORK_ERROR)
            }

            is ApiResult.ServerErrorResponse<*> -> {
              // The code from an ErrorResponse body picks the error state; a null body or a null
              // code ends in the default dialog.
              showErrorForCode((apiResult.body as ErrorResponse?)?.code)
            }

            is ApiResult.SuccessResponse<*> -> {
              // A success is expected to carry a non-null GardaRoDetailsResponse body; any other
              // body throws here.
              val response = apiResult.body!! as GardaRoDetailsResponse
              if (response.isEligibleForXOff) {
                merchantAri = response.merchantAri
                redirectToTab = response.redirectToTab
                // True when no subscription exists or the old one was disposed, so repeated
                // eligible loads such as refreshes never stack a second close-event listener.
                if (closeEventsDisposable?.isDisposed != false) {
                  val closeEvents = uiEventHandler.events.subscribeBy(
                    onNext = { if (it == PageEvent.CloseButtonClicked.INSTANCE) onCloseClicked() }
                  )
                  closeEventsDisposable = closeEvents
                  disposables += closeEvents
                }

                page.bindDetails(response)
                // The see-all-offers button is bound for every entry path except merchant details
                // and the in-app browser.
                if (trackingInfo.entryPath !in setOf(
                    PromoDetailEntryPath.MERCHANT_DETAILS,
                    PromoDetailEntryPath.IN_APP_BROWSER
                  )
                ) {
                  page.bindSecondaryButton(response.seeAllOffersButton)
                }
                trackingGateway.trackImpression(
                  AnalyticsIds.offModalImpressedEvent,
                  AnalyticsIds.promoDetailPage,
                  trackingInfo.entryPath.name
                )
              } else {
                showIneligibleDialog()
              }
            }
          }
        }, {
          // An error signalled by the stream also ends in the ineligible dialog rather than in an
          // error state.
          showIneligibleDialog()
        })
    )
  }

  /**
   * Shows a non-cancelable message with a single OK option that runs closeScreenAction, then
   * records the not-eligible event in the rewards area.
   */
  private fun showIneligibleDialog() {
    val closeScreenAction = DelegatingFunction0(this@GardaRoDetailPresenter, 0)
    val builder = DialogOptions.builder(page.context, page.dialogManager).apply {
      setMessage(page.resources.getString(StringRes.error_ineligible_for_promotion))
      cancelable = false
    }
    builder.addOptions(
        DialogOptions.DialogOption(
          StringIds.ok,
          null,
          DialogOptions.DialogOption.OptionType.POSITIVE,
          null,
          OptionClickAction(closeScreenAction),
          true
        )
    )
    builder.create().show()
    trackingGateway.trackEventWithArea(
      AnalyticsEvent2.NOT_ELIGIBLE_X_OFF_LOAN_USER_ERROR,
      AnalyticsIds.rewardsArea
    )
  }

  /**
   * Maps known server codes to matching error states; null or any other code, such as "TIMEOUT",
   * shows the default error dialog.
   */
  fun showErrorForCode(error: String?) {
    when (error) {
      "AWARD_ALREADY_REDEEMED" -> {
        page.showErrorState(ErrorType.AWARD_ALREADY_REDEEMED)
      }

      "PROMOTION_UNAVAILABLE" -> {
        page.showErrorState(ErrorType.PROMOTION_UNAVAILABLE)
      }

      "ACTIVATION_FAILED" -> {
        page.showErrorState(ErrorType.ACTIVATION_FAILED)
      }

      else -> {
        page.showDefaultErrorDialog(null, null)
      }
    }
  }

  /**
   * Records failed activations by name with the entry path and promotion id; both error branches
   * of the activation step call it.
   */
  private fun trackActivationFailed() {
    trackingGateway.trackNamedEvent(
      name = "x_off_modal_activation_failed_v2",
      metadata = UserActivatesConsumerXOffModalMetadata(
        trackingInfo.entryPath.name,
        promotionId
      )
    )
  }
}
