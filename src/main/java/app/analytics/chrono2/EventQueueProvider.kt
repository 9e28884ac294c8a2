package app.analytics.chrono2

import app.savings5.Provider2
import app.savings5.ProviderRef
import queue.TrackingQueue
import tracking3.TrackingQueueManager

class EventQueueProvider(val queueProvider: ProviderRef) : Provider2<TrackingQueueManager<*>> {
  override fun get(): TrackingQueueManager<*> {
    // Wraps whatever TrackingQueue the provider returns; any other type throws ClassCastException.
    return TrackingQueueManager(queueProvider.get() as TrackingQueue<*>)
  }
}
