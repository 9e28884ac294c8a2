/*
 * Decodes UTF-8 bytes as JSON into a PersistentTrackingEvent through the JsonConverter, whatever T
 * is, then casts the result to T.
 */
package app.serialization

import app.json2.JsonConverter
import com.eldarix.network.models.PersistentTrackingEvent
import kotlin.text.Charsets

class ByteArrayDecoder<T : Any>(
  val serializer: JsonConverter
) {

  fun decode(array: ByteArray): T {
    val asString = String(array, Charsets.UTF_8)
    return serializer.fromJson2(
      asString,
      PersistentTrackingEvent::class.java
    ) as T
  }
}
