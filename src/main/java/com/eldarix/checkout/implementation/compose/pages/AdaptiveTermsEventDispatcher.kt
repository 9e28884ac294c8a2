/*
 * Turns each adaptive terms page event into navigation, analytics, view state changes or a term
 * submission, reaching the presenter's members through `with(presenter)`. The Cancel and Continue
 * branches, and the Help branch when no FAQs are registered, start Rx subscriptions whose
 * Disposables go into the presenter's CompositeDisposable. Continue stores the chosen term in the
 * view state and the terms coordinator, tracks it, then submits it and hands the response to the
 * coordinator. The Description and Dismiss events switch the view state's showDialog flag, and the
 * Track events only send analytics. Back, Continue and the FAQ navigation branches read the
 * presenter's lateinit page, so it must be set before those events arrive.
 */
package com.eldarix.checkout.implementation.compose.pages

import app.renlevel.PageResultForwarder
import app.renlevel.TermsPageDisableAction
import analytics.events3.LoanFlowStep
import com.eldarix.checkout.analytics.TermConfirmedMetadata
import com.eldarix.checkout.api.network.request.CheckoutPfRequest
import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter.AdaptiveTermsEvent
import analytics.events5.AnalyticsEvent2
import app.help.HelpCenterComponent
import app.help.HelpScreen as HelpContext
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import app.analytics.events2.AnalyticsEvents

/**
 * Dispatches [AdaptiveTermsEvent]s from the adaptive terms page.
 */
internal class AdaptiveTermsEventDispatcher(
  private val presenter: AdaptiveTermsPresenter
) : Consumer<AdaptiveTermsEvent> {
  /**
   * Runs synchronously on the calling thread; any asynchronous work it starts is tied to
   * presenter.disposables, so disposing that composite stops it.
   */
  override fun accept(event: AdaptiveTermsEvent) {
    with(presenter) {
      val disposables = disposables
      val trackingGateway = trackingGateway
      val termsData = termsData
      // The coordinator holds the checkout-wide aris, origin and gateways, and Continue writes the
      // chosen term into it before submitting.
      val termsCoordinator = termsData.termsCoordinator

      when (event) {
        AdaptiveTermsEvent.BackButtonClicked -> page.flowNavigation.goBack(page.context)
        // Cancel reloads the checkout through the coordinator and passes the loaded result to
        // PageResultForwarder; unlike Continue, it turns on no loading state here.
        AdaptiveTermsEvent.CancelButtonClicked -> {
          termsCoordinator
            .loadCheckout()
            .subscribeBy(onSuccess = PageResultForwarder(this))
            .addTo(disposables)
        }

        AdaptiveTermsEvent.HelpButtonClicked -> {
          // For the debit plus product area, show the Affirm Card checkout FAQs instead
          if (termsData.productArea == AnalyticsEvents.pelvoFenArea) {
            // A null FAQ list means nothing is registered for this help context, so recent help
            // articles are loaded through the help component's loading helper instead of
            // navigating to the FAQ path.
            if (contextualFAQList.getFaqs(HelpContext.AFFIRM_CARD_CHECKOUT) == null) {
              disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(this, helpCenterGateway.loadRecentArticles())
            } else {
              page.navigate(
                faqPathProvider.faqPath(HelpContext.AFFIRM_CARD_CHECKOUT),
                NavigationMode.APPEND
              )
            }
          } else {
            // Every other product area uses the AMOUNT help context, with the same fallback to
            // recent articles when it has no FAQs.
            if (contextualFAQList.getFaqs(HelpContext.AMOUNT) == null) {
              disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(this, helpCenterGateway.loadRecentArticles())
            } else {
              page.navigate(
                faqPathProvider.faqPath(HelpContext.AMOUNT),
                NavigationMode.APPEND
              )
            }
          }
        }

        AdaptiveTermsEvent.DescriptionTextLinkClicked -> {
          // Tracked twice: once as a typed AnalyticsEvent2 carrying only the merchant ari, and
          // once as a named event that also carries the checkout ari and product area.
          trackingGateway.trackEvent(
            AnalyticsEvent2.ADAPTIVE_CHECKOUT_TERM_PAGE_INFO_SELECTED,
            mapOf("merchant_ari" to termsData.merchantAri)
          )

          val productArea = AnalyticsEvents.checkoutArea
          trackingGateway.trackEvent(
            eventName = "ia_term_page_info_selected",
            productArea = productArea,
            merchantAri = termsData.merchantAri,
            checkoutAri = termsData.checkoutAri
          )
          // copy keeps every other field of the current state, so only showDialog changes;
          // DismissBottomSheet sets it back to false the same way.
          val state = getViewModel().state
          state.value = state.value.copy(showDialog = true)
        }

        AdaptiveTermsEvent.DismissBottomSheet -> {
          val state = getViewModel().state
          state.value = state.value.copy(showDialog = false)
        }

        is AdaptiveTermsEvent.ContinueButtonClicked -> {
          // The selection is stored in view state and in the coordinator before the checks and the
          // request below, so it stays stored even if a check throws or the submit fails.
          val termBody = event.selectedTerm

          val selectionState = getViewModel().state
          selectionState.value = selectionState.value.copy(selectedTermAri = termBody.termAri)

          val submitTermAction = termsData.pfResponse.actions.selectTerm
          val termAri = termBody.termAri
          termsCoordinator.termAri = termAri
          val termLength = termBody.installmentLengthFormatted
          termsCoordinator.termLength = termLength
          termsCoordinator.trackAction(LoanFlowStep.select_adaptive_loan_term)
          val checkoutAri = termsCoordinator.checkoutAri
          // checkNotNull throws IllegalStateException with this message when the value is null,
          // which ends the event before either analytics event or the request is sent.
          checkNotNull(checkoutAri) { "Selecting loan term when checkout ari is missing" }
          val origin = termsCoordinator.origin
          checkNotNull(origin) { "Missing origin" }
          // origin is sent by its name, while merchantAri and subpath are passed from the
          // coordinator as they are.
          val properties = mapOf(
            "checkout_ari" to checkoutAri,
            "term_ari" to termAri,
            "term_length" to termLength,
            "origin" to origin.name,
            "merchant_ari" to termsCoordinator.merchantAri,
            "subpath" to termsCoordinator.subpath
          )
          termsCoordinator.trackingGateway.trackEvent(
            AnalyticsEvent2.CHOOSE_LOAN_TERMS_OPTION_TAPPED,
            properties
          )

          val productArea = AnalyticsEvents.checkoutArea
          termsCoordinator.trackingGateway.trackEvent(
            eventName = "term_confirmed",
            productArea = productArea,
            merchantAri = termsCoordinator.merchantAri,
            checkoutAri = checkoutAri,
            metadata = TermConfirmedMetadata(termAri = termAri)
          )
          // Posts SelectTermData for the term ari to the path of the response's selectTerm action,
          // then flatMap hands the response to the coordinator, whose result goes to
          // PageResultForwarder on success. Work is subscribed on ioScheduler and observed on
          // uiScheduler. doOnSubscribe sits below subscribeOn, so ShowLoadingConsumer2 turns
          // loading on in the thread that subscribes here, and doFinally runs
          // TermsPageDisableAction after success, error or disposal.
          termsCoordinator.checkoutGateway
            .submit(submitTermAction.path, CheckoutPfRequest.SelectTermData(termAri))
            .flatMap { termsCoordinator.handleNetworkResponse(it, NavigationMode.APPEND) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(ShowLoadingConsumer2(this))
            .doFinally(TermsPageDisableAction(this))
            .subscribeBy(
              onSuccess = PageResultForwarder(this)
            ).addTo(disposables)
        }

        // Core and split pay shown events each send a typed event with no properties and then a
        // named event with the merchant and checkout aris.
        AdaptiveTermsEvent.TrackCoreTermsShown -> {
          trackingGateway.trackEvent(
            AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_CORE_TERMS
          )

          val productArea = AnalyticsEvents.checkoutArea
          trackingGateway.trackEvent(
            eventName = "show_core_terms",
            productArea = productArea,
            merchantAri = termsData.merchantAri,
            checkoutAri = termsData.checkoutAri
          )
        }
        AdaptiveTermsEvent.TrackSplitPayTermsShown -> {
          trackingGateway.trackEvent(
            AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_SPLIT_PAY_TERMS
          )

          val productArea = AnalyticsEvents.checkoutArea
          trackingGateway.trackEvent(
            eventName = "show_split_pay_terms",
            productArea = productArea,
            merchantAri = termsData.merchantAri,
            checkoutAri = termsData.checkoutAri
          )
        }

        is AdaptiveTermsEvent.TrackTermBadgeShown -> {
          // Only incentive badges are tracked; every other badge type is ignored.
          when (event.termBadge.badgeType) {
            TermBadgeType.incentive -> {
              val productArea = AnalyticsEvents.checkoutArea
              trackingGateway.trackEvent(
                eventName = "incentive_badge",
                productArea = productArea,
                merchantAri = termsData.merchantAri,
                checkoutAri = termsData.checkoutAri
              )
            }

            else -> {}
          }
        }
      }
    }
  }
}
