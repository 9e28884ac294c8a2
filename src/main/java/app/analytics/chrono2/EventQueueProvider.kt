package app.analytics.chrono2

import dagger.internal.Provider
import queue.TrackingQueue
import tracking3.TrackingQueueManager

class EventQueueProvider(val queueProvider: Provider<*>) : Provider<TrackingQueueManager<*>> {
  override fun get(): TrackingQueueManager<*> {
    // Wraps whatever TrackingQueue the provider returns; any other type throws ClassCastException.
    return TrackingQueueManager(queueProvider.get() as TrackingQueue<*>)
  }
}
