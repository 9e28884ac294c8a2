/*
 * Serializes EnvelopeCheckoutInitMetadata as a JSON object of eventType and envelopeCheckoutOrigin
 * and parses it back. Parsing matches names against a fixed options list, reads each value through
 * a String adapter from Moshi, and clears a mask bit once eventType is seen. The final mask picks
 * either direct construction or the reflective defaults constructor. Only eventType has a default,
 * so only it affects that choice.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EnvelopeCheckoutInitMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnvelopeCheckoutInitMetadata>() {
  /**
   * The position of each name here is the index selectName yields for the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType",
      "envelopeCheckoutOrigin")

  private val eventTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  private val envelopeCheckoutOriginAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "envelopeCheckoutOrigin")

  @Volatile
  private var cachedConstructor: Constructor<EnvelopeCheckoutInitMetadata>? = null

  override fun fromJson(reader: JsonReader): EnvelopeCheckoutInitMetadata {
    var eventType: String? = null
    var envelopeCheckoutOrigin: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null eventType fails with a JsonDataException naming the field and the
          // reader path.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
              "eventType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          envelopeCheckoutOrigin = envelopeCheckoutOriginAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {"eventType":"x","envelopeCheckoutOrigin":null} clears bit 0, so mask0 equals -2
    // and the data class is built with a null origin.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EnvelopeCheckoutInitMetadata(
          eventType = eventType!!,
          envelopeCheckoutOrigin = envelopeCheckoutOrigin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EnvelopeCheckoutInitMetadata> = this.cachedConstructor
          ?: EnvelopeCheckoutInitMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // Because mask0 still has bit 0 set, the constructor ignores the null eventType argument and
      // uses "EnvelopeCheckoutInitMetadata".
      return localConstructor.newInstance(
          eventType,
          envelopeCheckoutOrigin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EnvelopeCheckoutInitMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)
    writer.name("envelopeCheckoutOrigin")
    envelopeCheckoutOriginAdapter.toJson(writer, value.envelopeCheckoutOrigin)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the length of the finished string.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EnvelopeCheckoutInitMetadata").append(')') }
}
