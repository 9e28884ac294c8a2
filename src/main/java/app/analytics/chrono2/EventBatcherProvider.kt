/*
 * Creates a new EventBatcher around the BatchedEventWorker from the ChronoCollectorProvider on
 * each get(); any other type throws ClassCastException.
 */
package app.analytics.chrono2

import app.analytics.chrono.ChronoCollectorProvider
import app.analytics.chrono.BatchedEventWorker as ChronoEventBatcher
import app.analytics.chrono.EventBatcher
import dagger.internal.Provider

class EventBatcherProvider(val eventBatcherProvider: ChronoCollectorProvider) : Provider<EventBatcher> {
  override fun get() : EventBatcher {
    return EventBatcher(eventBatcherProvider.get() as ChronoEventBatcher)
  }
}
