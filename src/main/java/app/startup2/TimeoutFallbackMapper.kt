/*
 * Handles errors from a deep-link decision. A timeout is logged with the input data under the
 * platform area and becomes NoAction. Any other error is re-emitted unchanged, so that failure
 * still reaches the subscriber.
 */
package app.startup2

import analytics.page.AnalyticsPages
import app.analytics.event.DetermineDeepLinkTimeoutEvent
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

/**
 * On a [TimeoutException], logs an event and returns a [Single] with [NavigationAction2.NoAction].
 * Any other [Throwable] is passed along as an error.
 */
internal class TimeoutFallbackMapper(
    val coordinator: DeepLinkRouter,
    val input: PathDeterminedInputData,
) : Function<Throwable, SingleSource<NavigationAction2>> {
    override fun apply(t: Throwable): SingleSource<NavigationAction2> {
        return if (t is TimeoutException) {
            // The input is recorded through toString, so the event holds whatever that
            // representation includes.
            coordinator.trackingGateway.trackEventWithArea(
                event = DetermineDeepLinkTimeoutEvent.INSTANCE,
                area = AnalyticsPages.platformArea,
                data = mapOf("input" to input.toString()),
            )
            Single.just(NavigationAction2.NoAction)
        } else {
            Single.error(t)
        }
    }
}
