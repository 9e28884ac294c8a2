/*
 * Loads the profile screen state and handles the profile page's savings and rate-app actions.
 * loadProfile stores the view and combines the chatbot flag, the two relay states and the
 * notification count into one state. That state is published through the lazily created
 * ProfileUiStateHolder. Network work runs on the io scheduler and results are delivered on the ui
 * scheduler. Both subscriptions go into one CompositeDisposable, and errors are routed to the
 * view.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.pages2.AnalyticsPages
import app.notifications.api.NotificationReadStatusApi
import app.performance.PerformanceTracker
import app.rx.subjects.ValueRelay
import app.savings4.SavingsManagementPathProvider
import app.settings.dialogs.ProfileUiStateHolder
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import chatbot.ChatbotConfiguration
import com.eldarix.savings.v2.api.models.SavingsAccountState
import pelvofen.PelvoFenState
import feature.flags2.FeatureFlags
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import savings.gateway.AccountSettingsSource
import settings.ui.NotificationCountMapper
import settings.ui.NotificationsResponseMapper
import settings.ui.ProfileLoadTimeAction
import settings.ui.ProfileSupplier
import settings.ui.SavingsStateCombiner

class ProfilePresenter(
        val trackingGateway: CombinedAnalyticsTracker,
        val performanceTracker: PerformanceTracker,
        val ioScheduler: Scheduler,
        val uiScheduler: Scheduler,
        val isPelvoFenUser: ValueRelay<PelvoFenState>,
        val hasSavingsAccount: ValueRelay<SavingsAccountState>,
        val versionName: String,
        val profileConfiguration: FeatureFlags,
        val settingsUseCase: AccountSettingsSource,
        val savingsManagementPathProvider: SavingsManagementPathProvider,
        val chatbotConfiguration: ChatbotConfiguration,
        val notificationCenterService: NotificationReadStatusApi
) {

    /**
     * Set by loadProfile; openSavings and onRateAppTapped throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var page: ProfileView
    val disposables = CompositeDisposable()

    /**
     * Built by ProfileSupplier on first access and then reused for every later load.
     */
    val profileViewModel: ProfileUiStateHolder by lazy(ProfileSupplier())

    fun loadProfile(page: ProfileView) {
        this.page = page
        // combineLatest emits only after all four sources have produced a value. take(1) keeps
        // that first combination, and singleOrError fails if any source completes without
        // emitting, so a load either publishes one state or shows an error.
        val profileSource = Observable.combineLatest(
                        Observable.just(chatbotConfiguration.isChatbotEnabled()),
                        isPelvoFenUser.subject,
                        hasSavingsAccount.subject,
                        notificationCenterService.fetchNotifications()
                                .toObservable()
                                .map(NotificationsResponseMapper)
                                .map(NotificationCountMapper),
                        SavingsStateCombiner(this))
                .take(1)
                .singleOrError()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    // Timing starts when the subscription begins, so it includes the fetch and the
                    // wait for both relays.
                    performanceTracker.beginTracking(AnalyticsEvent2.PROFILE_PAGE_LOAD_TIME)
                }
                .doFinally(
                        ProfileLoadTimeAction(this)
                )
                .subscribeBy(onError = { error -> page.showError(error) }) { profileState ->
                    performanceTracker.endTracking(AnalyticsEvent2.PROFILE_PAGE_LOAD_TIME)
                    // End tracking here covers only a successful load; ProfileLoadTimeAction runs
                    // in doFinally on every termination.
                    profileViewModel.state.value = profileState
                }
        // The subscription is kept so that disposing the composite cancels a load still in flight.
        profileSource.addTo(disposables)
    }

    fun openSavings() {

        trackingGateway.trackEvent("affirm_savings_tapped", AnalyticsPages.profilePage)

        // The account settings are fetched first because the management path is built from the
        // returned state.
        settingsUseCase.fetchAccountSettings()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(onError = { error -> page.showError(error) },
                                onSuccess = { state ->
                                    page.showItem(
                                            savingsManagementPathProvider.createManagementPath(state),
                                            NavigationMode.APPEND
                                    )
                                })
                .addTo(disposables)
    }

    fun onRateAppTapped() {
        trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_RATE_APP_TAPPED)
        // The tap is logged before the view opens the rating screen.
        page.openAppRating()
    }

    interface ProfileView : FlowHost, ResponseCallbacks {

        fun openAppRating()

        fun showError(error: Throwable)
    }
}
