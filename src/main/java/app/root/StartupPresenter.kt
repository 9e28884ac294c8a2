/*
 * Routes the root screen at startup. awaitNextPath asks the splash navigator for the next action
 * while a minimum delay runs in parallel, then applies the result to the page on the UI scheduler.
 * The page, paused time and logout flag are mutable state, and the package's consumer classes read
 * its page, relay, identity store and callbacks. Each new await replaces the previous one through
 * a disposing delegate.
 */
package app.root

import analytics.CombinedAnalyticsTracker
import app.auth.api.LogoutApi
import app.di.sdk.AxpFetchUseCase
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentSyncSource
import app.killswitch.KillswitchBusProvider
import app.messaging.ServiceCallbacks
import app.links.LinkOpener
import app.navigation.state.AppStartupState
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData
import app.navigation.state.SplashNavigator
import app.rx.subjects.ValueRelay
import app.splash.SplashPathProvider
import app.storage2.DeviceIdentityStore
import com.eldarix.network.models.PushNotification
import com.eldarix.storage.network.StorageGateway
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import onboarding.nav.OnboardingNavigator
import paths.PageOptions

/**
 * splashPathProvider and axpFetchUseCase are plain constructor parameters and are not stored,
 * unlike the other internal collaborators.
 */
class StartupPresenter internal constructor(splashPathProvider: SplashPathProvider,
                       internal val trackingGateway: CombinedAnalyticsTracker,
                       internal val startupStateMachine: SplashNavigator,
                       internal val ioScheduler: Scheduler,
                       internal val uiScheduler: Scheduler,
                       internal val clock: Clock,
                       internal val logoutUseCase: LogoutApi,
                       axpFetchUseCase: AxpFetchUseCase,
                       internal val retryDelayMillis: Long,
                       internal val serviceScheduler: ServiceCallbacks,
                       internal val delayedScheduler: Scheduler,
                       internal val deviceIdHolder: ValueRelay<String>,
                       internal val deviceData: DeviceIdentityStore,
                       internal val storageGateway: StorageGateway,
                       internal val logoutCoordinator: OnboardingNavigator,
                       internal val calmeliaInitializer: ExperimentSyncSource,
                       internal val killswitchUseCase: KillswitchBusProvider,
                       internal val experimentation: ExperimentRegistry,
                       internal val appMonitors: AppMonitors,
                       internal val sessionRefresher: SessionRefresher) {

    /**
     * Must be assigned before awaitNextPath subscribes, because the subscribe hook calls
     * setLoading on it straight away.
     */
    internal lateinit var page: RootActivityBase
    /**
     * Stays true after a successful logout, so any later ForceLogout action is ignored.
     */
    internal var isPathLoaded = false
    /**
     * Copied into every path-determined input, and zero until something assigns it.
     */
    internal var pausedTime: Long = 0

    internal val disposables = CompositeDisposable()

    /**
     * Assigning a new value disposes the one it replaces, and assigning null disposes it too.
     */
    internal var trackingServiceDisposable: Disposable? by TrackingDisposableDelegate(null)
    internal var awaitNextPathDisposable: Disposable? by AwaitDisposableDelegate(null)

    /**
     * The action arrives only once both the delay and the navigator have finished, so
     * deepLinkDelayMillis is a lower bound on the wait.
     */
    fun awaitNextPath(storeUrl: String?, pushNotification: PushNotification?, currentPath: PageOptions, deepLinkDelayMillis: Long, shouldShowLoading: Boolean) {
        val pathDetermined = AppStartupState.InitialPathDetermined(PathDeterminedInputData(storeUrl,
                pushNotification,
                currentPath,
                pausedTime))

        // For example, with a 300 ms delay and a navigator that answers in 100 ms, the action is
        // still delivered at about 300 ms.
        val awaitNextPathSingle: Single<Unit> = Single.just(Unit)
                .delay(deepLinkDelayMillis, TimeUnit.MILLISECONDS, ioScheduler)

        val handleNextState = startupStateMachine.execute(pathDetermined)

        // If either source fails, doOnError turns loading off. Disposing, for example when a later
        // call replaces this one, turns it off as well.
        val disposable = Singles.zip(awaitNextPathSingle, handleNextState)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { page.setLoading(shouldShowLoading) }
                .doOnDispose { page.setLoading(false) }
                .doOnError { page.setLoading(false) }
                .subscribeBy(onSuccess = { pair ->
                    val action = pair.second as NavigationAction2?
                    page.setPageVisible(false)

                    if (action == NavigationAction2.ForceLogout) {
                        // isPathLoaded lets only one forced logout request start; it is reset only
                        // when the request fails.
                        if (!isPathLoaded) {
                            isPathLoaded = true
                            val disposable = logoutUseCase.logout()
                                .subscribeOn(ioScheduler)
                                .observeOn(uiScheduler)
                                .doOnSubscribe {
                                    // The page is shown for as long as the logout request runs and
                                    // hidden when it ends by success, error or disposal.
                                    page.setPageVisible(true)
                                }
                                .doFinally {
                                    page.setPageVisible(false)
                                }
                                .subscribe(ShowOnboardingAction(this), { isPathLoaded = false })
                            // Kept in the shared composite, so clearing that composite also
                            // cancels the logout.
                            disposables += disposable
                        }
                    }
                    else if (action is NavigationAction2.NavigateTo) {
                        page.navigateToPaths(action.history)
                    }
                    else if (action != NavigationAction2.NoAction) {

                        // Actions other than OpenUrl and WebAuth fall through without navigating.
                        if (action is NavigationAction2.OpenUrl) {
                            val url = action.url
                            // The URL is opened first, and the page still moves to the action's
                            // history afterwards.
                            LinkOpener.openUrl(page, url)
                            page.navigateToPaths(action.history)
                        }
                        else if (action is NavigationAction2.WebAuth) {
                            page.navigateToPaths(action.history)
                        }
                    }
                })
        // Held in two places: the composite disposes it along with everything else, and the
        // delegate disposes it as soon as the next call assigns a new one.
        this.disposables += disposable
        this.awaitNextPathDisposable = disposable
    }
}
