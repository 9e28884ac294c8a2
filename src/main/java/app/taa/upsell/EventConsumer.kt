/*
 * Reacts to each TaaUpsellViewModel event by driving tracking, navigation and loading state
 * through the view model's collaborators and its attached page. A CTA click turns on loading
 * first. It then either checks the feature with the account repository off the UI thread, or opens
 * the money onboarding envelope with callbacks that go home or stop loading. Errors, links and
 * back navigation are handed to viewModel.page, which must already be set.
 */
package app.taa.upsell

import analytics.dplus.CardMoneyOnboardingSuccessRate
import analytics.dplus.PelvoFenEvents
import app.pelvofen.content.ActionKind
import app.performance.PerformanceTracker
import com.eldarix.pelvofen.api.network.mapToDefaultServerErrorResponse
import com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import app.links.LinkOpener.openUrl

class EventConsumer(private val viewModel: TaaUpsellViewModel) : Consumer<TaaUpsellViewModel.Event> {
    override fun accept(event: TaaUpsellViewModel.Event) {
        when (event) {
            is TaaUpsellViewModel.Event.CTAClick -> {
                // setLoadingState casts the current state to loaded, so a CTA click must arrive
                // after the page data has loaded.
                viewModel.setLoadingState(true)

                when (event.value) {
                    ActionKind.ActivateAffirmAccount -> {
                        viewModel.trackingGateway.trackEvent(PelvoFenEvents.taaUpsellHasSavingsTaaLinkingStart)
                        // The check runs on ioScheduler and reports back on uiScheduler. Success
                        // goes home, while an error only stops the loading spinner. The
                        // subscription is kept in disposables.
                        viewModel.useCase.isFeatureEnabled(event.disclosureUrl)
                            .subscribeOn(viewModel.ioScheduler)
                            .observeOn(viewModel.uiScheduler)
                            .subscribe({
                                viewModel.navigateToHome()
                            }, {
                                viewModel.setLoadingState(false)
                            })
                            .addTo(viewModel.disposables)
                    }
                    ActionKind.AffirmAccountOnboarding -> {
                        viewModel.trackingGateway.trackEvent(PelvoFenEvents.taaUpsellNoSavingsTaaSignupStart)
                        // The trace is stored in pendingFlow so the third envelope callback can
                        // mark it as an error.
                        viewModel.pendingFlow = viewModel.performanceTracker.startTrace(
                            CardMoneyOnboardingSuccessRate.INSTANCE
                        )
                        val page = viewModel.page
                        // Of the three callbacks, the first navigates home, the second ends
                        // loading, and the third marks the trace failed and logs a tap.
                        val path = viewModel.moneyOnboardingPathProvider.createEnvelopePath(
                            { viewModel.navigateToHome() },
                            { _: Any? -> viewModel.setLoadingState(false) },
                            { _: Any?, _: Any? ->
                                viewModel.pendingFlow?.setStatus(PerformanceTracker.TrackingStatus.Error(null))
                                viewModel.successRateMonitoringUseCase.logTap()
                            },
                        )
                        // This cast throws if the attached page is not a TaaUpsellDetailsPage.
                        val detailsPage = page as TaaUpsellDetailsPage
                        detailsPage.flowNavigation.navigate(detailsPage.context, path)
                    }
                    else -> {}
                }
            }
            is TaaUpsellViewModel.Event.PageShown -> {
                // No page view is tracked when the event carries no tracking name.
                event.trackingEvent?.let { tracking ->
                    val taaArea = Page(
                        tracking,
                        PelvoFenEvents.pelvoFenArea,
                    )
                    viewModel.trackingGateway.trackPage(taaArea)
                }
            }
            is TaaUpsellViewModel.Event.ShowDataLoadNetworkError -> {
                val page = viewModel.page
                page.onSuccess(event.errorResponse)
            }
            is TaaUpsellViewModel.Event.ShowDataLoadServerError -> {
                val page = viewModel.page
                // The server error and its status code are mapped into the default error response
                // before it reaches onError.
                page.onError(event.errorResponse.mapToDefaultServerErrorResponse(event.statusCode))
            }
            is TaaUpsellViewModel.Event.LinkClicked -> {
                val page = viewModel.page as TaaUpsellDetailsPage
                openUrl(page.context, event.link)
            }
            is TaaUpsellViewModel.Event.NavigateBack -> {
                val page = viewModel.page
                page.restartFlow()
            }
            TaaUpsellViewModel.Event.DisclosureAccepted -> {
                viewModel.trackingGateway.trackEvent(PelvoFenEvents.taaSignupFromCardUpsellConfirmCardTerms)
            }
        }
    }
}
