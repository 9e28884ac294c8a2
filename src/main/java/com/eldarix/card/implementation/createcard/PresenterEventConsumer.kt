package com.eldarix.card.implementation.createcard

import areas.CardProductAreas

import app.createcard.ExitToPathMapper

import peltatra.JaldelinAmountMapper

import app.editorial.EditorialDetailsOrigin

import app.analytics2.AnalyticsEvents

import navigation3.NavigationMode

import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant

import app.feed.action.ShopOriginInfo

import app.tabs.NavTab

import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

/** Handles PresenterFactory events from view model */
internal class PresenterEventConsumer(
    private val presenter: CreateCardPresenter,
) : Consumer<CreateCardPresenter.PresenterFactory> {
    /**
     * Every PresenterFactory subtype has a branch here, so a new event type needs one too.
     */
    override fun accept(event: CreateCardPresenter.PresenterFactory) {
        val trackingGateway = presenter.trackingGateway
        when (event) {
            is CreateCardPresenter.PresenterFactory.TrackStateChange -> {
                // Each tracking event goes to a differently named gateway call: state changes to
                // trackInteraction, impressions to trackAction, interactions to trackElementClick.
                trackingGateway.trackInteraction(stateChange = event.stateChange)
            }

            is CreateCardPresenter.PresenterFactory.TrackImpression -> {
                trackingGateway.trackAction(event.impressionName)
            }

            is CreateCardPresenter.PresenterFactory.TrackInteraction -> {
                trackingGateway.trackElementClick(event.interactionName)
            }

            CreateCardPresenter.PresenterFactory.CreateCardClicked -> {
                // The same click is logged twice, once as an analytics event and once as a chrono
                // interaction with a matching name, before navigating.
                trackingGateway.logEvent(
                    AnalyticsEvents.IA_VCN_TAB_GET_STARTED_SELECTED,
                    mapOf("subpath" to "card_tab")
                )
                trackingGateway.trackElementClick(
                    UserInteractsElement.InteractionName("ia_vcn_tab_get_started_selected")
                )
                // Derived from the cached creditInfo and the presenter's locale.
                val jaldelinAmount =
                    JaldelinAmountMapper.jaldelinFromCreditInfo(
                        presenter.creditInfo,
                        presenter.locale
                    ).jaldelinAmount
                val money = presenter.moneyFormatter.format(jaldelinAmount, true)
                // APPEND pushes the merchant search path onto the existing navigation instead of
                // replacing it.
                presenter.loadingState.showItem(
                    presenter.cardTabFenviRixPathProvider.createSearchPath(money, CardProductAreas.CARD),
                    NavigationMode.APPEND
                )
            }

            CreateCardPresenter.PresenterFactory.GetPrequalifiedClicked -> {
                val eligiblePaths = presenter.homePathProvider.buildHomePaths(
                    tab = NavTab.HOME
                )
                // first() throws NoSuchElementException if no home-tab paths are built.
                eligiblePaths.first().let { destination ->
                    val user = presenter.storedUser
                    // The prompt is consumed before the request runs, so it is spent even if the
                    // request fails. Only eligible users get the card-tab prompt and the forced
                    // jaldelin variant.
                    if (user.isPromptEligible) {
                        user.consumePrompt()
                        presenter.requestGuarantee(
                            navDestination = ExitToPathMapper(destination),
                            promptTab = PromptTab.card_tab,
                            forceShowJaldelin = PromptVariant.ForceShowGuaranteePf
                        )
                    } else {
                        presenter.requestGuarantee(navDestination = ExitToPathMapper(destination))
                    }
                }
            }

            CreateCardPresenter.PresenterFactory.SeeSelectStoresClicked -> {
                // loanId is null because this entry point has no loan. messageId tags the card tab
                // as origin.
                val editorialDetailsUrl = presenter.editorialDetailsPathProvider.create(
                    contentId = "2325",
                    installmentInfo = presenter.creditInfo,
                    shopOriginInfo = ShopOriginInfo(
                        loanId = null,
                        messageId = "cardtab"
                    ),
                    null,
                    origin = EditorialDetailsOrigin.CARD
                )
                presenter.loadingState.showItem(editorialDetailsUrl, NavigationMode.APPEND)
            }

            CreateCardPresenter.PresenterFactory.LearnMoreClicked -> {
                trackingGateway.logEvent(
                    AnalyticsEvents.VCN_TUTORIAL_SHOWN,
                    mapOf("subpath" to "card_tab")
                )
                trackingGateway.trackAction(UserImpressesElement.ImpressionName("ia_vcn_tutorial_shown"))
                // with(presenter) lets subscribeWithLoading resolve against the presenter. The
                // subscription is kept in disposables.
                presenter.disposables += with(presenter) {
                    faqPathProvider.loadFeaturedArticles().subscribeWithLoading()
                }
            }

            is CreateCardPresenter.PresenterFactory.AppNavActionClicked -> {
                // Passes the cached creditInfo with "card" as the input type.
                presenter.navigationActionClickHandler.onInstallmentAction(
                    action = event.action,
                    installmentInfo = presenter.creditInfo,
                    navigationMode = NavigationMode.APPEND,
                    inputType = "card"
                )
            }

            is CreateCardPresenter.PresenterFactory.DeclineInfoUrlClicked -> {
                // The decline link click is logged before the web path opens.
                trackingGateway.logEvent(AnalyticsEvents.CARD_TAB_JALDELIN_DECLINATION_LINK_CLICKED)
                presenter.loadingState.showItem(
                    presenter.webPathProvider.getWebPath(event.url),
                    NavigationMode.APPEND
                )
            }

            // Opens the education path without logging any tracking event.
            CreateCardPresenter.PresenterFactory.InfoIconClicked -> {
                presenter.loadingState.showItem(
                    presenter.mileZaEduPathProvider.createPath(),
                    NavigationMode.APPEND
                )
            }
        }
    }
}
