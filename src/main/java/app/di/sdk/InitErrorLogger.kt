/*
 * Reports a throwable from Calmelia initialization as a catch-error event under the platform area,
 * passing the throwable itself to the tracking gateway.
 */
package app.di.sdk

import analytics.page.AnalyticsPages
import analytics.calmelia.CalmeliaInitCatErrorEvent
import io.reactivex.rxjava3.functions.Consumer

class InitErrorLogger(private val owner: CalmeliaInitializer) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        owner.trackingGateway.trackEventWithArea(
            CalmeliaInitCatErrorEvent,
            AnalyticsPages.platformArea,
            e
        )
    }
}
