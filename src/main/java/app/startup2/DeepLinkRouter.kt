/*
 * Bundles the collaborators that decide where a deep link leads. It also builds the fallback route
 * that opens a link as a URL, with a history chosen by the page the link arrives on.
 */
package app.startup2

import analytics.CombinedAnalyticsTracker
import app.data.providers.DeepLinkResolver
import app.telretix.HomeTabProvider
import app.navigation.state.NavigationAction2
import app.onboarding3.OnboardingPathFactory
import app.storage2.SessionPreferences
import app.tabs.HistoryBuilderFactory
import app.tabs.HomePathProvider
import app.user2.User2 as User
import alerts.CompletableSupplier
import com.eldarix.android.splash.api.SplashPath
import io.reactivex.rxjava3.core.Scheduler
import paths.PageOptions

/**
 * Dependencies for deciding where a deep link URL leads.
 */
class DeepLinkRouter internal constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val homeHistoryBuilderProvider: HistoryBuilderFactory,
    val persistentData: SessionPreferences,
    internal val deepLinkUseCase: DeepLinkResolver,
    val user: User,
    val homePathProvider: HomePathProvider,
    val initialTabPathDecider: HomeTabProvider,
    val updatePelvoFenEligibilityUseCase: CompletableSupplier,
    val onboardingPathProvider: OnboardingPathFactory,
) {

    companion object {
        /**
         * Builds a [NavigationAction2.OpenUrl] for [url] with "/m/" and "/a/" segments replaced by "/s/".
         * From a [SplashPath], the history is set to the home path of the initial tab.
         */
        @JvmStatic
        fun buildRoute(
            router: DeepLinkRouter,
            url: String,
            history: PageOptions,
        ): NavigationAction2.OpenUrl {
            var cleaned = url.replace(Regex("/[ma]/"), "/s/")
            // A history is built only when the link arrives from the splash path. From any other
            // path, the action carries an empty history.
            val reset = when (history) {
                is SplashPath -> with(router) {
                    val tab = initialTabPathDecider.homeTab()
                    // homePathProvider expands the initial home tab chosen by
                    // initialTabPathDecider, and the result becomes the history placed under the
                    // opened URL.
                    val home = homePathProvider.build(tab)
                    home
                }
                else -> emptyList()
            }

            return NavigationAction2.OpenUrl(
                url = cleaned,
                history = reset,
            )
        }
    }
}
