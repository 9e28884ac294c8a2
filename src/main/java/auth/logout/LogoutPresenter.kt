/*
 * Drives logout across screens. logout() marks a logout as in progress and moves the user to
 * onboarding, either directly or, on the splash screen, through the startup state machine.
 * showOnboarding() runs the logout request only while that mark is set, shows loading on the
 * onboarding page and clears the mark when the request ends. The loggingOut flag is the state both
 * paths share, so logout() must run before showOnboarding() does anything.
 */
package auth.logout

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import app.auth.api.LogoutApi
import app.navigation.state.ActivityEvent
import app.navigation.state.SplashNavigator
import onboarding.nav.OnboardingNavigator
import app.onboarding3.OnboardingPathFactory
import app.push2.PushNotificationListener
import app.splash.SplashPathProvider
import com.eldarix.android.splash.api.SplashPath
import com.eldarix.onboarding.implementation.OnboardingPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import navigation3.NavigationHost

class LogoutPresenter(
    private val logoutUseCase: LogoutApi,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    val startupStateMachine: SplashNavigator,
    private val onboardingPathProvider: OnboardingPathFactory,
    val flowNavigation: NavigationHost,
    val activity: Activity,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val splashInterface: PushNotificationListener,
    private val splashPathProvider: SplashPathProvider
) : OnboardingNavigator {

    /**
     * True from the moment logout() runs until the request started by showOnboarding finishes.
     */
    val loggingOut = AtomicBoolean(false)

    override fun showOnboarding(page: OnboardingPage) {
        if (!loggingOut.get()) return

        val showPreparingScreen = {
            page.setLoading2(true)
        }

        val enableButtonAndFixErrorMessage = {
            loggingOut.set(false)
            page.setLoading2(false)
        }

        // Only reached when the request completes; an error skips this navigation.
        val defaultAction = {
            val onboardingPath = onboardingPathProvider.getDefaultPath()
            flowNavigation.replaceScreens(activity, listOf(onboardingPath))
        }

        performLogout(showPreparingScreen, enableButtonAndFixErrorMessage, defaultAction)
    }

    override fun logout() {
        if (!loggingOut.get()) {
            loggingOut.set(true)

            // Whether the splash screen is showing decides if navigation happens now or is handed
            // to the state machine.
            val splashPath = flowNavigation.currentScreen(activity) is SplashPath
            if (!splashPath) {
                startupStateMachine.process(ActivityEvent.SignOutStarted(false))
                flowNavigation.replaceScreens(activity, listOf(onboardingPathProvider.getDefaultPath()))
            }
            else {
                trackingGateway.logEvent(UserLoggedOutOnSplashEvent.INSTANCE)
                // On splash, the screen swap is passed to the state machine as onAction instead of
                // running here.
                startupStateMachine.process(
                    ActivityEvent.SignOutStarted(
                        isOnSplashPage = true,
                        onAction = {
                            flowNavigation.replaceScreens(
                                activity,
                                listOf(onboardingPathProvider.getDefaultPath())
                            )
                        }
                    )
                )
            }
        }
    }

    private fun performLogout(
        showLoadingScreen: () -> Unit,
        onFinally: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // The empty onError swallows failures, while doFinally still resets the flag.
        logoutUseCase
            .logout()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                showLoadingScreen()
            }
            .doFinally {
                onFinally()
            }
            .subscribeBy(
                onError = { },
                onComplete = {
                    onSuccess()
                }
            )
    }
}
