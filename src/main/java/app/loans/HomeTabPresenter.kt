/*
 * Loads the manage page, records performance metrics for each load, and publishes view states on a
 * BehaviorSubject that starts as LoadingState(false). fetchManagePage disposes any previous load,
 * picks the module list from an experiment flag and a cache duration from forceRefresh, then
 * subscribes. A user-initiated load also sets the guarantee-flow loading flag and goes through the
 * backoff transformer. handleResult reports the outcome to the performance tracker, then emits
 * either a tabbed or plain loaded state built from the filtered response, or an error state. Other
 * classes in this package read and write stateSubject directly, so all of them share the latest
 * state.
 */
package app.loans

import analytics.CombinedAnalyticsTracker
import analytics.constants.PageConstants
import app.core.SchedulerProvider
import app.featureflags.ManagePageRateLimitingFlag
import app.featureflags.ManagePageV3Flag
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.lanes.EndOfLoanPage
import app.lanes.EventStreamFactory
import app.lanes.ModuleVisibility
import app.lanes.NavigationTarget
import app.loans.handlers.ManagePageViewStateCache
import app.network.core.BackoffSingleTransformer
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import app.performance.PerformanceTracker
import com.eldarix.loans.implementation.hometab.HomeViewState
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadingState
import com.eldarix.loans.network.ManagePageResponse
import com.eldarix.loans.network.ManagePageResponse.ManagePagePlain
import com.eldarix.loans.network.ManagePageResponse.ManagePageWithTabs
import com.eldarix.loans.network.ManagePageService
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.collections.immutable.toImmutableList
import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentVariant
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

/**
 * This is the presenter for the Manage page.
 */
class HomeTabPresenter(
    private val managePageService: ManagePageService,
    val promotionalContentProvider: EventStreamFactory,
    private val trackingGateway: CombinedAnalyticsTracker,
    val performanceTracker: PerformanceTracker,
    val ctaBannerUseCase: ClosedBannerStore,
    private val rateLimiter: LoanRefreshPolicy,
    val schedulers: SchedulerProvider,
    private val experimentation: ExperimentRegistry,
    private val userRefreshBackoffTransformer: BackoffSingleTransformer<ApiResult<ManagePageResponse, ErrorResponse>>,
) : EndOfLoanPage {

    /**
     * Holds the subscription of the current load so that the next fetch can dispose it first,
     * which keeps two loads from racing to write stateSubject.
     */
    private var pendingLoad: Disposable? = null
    var pendingDisposable: Disposable? = null
    /**
     * A BehaviorSubject replays its latest value, and the default means value is non-null from the
     * start, which the `!!` reads below depend on.
     */
    val stateSubject: BehaviorSubject<HomeViewState> = BehaviorSubject.createDefault(LoadingState(false))
    /**
     * Consecutive emissions that compare equal are dropped, so observers of this stream see only
     * changes.
     */
    val distinctState = stateSubject.distinctUntilChanged()
    override fun getId(): NavigationTarget = NavigationTarget.ManagePage2.INSTANCE

    /**
     * Starts a manage-page load and returns its subscription, or EmptyDisposable when a retry
     * after an error is rate-limited. forceRefresh bypasses the default cache duration, and
     * isUserInitiated adds the loading flag and the backoff.
     */
    fun fetchManagePage(forceRefresh: Boolean, isUserInitiated: Boolean): Disposable {
        // Rate limiting applies only when the last emitted state is an error, so normal refreshes
        // are never throttled here.
        val hasError = stateSubject.value.let { value -> value is LoadedState.LoadedWithErrorState }
        if (hasError) {
            // Retries after an error are skipped while still inside the refresh interval
            if (rateLimiter.experimentation.isFeatureOn(ManagePageRateLimitingFlag.INSTANCE)) {
                // Example: if the last allowed retry was at time T, any retry before T +
                // REFRESH_INTERVAL returns early and leaves pendingLoad running. A later retry
                // moves lastRefreshMillis forward to its own time.
                val now = rateLimiter.clock.currentMillis()
                if (now - rateLimiter.lastRefreshMillis < LoanRefreshPolicy.REFRESH_INTERVAL) return EmptyDisposable.INSTANCE
                rateLimiter.lastRefreshMillis = now
            }
        }

        // Cancel any pending loads and re-fetch the data
        pendingLoad?.dispose()

        // When the flag is enabled, the list requests the "2" variants of four modules. Both lists
        // have 12 entries in the same order.
        val moduleNames = if (experimentation.isEnabled(ManagePageV3Flag.INSTANCE as ExperimentFlag<ExperimentVariant>, true)) moduleNamesWithFetched else HomeTabPresenter.moduleNames

        // A forced refresh passes 0 instead of defaultDelay, which is 1,800,000 ms.
        val cacheDuration = if (forceRefresh) 0 else defaultDelay
        // The request runs on the io scheduler, and results arrive on the main scheduler, so
        // handleResult and every stateSubject write here run there. ReportLatencyAction runs once
        // the load completes, fails or is disposed.
        val loadState = managePageService.getManagePage(moduleNames, cacheDuration)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .doOnSubscribe {
                performanceTracker.finishSpan(
                    event = ManageV3TabLoadTimeMetric.INSTANCE,
                    error = true
                )
                performanceTracker.recordCompletion(ManageV3SuccessRateMetric.INSTANCE, true)
            }
            .doFinally(ReportLatencyAction(this))

        // A background load subscribes directly. A user-initiated load also gets the loading flag
        // and the backoff transformer.
        pendingLoad = if (!isUserInitiated) {
            loadState.subscribe { result -> result.run { handleResult(result) } }
        } else {
            if (forceRefresh) {
                // Marks the current state as loading before the request starts.
                // LoadingFinishedAction, given the same forceRefresh, clears the flag when the
                // load ends, so it only clears a flag that was set here.
                stateSubject.onNext(stateSubject.value!!.withGuaranteeFlowLoading(true))
            }
            loadState
                .doFinally(LoadingFinishedAction(this, forceRefresh))
                .compose(userRefreshBackoffTransformer)
                .subscribe { result -> result.run { handleResult(result) } }
        }
        // pendingLoad was assigned in both branches just above, so this `!!` cannot throw.
        return pendingLoad!!
    }

    /**
     * Emits a single true and completes.
     */
    override fun getLoanState(): Flow<Boolean> = flowOf(true)

    companion object {
        // Module names requested when the V3 experiment is off.
        val moduleNames = listOf(
            "header",
            "balanceSummary",
            "duePayments",
            "paymentsTabbed",
            "banner",
            "bannerCarousel",
            "activeLoans",
            "promotionalContent",
            "yearLabel",
            "monthLabel",
            "pastLoans",
            "emptyPastLoans"
        )
        val moduleNamesWithFetched = listOf(
            "header",
            "balanceSummary",
            "duePayments2",
            "paymentsTabbed2",
            "banner",
            "bannerCarousel",
            "activeLoans2",
            "promotionalContent",
            "yearLabel",
            "monthLabel",
            "pastLoans2",
            "emptyPastLoans"
        )

        // 30 minutes in milliseconds, converted to Int for the service's cache-duration parameter.
        val defaultDelay = minutesToMillis(30).toInt()

        // Works in two passes. First it reports the result to the performance tracker, then it
        // emits the next view state. As an extension of HomeTabPresenter, it reaches the
        // presenter's fields without a qualifier.
        private fun HomeTabPresenter.handleResult(result: ApiResult<ManagePageResponse, ErrorResponse>) {
            when (result) {
                is SuccessResponse -> {
                    // Only a success closes the load-time span. Both kinds of error record the
                    // success-rate metric as an error.
                    performanceTracker.endTracking(event = ManageV3TabLoadTimeMetric.INSTANCE)
                    performanceTracker.trackResult(
                        event = ManageV3SuccessRateMetric.INSTANCE,
                        trackingStatus = PerformanceTracker.TrackingStatus.Success
                    )
                }
                is NetworkError -> performanceTracker.trackResult(
                    event = ManageV3SuccessRateMetric.INSTANCE,
                    trackingStatus = PerformanceTracker.TrackingStatus.Error(result.error)
                )
                is ServerErrorResponse -> performanceTracker.trackResult(
                    event = ManageV3SuccessRateMetric.INSTANCE,
                    trackingStatus = PerformanceTracker.TrackingStatus.Error(
                        HttpException(
                            result.code,
                            result.body?.message,
                            result.body?.code,
                            result.body?.type,
                        )
                    )
                )
            }
            // Any result that is not a SuccessResponse falls to the else branch and ends in the
            // error state.
            stateSubject.run {
                when {
                    result is SuccessResponse -> {
                        // Assumes that a successful response always has a body. The banner store
                        // filters the response before it is mapped to a state.
                        val newState = result.body!!.run {
                            ctaBannerUseCase.filterResponse(this)
                        }.let { modifiedResponse ->
                            when (modifiedResponse) {
                                is ManagePageWithTabs -> LoadedState.LoadedContentState.LoadedWithTabsState(
                                    value?.isGuaranteeFlowLoading ?: false,
                                    modifiedResponse.copy(tabs = modifiedResponse.tabs.map { page ->
                                        val title =
                                            page.title.lowercase(Locale.ROOT)
                                                .replaceFirstChar { it.uppercase(Locale.ROOT) }
                                        // Each tab title is lower-cased and then gets an
                                        // upper-case first letter, for example "PAST LOANS"
                                        // becomes "Past loans". Locale.ROOT keeps the result the
                                        // same whatever the device locale.
                                        page.copy(title = title)
                                    }.toImmutableList()),
                                )
                                is ManagePagePlain -> LoadedState.LoadedContentState.LoadedPlainState(
                                    value?.isGuaranteeFlowLoading ?: false,
                                    ManagePageViewStateCache(0),
                                    modifiedResponse,
                                    ModuleVisibility.Loading
                                )
                            }
                        }
                        onNext(newState)
                    }
                    else -> {
                        // Network errors and server errors are both recorded as a page view before
                        // the error state is emitted.
                        trackingGateway.trackPage(
                            "manage_page_error",
                            PageConstants.LOANS
                        )

                        onNext(
                            LoadedState.LoadedWithErrorState(
                                value?.isGuaranteeFlowLoading ?: false,
                                false
                            )
                        )
                    }
                }
            }
        }
    }
}
