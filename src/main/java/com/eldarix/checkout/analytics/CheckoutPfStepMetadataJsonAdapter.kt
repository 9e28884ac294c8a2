/*
 * Maps CheckoutPfStepMetadata to and from a JSON object with the keys eventType and
 * checkoutPfStepName. Reading is a single pass that skips unknown keys and keeps a mask of whether
 * eventType was given. That mask decides between the plain constructor and the cached Kotlin
 * defaults constructor, which supplies eventType. Writing emits both keys, eventType first.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CheckoutPfStepMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPfStepMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "checkoutPfStepName")

  private val eventTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  private val checkoutPfStepNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checkoutPfStepName")

  @Volatile
  private var cachedConstructor: Constructor<CheckoutPfStepMetadata>? = null

  override fun fromJson(reader: JsonReader): CheckoutPfStepMetadata {
    var eventType: String? = null
    var checkoutPfStepName: String? = null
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
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
              "eventType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null and a missing key both leave checkoutPfStepName null, since the field has
          // no default and the mask never tracks it.
          checkoutPfStepName = checkoutPfStepNameAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when eventType was read, meaning no default has to be applied.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutPfStepMetadata(
          eventType = eventType!!,
          checkoutPfStepName = checkoutPfStepName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CheckoutPfStepMetadata> = this.cachedConstructor
          ?: CheckoutPfStepMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter of the defaults constructor, and mask0 tells
      // it to replace eventType with "CheckoutPfStepMetadata".
      return localConstructor.newInstance(
          eventType,
          checkoutPfStepName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfStepMetadata?) {
    // A null value is rejected here, so callers that may pass null need the nullSafe() wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)
    writer.name("checkoutPfStepName")
    checkoutPfStepNameAdapter.toJson(writer, value.checkoutPfStepName)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CheckoutPfStepMetadata").append(')') }
}
