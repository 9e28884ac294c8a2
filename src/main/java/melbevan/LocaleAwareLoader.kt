/*
 * Cache source that loads page options for an optional target tab: it checks the parent's locale
 * resolver, sends a sign-in event to the startup state machine, then executes the
 * prefetch-complete state and maps the result through two flatMaps.
 */
package melbevan

import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.tabs.NavTab
import io.reactivex.rxjava3.core.Single
import cache.ExpiringCache
import paths.PageOptions
import java.util.Locale

class LocaleAwareLoader(
    val parent: OnboardingDataRepository,
) : ExpiringCache.SingleSource<List<PageOptions>, Pair<NavTab?, String?>> {

    override fun single(args: Pair<NavTab?, String?>?): Single<List<PageOptions>> {
        // args may be null, giving a null target tab; the String half of the pair is not read.
        val targetTab = args?.first

        val localeProvider = this.parent.resolver
        if (!localeProvider.isRtl()) {
            localeProvider.matches(Locale.US)
        }
        this.parent.getStartupStateMachine().process(ActivityEvent.SignInComplete)

        return this.parent.getStartupStateMachine()
            .execute(AppStartupState.PrefetchingComplete)
            .flatMap(ObservableFirstMapper(this.parent))
            .flatMap(NewToAffirmStatusHandler(this.parent, targetTab))
    }
}
