package app.analytics.chrono2

import app.json2.JsonConverter
import app.serialization.ByteArrayDecoder
import com.eldarix.network.models.PersistentTrackingEvent
import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider
import java.io.OutputStream

class ObjectQueueProvider(val serializerProvider: Provider<*>, val queueFileProvider: ValueProvider<QueueFile>) : Provider<ObjectQueue<*>> {
  override fun get() : ObjectQueue<*> {
    // Each call pairs the provided QueueFile with a new decoder; a serializer that is not a
    // JsonConverter throws ClassCastException. Events are stored as their UTF-8 JSON.
    val serializer = serializerProvider.get() as JsonConverter
    val decoder = ByteArrayDecoder<PersistentTrackingEvent>(serializer)
    return ObjectQueue.create(queueFileProvider.get(), object : ObjectQueue.Converter<PersistentTrackingEvent> {
      override fun from(source: ByteArray): PersistentTrackingEvent = decoder.decode(source)

      override fun toStream(value: PersistentTrackingEvent, sink: OutputStream) =
        sink.write(serializer.toJson2(PersistentTrackingEvent::class.java, value).toByteArray(Charsets.UTF_8))
    })
  }
}
