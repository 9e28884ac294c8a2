/*
 * Dispatches by kind. Kind 0 receives the Disposable of a new subscription and starts the Canada
 * search success-rate tracking on the SearchPresenter. Any other kind forwards a HomeEvent to the
 * CardTabPresenter.
 */
package app.search.canada

import app.card.CardTabPresenter
import app.card.HomeEvent
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Starts tracking a search on subscription, or passes a [HomeEvent] to the [CardTabPresenter].
 */
class EventConsumer(
    private val target: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                // The cast only checks that the value is a Disposable, and the disposable itself
                // is not used.
                event as Disposable
                (target as SearchPresenter).performanceTracker.beginTracking(
                    SuccessRateCanadaSearchQuery.instance,
                )
            }
            else -> {
                val homeEvent = event as HomeEvent
                (target as CardTabPresenter).handleAction(homeEvent)
            }
        }
    }
}
