package app.analytics.chrono2

import dagger.internal.Provider
import com.squareup.tape2.ObjectQueue
import tracking3.TrackingQueueManager

class EventQueueProvider(val queueProvider: Provider<*>) : Provider<TrackingQueueManager<*>> {
  override fun get(): TrackingQueueManager<*> {
    // Wraps whatever ObjectQueue the provider returns; any other type throws ClassCastException.
    return TrackingQueueManager(queueProvider.get() as ObjectQueue<*>)
  }
}
