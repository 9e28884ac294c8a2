/*
 * Dispatches an error callback by kind: kind 0 treats the target as the activities presenter and
 * retries loading its current page and query, while any other kind treats it as the splash
 * presenter and reports the throwable as a killswitch error event.
 */
package app.callbacks5

import com.eldarix.android.splash.implementation.ui.SplashPresenter
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter
import telemetry.events.KillswitchUseCaseErrorEvent

class ErrorHandler(private val target: Any, private val kind: Int)  : (Any?) -> Unit {
    override operator fun invoke(t: Any?) {
        when(kind) {
            0 -> {
                // The casts assume kind matches the target and argument types; a mismatch throws
                // at run time.
                val e = t as Throwable
                val presenter = target as AllActivitiesPresenter
                presenter.loadActivities(presenter.pageNumber, presenter.searchQuery)
            }
            else -> {
                val e = t as Throwable
                val page = target as SplashPresenter
                page.trackingGateway.trackEventWithArea(KillswitchUseCaseErrorEvent.INSTANCE, error = e)
            }
        }
    }
}
