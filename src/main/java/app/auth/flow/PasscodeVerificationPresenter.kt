/*
 * Handles the outcomes of passcode, biometric and SSN checks on a passcode page, and starts the
 * post-sign-in load when one succeeds. runPostSignIn fetches a page list off the UI thread inside
 * a performance span and hands it to PathListConsumer, which decides on home-load tracking and
 * then navigates. On a passcode failure, the logout policy either logs out or moves step to
 * SSNReset, after which onSsnUnlockResponse decides what follows. The page is set from outside and
 * must be in place before any callback. The post-sign-in subscription goes into the shared
 * disposables.
 */
package app.auth.flow

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics3.PinSetupAnalytics
import app.analytics6.PostSignInHomeLoadTrace
import app.auth.api.ItemListSource
import identityconfig.LogoutPolicy
import app.biometric.AuthResult
import app.network.result.ApiResult
import com.eldarix.auth.network.response.MobileUnlockSSNResponse
import melbevan.AuthAnalyticsConstants
import app.core.LogoutHandler
import app.navigation.state.SplashNavigator
import app.notifications.api.HomeFeedCacheOwner
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.storage2.DeviceSessionStore
import app.tabs.NavTab
import app.user2.User2
import com.eldarix.auth.implementation.login.VerifyUserPasscodePage
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.startup.api.errors.StartupTimeoutException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import paths.PageOptions

class PasscodeVerificationPresenter(
    val trackingGateway: CombinedAnalyticsTracker,
    val applicationSecurity: DeviceSessionStore,
    val authGateway: AuthInternalGateway,
    val user: User2,
    val postSigninUsecase: ItemListSource,
    val performanceTracker: PerformanceTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val startupStateMachine: SplashNavigator,
    val androidVerifyUserPasscodeLogoutConfiguration: LogoutPolicy,
    val logoutManager: LogoutHandler,
) {
    /**
     * Moves to SSNReset when a failure does not force a logout, and back to PinEntry once the SSN
     * check returns OK.
     */
    var step: PasscodeStep = PasscodeStep.PinEntry
    var startedAtMillis: Long = 0L
    /** When back was last pressed on the page; a second press within five seconds closes the app. */
    var lastBackPressTime: Long = 0L
    /**
     * Must be assigned before any method that touches the page runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: VerifyUserPasscodePage

    enum class PasscodeStep {
        PinEntry,
        SSNReset
    }

    val disposables = CompositeDisposable()

    /**
     * Reached from a matching passcode, a successful biometric result, an OK SSN response,
     * finishLoad and the retry dialog. Each call opens a new span and a new subscription.
     */
    fun runPostSignIn() {
        val trace = performanceTracker.startSpan(
            AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME,
            "PostSignInUseCase",
            false
        )
        // Items load on the io scheduler and arrive on the UI scheduler. doFinally runs after
        // success, error or disposal, so the loading indicator is cleared in every case.
        disposables += postSigninUsecase.loadItems(null)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading(true) }
            .doFinally {
                page.setLoading(false)
            }
            .subscribe(
                PathListConsumer(trace, this),
                { error ->
                    when (error) {
                        is StartupTimeoutException -> {
                            // Offer the user a retry of the post sign-in work
                            page.showRetryDialog { runPostSignIn() }
                        }

                        else -> {
                            throw error
                        }
                    }

                },
            )
    }


    /**
     * The forgot-pin click is tracked on every call, including calls through onForgotClick, before
     * the logout policy chooses between logging out and forcing an SSN reset.
     */
    fun handlePasscodeFailure() {
        trackingGateway.trackInteraction(PinSetupAnalytics.forgotPinEvent, AuthAnalyticsConstants.verifyPasscodePage, UserInteractsElement.InteractionType.CLICK)

        if (androidVerifyUserPasscodeLogoutConfiguration.isRequired()) {
            trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_FAIL_LOGOUT)
            logoutManager.logout()
        } else {
            trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_SSN_FORCED)
            user.setPasscodeResetRequired(true)
            step = PasscodeStep.SSNReset

            page.showFailedAttemptsMessage()
        }
    }

    /** The entered passcode matches the one stored when it was created. */
    fun verifyPasscode(code: String): Boolean = applicationSecurity.hasKey(code)

    /** A match signs the user in; a wrong passcode is reported and the field cleared for another try. */
    fun onPasscodeVerified(matches: Boolean) {
        if (matches) {
            runPostSignIn()
        } else {
            trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_INCORRECT)
            page.clearPasscode()
        }
    }

    /**
     * The error is tracked with its exception and the field is cleared, while step stays as it
     * was.
     */
    fun onPasscodeError(error: Throwable) {
        trackingGateway.trackError(AnalyticsEvent2.PASSCODE_PIN_VERIFICATION_ERROR, AuthAnalyticsConstants.authenticationProductArea, error)
        page.clearPasscode()
    }

    fun onForgotClick() = handlePasscodeFailure()

    fun showLoading() = page.setLoading(true)

    fun hideLoading() = page.setLoading(false)

    /**
     * The server's answer to the last four SSN digits: OK clears the reset and signs in, FAIL lets
     * the user try again, LOCKED shows the locked dialog; errors go to the page's error handling.
     */
    fun onSsnUnlockResponse(result: ApiResult<MobileUnlockSSNResponse, *>) {
        when (result) {
            is ApiResult.SuccessResponse -> when (result.body?.status) {
                MobileUnlockSSNResponse.Status.OK -> {
                    trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_SSN_CLEARED)
                    user.setPasscodeResetRequired(false)
                    step = PasscodeStep.PinEntry
                    runPostSignIn()
                }
                MobileUnlockSSNResponse.Status.LOCKED -> {
                    trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_SSN_LOCKED)
                    page.showLockedDialog()
                }
                else -> {
                    trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_SSN_FAIL)
                    page.clearPasscode()
                }
            }
            is ApiResult.NetworkError -> {
                // A network error clears the field and shows the no-internet error without logging
                // an event. Any other result type is handled like FAIL.
                page.clearPasscode()
                page.showNoInternetError(result)
            }
            else -> {
                trackingGateway.logEvent(AnalyticsEvent2.PASSCODE_SSN_FAIL)
                page.clearPasscode()
            }
        }
    }

    /** A successful biometric prompt signs the user in; any other outcome leaves the passcode entry open. */
    fun onUserAuthenticated(result: AuthResult) {
        if (result is AuthResult.OnSuccess) runPostSignIn()
    }

    /** With no saved history to return to, home is loaded as after a sign-in. */
    fun finishLoad() = runPostSignIn()

    /**
     * Success handler for loadItems. It applies TraceSink defaults to the span from runPostSignIn,
     * decides whether to begin home-load tracking, then navigates with the loaded page list.
     */
    class PathListConsumer(
        private val trace: TraceSink,
        private val presenter: PasscodeVerificationPresenter,
    ) : Consumer<Any> {
        override fun accept(t: Any) {
            // This is an unchecked cast, and the elements are only tested by the is-checks below.
            val paths = t as List<PageOptions>
            TraceSink.Defaults.applyDefaults(trace)

            // Tracking begins unless the list holds exactly one entry and that entry is a
            // HomeFeedCacheOwner on NavTab.HOME. One such entry skips tracking, while two entries,
            // or one entry of another kind, start it.
            if (paths.none { it is HomeFeedCacheOwner && it.feedState == NavTab.HOME } || paths.size != 1) {
                presenter.performanceTracker.beginTracking(PostSignInHomeLoadTrace.INSTANCE)
            }

            val params = presenter.page.getContext()
            val intentFactory = presenter.page.flowNavigation
            // The list must not be empty here, since last() throws NoSuchElementException on an
            // empty list.
            val defaultPath = paths.last()

            val shouldNavigate = intentFactory.canNavigate(params, defaultPath)

            // When canNavigate accepts the last path, only canGoBack is called; otherwise
            // replaceScreens gets the full list.
            if (shouldNavigate) {
                intentFactory.canGoBack(params)
            } else {
                intentFactory.replaceScreens(params, paths)
            }
        }
    }
}
