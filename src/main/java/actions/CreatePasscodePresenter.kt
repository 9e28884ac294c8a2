/*
 * Loads the destinations that follow sign-in on ioScheduler and navigates on uiScheduler, with the
 * page's loading indicator shown while the load runs. page must be set before loadPaths is called,
 * because the subscribe, finally and result callbacks all read it. LoadingHider clears the
 * indicator when the stream ends, whether it succeeds, fails or is disposed, and each subscription
 * is kept in disposables.
 */
package actions

import analytics.CombinedAnalyticsTracker
import app.navigation.state.SplashNavigator
import app.storage2.DeviceSessionStore
import app.tabs.NavTab
import app.auth.api.ItemListSource
import com.eldarix.messaging.ui.OptinPath
import com.eldarix.passcode.CreatePasscodePage
import com.eldarix.startup.api.errors.StartupTimeoutException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.notifications2.NotificationPermissionChecker
import app.network.status.Either

/** Presenter for [CreatePasscodePage]. */
class CreatePasscodePresenter(
    val applicationSecurity: DeviceSessionStore,
    val trackingGateway: CombinedAnalyticsTracker,
    val postSigninUsecase: ItemListSource,
    val showEnableNotificationDecider: NotificationPermissionChecker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val startupStateMachine: SplashNavigator
) {
    /**
     * Owns every subscription made by loadPaths; clearing or disposing it cancels loads still
     * running.
     */
    val disposables = CompositeDisposable()
    lateinit var page: CreatePasscodePage

    /**
     * Loads the paths that follow sign-in and navigates to them, going through the notification
     * opt-in page first when [showEnableNotificationDecider] asks for it. A startup timeout
     * shows a retry dialog; other errors are rethrown.
     *
     * @param homeTab the home tab to use
     */
    fun loadPaths(homeTab: NavTab) {
        // Each call adds a new subscription without cancelling earlier ones.
        postSigninUsecase.loadItems(homeTab)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading(true) }
            .doFinally(LoadingHider(this))
            .subscribe({ paths ->
                if (showEnableNotificationDecider.areNotificationsBlocked()) {
                    // When notifications are blocked, the opt-in page is pushed and carries the
                    // loaded paths wrapped in Either.Right.
                    page.flowNavigation.goTo(
                        page.context,
                        OptinPath(Either.Right(paths))
                    )
                } else {
                    // Otherwise the loaded paths replace the navigation history.
                    page.flowNavigation.replaceHistory(
                        page.context,
                        paths
                    )
                }
            }, { error ->
                when (error) {
                    is StartupTimeoutException -> {
                        page.showRetryDialog(
                            SetLoadingAndRun(
                                this,
                                homeTab
                            )
                        )
                    }
                    else -> {
                        // Thrown inside the RxJava error callback, this reaches RxJavaPlugins'
                        // error handler, not the caller of loadPaths.
                        throw error
                    }
                }
            })
            .addTo(disposables)
    }
}
