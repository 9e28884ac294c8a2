/*
 * Picks the NavigationAction2 that startup should take from login state, pause time and the
 * current page, always wrapped in a Single. For a logged-in user, a long pause or a PIN or splash
 * page triggers a check of the device session state. That check yields loaded pages, deep links, a
 * passcode path, a PIN path or a forced logout; otherwise deep links open directly or nothing
 * happens. For a logged-out user, only the splash page leads anywhere: to a forced logout or to
 * the onboarding default path.
 */
package app.startup2

import actions.PasscodePathFactory
import analytics.CombinedAnalyticsTracker
import app.auth.contracts.AuthPathFactory
import com.eldarix.android.splash.api.SplashPath
import com.eldarix.auth.implementation.login.VerifyUserPinPath
import datetime.Clock
import app.analytics.event.AuthedUserNavigationErrorEvent
import app.analytics.event.NonAuthedUserNoActionEvent
import io.reactivex.rxjava3.core.Single
import app.navigation.state.NavigationAction2
import app.onboarding3.OnboardingPathFactory
import app.startup.TimeoutConstants
import app.auth.api.ItemListSource
import app.storage2.DeviceSessionStore
import app.tabs.NavTab
import app.user2.User2

class DetermineInitialPathUseCase(
    private val user: User2,
    private val onboardingPathProvider: OnboardingPathFactory,
    private val applicationSecurity: DeviceSessionStore,
    private val passcodePathProvider: PasscodePathFactory,
    private val authPathProvider: AuthPathFactory,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val clock: Clock,
    private val isOnboardingEnabled: Boolean,
    private val postSignInUseCase: ItemListSource,
) {
    /**
     * Only the loadItems branch does asynchronous work. Every other branch wraps a value computed
     * now in Single.just, and the logEvent calls happen at call time, not on subscription.
     */
    fun determineInitialPath(input: DetermineInitialPathInputData): Single<NavigationAction2> {
        return if (user.isLoggedIn()) {
            val now = clock.currentMillis()
            val timeout = TimeoutConstants.DEFAULT_TIMEOUT
            // The comparison is strict, so at exactly pausedTime + DEFAULT_TIMEOUT the pause does
            // not yet count as long.
            val hasBeenPausedForLong = now > input.pausedTime + timeout

            val deepLinkPath = input.deepLinkHistory
            when {
                // Any one of the three conditions leads into the security check, so a start on the
                // splash page goes through it even after a short pause.
                hasBeenPausedForLong || input.currentPath is VerifyUserPinPath || input.currentPath is SplashPath -> {
                    val navigationAction: Single<NavigationAction2> = when {
                        // This branch needs an inactive session whose last state is exactly true;
                        // a null or false last state falls through. With onboarding enabled, deep
                        // links take priority over loaded pages.
                        !applicationSecurity.isActive() && applicationSecurity.getLastState() == true -> {
                            if (isOnboardingEnabled) {
                                when {
                                    deepLinkPath.isEmpty() -> {
                                        // An empty history loads pages with a null argument; an
                                        // error from loadItems passes through the returned Single
                                        // unchanged.
                                        postSignInUseCase.loadItems(null)
                                            .map { pages -> NavigationAction2.NavigateTo(pages) }
                                    }
                                    else -> {
                                        Single.just(
                                            NavigationAction2.NavigateTo(deepLinkPath)
                                        )
                                    }
                                }
                            } else {
                                val pages =
                                    listOf(passcodePathProvider.createPasscodePath(NavTab.HOME))
                                Single.just(
                                    NavigationAction2.NavigateTo(
                                        pages
                                    )
                                )
                            }
                        }
                        // An active session always leads to PIN verification, and the deep links
                        // are handed to the PIN path.
                        applicationSecurity.isActive() -> {
                            Single.just(
                                NavigationAction2.NavigateTo(
                                    listOf(authPathProvider.createVerifyPinPath(deepLinkPath)),
                                )
                            )
                        }
                        else -> {
                            // This is reached when the session is inactive and its last state is
                            // not true; the error event is logged before the logout is returned.
                            trackingGateway.logEvent(AuthedUserNavigationErrorEvent.INSTANCE)
                            Single.just(NavigationAction2.ForceLogout)
                        }
                    }
                    navigationAction
                }
                // After a short pause on a page other than PIN or splash, deep links open with no
                // security check.
                deepLinkPath.isNotEmpty() -> {
                    Single.just(NavigationAction2.NavigateTo(deepLinkPath))
                }
                else -> Single.just(NavigationAction2.NoAction)
            }
        } else {
            when {
                // The requiresLogout check comes first, so a logged-out user on splash who needs a
                // logout never reaches onboarding.
                input.currentPath is SplashPath && user.requiresLogout() -> {
                    Single.just(NavigationAction2.ForceLogout)
                }
                input.currentPath is SplashPath -> {
                    Single.just(
                        NavigationAction2.NavigateTo(listOf(onboardingPathProvider.getDefaultPath()))
                    )
                }
                else -> {
                    // A logged-out user away from splash gets no navigation, and that case is
                    // logged.
                    trackingGateway.logEvent(NonAuthedUserNoActionEvent.INSTANCE)
                    Single.just(NavigationAction2.NoAction)
                }
            }
        }
    }
}
