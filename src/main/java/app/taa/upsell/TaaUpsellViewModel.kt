/*
 * Holds the TAA upsell screen's Compose state, RxJava subscriptions and collaborators, which the
 * event and page state consumers reach into directly. The page field must be assigned before any
 * method or consumer touches it. setLoadingState rebuilds the loaded state with only the CTA
 * loading flag changed. navigateToHome replaces history with the first DEBIT_PLUS home path.
 */
package app.taa.upsell

import alerts.AnalyticsEvents
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.account3.AccountRepository
import app.pelvofen.content.ActionKind
import app.envelope3.EnvelopePathFactory
import app.loans.state2.RequestMapper
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import taa.upsell.detail.PageState
import taa.upsell.detail.TaaUpsellDetailPageState
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode

class TaaUpsellViewModel(
    val notificationCenterEventHandler: UiEventHandler<Event>,
    val useCase: AccountRepository,
    val uiMapper: RequestMapper,
    val moneyOnboardingPathProvider: EnvelopePathFactory,
    val successRateMonitoringUseCase: AnalyticsEvents,
    private val homePathProvider: HomePathProvider,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val trackingGateway: CombinedAnalyticsTracker,
    val performanceTracker: PerformanceTracker,
) {
    /**
     * Null until an onboarding CTA starts a trace; the envelope's error callback marks it failed.
     */
    var pendingFlow: TraceSink? = null
    val state = mutableStateOf(TaaUpsellDetailPageState())
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var page: TaaUpsellView
    /**
     * Holds subscriptions started during CTA handling, such as the feature check.
     */
    val disposables = CompositeDisposable()

    sealed class Event {
        data class PageShown(val trackingEvent: String?) : Event()
        data class LinkClicked(val link: String) : Event()
        data class CTAClick(val value: ActionKind, val disclosureUrl: String?) : Event()
        data class ShowDataLoadNetworkError(val errorResponse: ApiResult.NetworkError) : Event()
        data class ShowDataLoadServerError(val errorResponse: TransactionErrorResponse, val statusCode: Int) : Event()
        data object NavigateBack : Event()
        data object DisclosureAccepted : Event()
    }

    interface TaaUpsellView : FlowHost, ResponseCallbacks

    interface Factory {
        fun create(notificationCenterEventHandler: UiEventHandler<Event>): TaaUpsellViewModel
    }

    fun setLoadingState(isLoading: Boolean) {
        val currentState = state.value
        // This cast throws ClassCastException if the state is not loaded yet, so the method only
        // works after data arrives.
        val loadedState = currentState.state as PageState.PageStateLoaded

        // A new object is assigned instead of mutating the old one, so the mutableStateOf write
        // triggers recomposition. Every field except isCTALoading is copied unchanged.
        state.value = TaaUpsellDetailPageState(
            PageState.PageStateLoaded(
                title = loadedState.title,
                subtitle = loadedState.subtitle,
                details = loadedState.details,
                disclosure = loadedState.disclosure,
                cta = loadedState.cta,
                isCTALoading = isLoading,
                trackingEvent = loadedState.trackingEvent,
                disclosureUrl = loadedState.disclosureUrl,
            ),
        )
    }

    fun navigateToHome() {
        val page = this.page
        // first() throws NoSuchElementException if the builder returns an empty list.
        val homePage = homePathProvider.build(NavTab.DEBIT_PLUS).first()
        page.showItem(homePage, NavigationMode.REPLACE_HISTORY)
    }
}
