/*
 * Dispatches each create card Event to analytics calls, navigation or a guarantee request, using
 * the dependencies the presenter exposes. Most navigation pushes a path onto the page with
 * NavigationMode.APPEND. Several branches read presenter.creditInfo, so they need it assigned
 * first. The prequalify branch hands off to requestGuarantee, and the learn-more branch adds a
 * help-center subscription to the presenter's disposables.
 */
package com.eldarix.card.implementation.createcard

import app.card.CardProductAreas

import app.createcard.ExitToPathMapper

import peltatra.jaldelinFromCreditInfo

import app.editorial.EditorialDetailsOrigin

import analytics.events5.AnalyticsEvent2 as AnalyticsEvents

import navigation3.NavigationMode

import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant

import app.feed.action.ShopOriginInfo

import app.tabs.NavTab


import app.help.HelpCenterComponent
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

/** Handles Event events from view model */
internal class PresenterEventConsumer(
    private val presenter: CreateCardPresenter,
) : Consumer<CreateCardPresenter.Event> {
    /**
     * Every Event subtype has a branch here, so a new event type needs one too.
     */
    override fun accept(event: CreateCardPresenter.Event) {
        // Local alias because most branches track something.
        val trackingGateway = presenter.trackingGateway
        when (event) {
            is CreateCardPresenter.Event.TrackStateChange -> {
                // State changes go through trackInteraction with the raw string, not the wrapped
                // toString form.
                trackingGateway.trackInteraction(event.stateChange)
            }

            is CreateCardPresenter.Event.TrackImpression -> {
                // Impressions are reported through trackAction.
                trackingGateway.trackAction(event.impressionName)
            }

            is CreateCardPresenter.Event.TrackInteraction -> {
                trackingGateway.trackInteraction(event.interactionName)
            }

            CreateCardPresenter.Event.CreateCardClicked -> {
                // Each tap records two tracking calls: a named event with subpath card_tab, and a
                // plain interaction string.
                trackingGateway.logEvent(
                    AnalyticsEvents.IA_VCN_TAB_GET_STARTED_SELECTED,
                    mapOf("subpath" to "card_tab")
                )
                trackingGateway.trackInteraction("ia_vcn_tab_get_started_selected")
                // The amount comes from the cached credit info and locale, so this branch needs
                // creditInfo assigned.
                val jaldelinAmount =
                    jaldelinFromCreditInfo(
                        presenter.creditInfo,
                        presenter.locale
                    ).jaldelinAmount
                val money = presenter.moneyFormatter.format(jaldelinAmount, true)
                // The formatted amount becomes part of the search path, which is appended to the
                // navigation stack.
                presenter.loadingState.showItem(
                    presenter.cardTabFenviRixPathProvider.createSearchPath(money, CardProductAreas.CARD),
                    NavigationMode.APPEND
                )
            }

            CreateCardPresenter.Event.GetPrequalifiedClicked -> {
                val eligiblePaths = presenter.homePathProvider.buildHomePath(
                    tab = NavTab.HOME
                )
                // Only the first built destination is used.
                eligiblePaths.first().let { destination ->
                    val user = presenter.storedUser
                    // The prompt is consumed before the request runs, so it is spent even if the
                    // request fails. Only eligible users get the card-tab prompt and the forced
                    // jaldelin variant.
                    if (!user.hasSeenCardIntro()) {
                        user.markCardIntroSeen()
                        // The user is marked before the request is made, so any later tap takes
                        // the else branch. Both branches use the same destination; the else branch
                        // keeps the null defaults for the prompt tab and the forced variant.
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

            // The store-list tap and the primary generic-decline tap both open the same editorial
            // page, built from the cached credit info with a cardtab origin and no module id.
            CreateCardPresenter.Event.SeeSelectStoresClicked,
            CreateCardPresenter.Event.GenericDeclinePrimaryClicked -> {
                val editorialDetailsUrl = presenter.editorialDetailsPathProvider.create(
                    "2325",
                    presenter.creditInfo,
                    ShopOriginInfo(
                        moduleId = null,
                        moduleName = "cardtab"
                    ),
                    null,
                    EditorialDetailsOrigin.CARD
                )
                presenter.loadingState.showItem(editorialDetailsUrl, NavigationMode.APPEND)
            }

            // The learn-more tap and the secondary generic-decline tap both log the tutorial as
            // shown, once as a named event and once through trackAction, and then load featured
            // articles.
            CreateCardPresenter.Event.LearnMoreClicked,
            CreateCardPresenter.Event.GenericDeclineSecondaryClicked -> {
                trackingGateway.logEvent(
                    AnalyticsEvents.VCN_TUTORIAL_SHOWN,
                    mapOf("subpath" to "card_tab")
                )
                trackingGateway.trackAction("ia_vcn_tutorial_shown")
                // The subscription joins the presenter's composite, so it is cancelled along with
                // the guarantee requests.
                presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
                    presenter, presenter.faqPathProvider.loadFeaturedArticles())
            }

            is CreateCardPresenter.Event.AppNavActionClicked -> {
                // The action is run with the cached credit info, append navigation and input type
                // "card".
                presenter.navigationActionClickHandler.onInstallmentAction(
                    action = event.action,
                    installmentInfo = presenter.creditInfo,
                    navigationMode = NavigationMode.APPEND,
                    inputType = "card"
                )
            }

            // A decline CTA logs its tracking event and runs its action as an app-nav action.
            is CreateCardPresenter.Event.DeclineCtaClicked -> {
                // Logs the CTA's own tracking string.
                trackingGateway.trackInteraction(event.cta.trackingEvent)
                presenter.navigationActionClickHandler.onInstallmentAction(
                    action = event.cta.action,
                    installmentInfo = presenter.creditInfo,
                    navigationMode = NavigationMode.APPEND,
                    inputType = "card"
                )
            }

            is CreateCardPresenter.Event.DeclineInfoUrlClicked -> {
                // Logs the event without parameters, then opens the given URL as a web path.
                trackingGateway.logEvent(AnalyticsEvents.CARD_TAB_JALDELIN_DECLINATION_LINK_CLICKED)
                presenter.loadingState.showItem(
                    presenter.webPathProvider.create(event.url),
                    NavigationMode.APPEND
                )
            }

            CreateCardPresenter.Event.InfoIconClicked,
            CreateCardPresenter.Event.PillClicked -> {
                // The info icon and the pill both append the same path, which is built with no
                // arguments.
                presenter.loadingState.showItem(
                    presenter.mileZaEduPathProvider.createPath(),
                    NavigationMode.APPEND
                )
            }
        }
    }
}
