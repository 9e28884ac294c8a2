package app.analytics.chrono2

import app.json2.JsonConverter
import app.serialization.ByteArrayDecoder
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider
import queue.ObjectQueue
import queue.QueueFile

class ObjectQueueProvider(val serializerProvider: Provider<*>, val queueFileProvider: ValueProvider<QueueFile>) : Provider<ObjectQueue<*>> {
  override fun get() : ObjectQueue<*> {
    // Each call pairs the provided QueueFile with a new decoder; a serializer that is not a
    // JsonConverter throws ClassCastException.
    return ObjectQueue(queueFileProvider.get(), ByteArrayDecoder(serializerProvider.get() as JsonConverter))
  }
}
