/*
 * Warms up the home feed when the feed state is the HOME tab and the preload killswitch is off. In
 * that case it delegates to PrefetchHomePageUseCase; every other case returns an empty Disposable,
 * so callers can always dispose the result.
 */
package app.home.factory

import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOff
import zaldera.HomeTabPreloadKillswitchFlag
import app.notifications.api.HomeFeedCacheOwner
import app.subjects.WarmUpAction
import app.tabs.NavTab
import io.reactivex.rxjava3.disposables.Disposable

class PrefetchHomePageTrigger(
    private val prefetchHomePageUseCase: PrefetchHomePageUseCase,
    private val experimentation: ExperimentRegistry,
) : WarmUpAction<HomeFeedCacheOwner> {

    override fun invoke(path: HomeFeedCacheOwner): Disposable {
        // A null feedState does no work.
        if (path.feedState == null) {
            return Disposable.empty()
        }

        return when (path.feedState) {
            NavTab.HOME -> {
                // The prefetch runs only while isFeatureOff reports the killswitch flag as off.
                // Turning the flag on stops preloading.
                if (experimentation.isFeatureOff(HomeTabPreloadKillswitchFlag.INSTANCE)) {
                    prefetchHomePageUseCase(path)
                } else {
                    Disposable.empty()
                }
            }

            else -> {
                Disposable.empty()
            }
        }
    }

    override fun invalidate() {
        // Delegates to the use case, which clears its subscribed flag so the next prefetch
        // subscribes again.
        prefetchHomePageUseCase.invalidate()
    }
}
