/*
 * Converts CheckoutPfInitMetadata to and from a JSON object with the keys eventType and
 * checkoutPfOrigin. fromJson reads the object in one pass, skips any other keys, hands each known
 * value to a String adapter obtained from Moshi, and uses a bit mask to record whether eventType
 * was present. If it was, the data class is built directly; if not, a cached reflective
 * constructor applies the Kotlin default. toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CheckoutPfInitMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPfInitMetadata>() {
  /**
   * selectName returns an index into this list, so the order must match the 0 and 1 branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "checkoutPfOrigin")

  private val eventTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  private val checkoutPfOriginAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checkoutPfOrigin")

  @Volatile
  private var cachedConstructor: Constructor<CheckoutPfInitMetadata>? = null

  override fun fromJson(reader: JsonReader): CheckoutPfInitMetadata {
    var eventType: String? = null
    var checkoutPfOrigin: String? = null
    // All bits set marks every defaulted parameter as still needing its default; only bit 0, for
    // eventType, is ever cleared.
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
          // An explicit JSON null for eventType throws instead of taking the default, and a
          // repeated key keeps only the last value.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
              "eventType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          checkoutPfOrigin = checkoutPfOriginAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {"checkoutPfOrigin":"cart"} leaves mask0 at -1, so the reflective branch builds the
    // object with eventType "CheckoutPfInitMetadata".
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutPfInitMetadata(
          eventType = eventType!!,
          checkoutPfOrigin = checkoutPfOrigin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CheckoutPfInitMetadata> = this.cachedConstructor
          ?: CheckoutPfInitMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          eventType,
          checkoutPfOrigin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfInitMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)
    writer.name("checkoutPfOrigin")
    checkoutPfOriginAdapter.toJson(writer, value.checkoutPfOrigin)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CheckoutPfInitMetadata").append(')') }
}
