package app.analytics.chrono2

import app.analytics.chrono.ChronoCollectorProvider
import app.analytics.chrono.ChronoEventBatcher
import app.analytics.chrono.EventBatcher
import app.savings5.Provider2

class EventBatcherProvider(val eventBatcherProvider: ChronoCollectorProvider) : Provider2<EventBatcher> {
  override fun get() : EventBatcher {
    // Throws ClassCastException if the collector provider yields anything other than a
    // ChronoEventBatcher.
    return EventBatcher(eventBatcherProvider.get() as ChronoEventBatcher)
  }
}
