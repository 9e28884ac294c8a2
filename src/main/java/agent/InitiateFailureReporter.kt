/*
 * Reports a failed agent initiation to analytics by casting the consumed value to Throwable and
 * tracking it with the initiate-failure event.
 */
package agent

import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer

internal class InitiateFailureReporter<T : Any>(
    val dependencies: AgentDependencies,
) : Consumer<T> {

    override fun accept(e: T) {
        val t = e as Throwable
        t.message

        dependencies.trackingGateway.trackEventWithAreaDefaults(
            event = AnalyticsEvent2.AI_AGENT_DECAGON_INITIATE_FAILURE,
            error = t
        )
    }
}
