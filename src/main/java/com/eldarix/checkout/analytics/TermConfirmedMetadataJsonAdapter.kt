/*
 * Maps TermConfirmedMetadata to and from a JSON object with eventType and termAri through a single
 * String adapter. fromJson skips unknown keys, rejects a JSON null for either key, and keeps the
 * last value of a repeated key. Its mask chooses between the direct constructor and the cached
 * reflective defaults constructor; the reflective one is used when eventType is absent.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermConfirmedMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<TermConfirmedMetadata>() {

  /**
   * The key order fixes the selectName indices 0 and 1 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "termAri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  /**
   * Set on the first reflective call; a concurrent first call just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TermConfirmedMetadata>? = null

  override fun fromJson(reader: JsonReader): TermConfirmedMetadata {
    var eventType: String? = null
    var termAri: String? = null
    // -1 sets every bit; if bit 0 stays set, eventType was not in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eventType = stringAdapter.fromJson(reader)
          if (eventType == null) throw Util.unexpectedNull("eventType", "eventType", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          termAri = stringAdapter.fromJson(reader)
          if (termAri == null) throw Util.unexpectedNull("termAri", "termAri", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"termAri":"t1"} leaves mask at -1, not -2, so eventType becomes
    // "TermConfirmedMetadata" through the defaults constructor.
    return if (mask == 0xfffffffe.toInt()) {
      // Every defaulted parameter was present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      TermConfirmedMetadata(
          eventType = eventType as String,
          termAri = termAri ?: throw Util.missingProperty("termAri", "termAri", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?: TermConfirmedMetadata::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The missing-termAri check runs while the arguments are built, after the constructor lookup
      // but before newInstance.
      localConstructor.newInstance(
          eventType,
          termAri ?: throw Util.missingProperty("termAri", "termAri", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes both keys in a fixed order and throws on a null value instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: TermConfirmedMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("termAri")
    stringAdapter.toJson(writer, value_.termAri)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("TermConfirmedMetadata").append(')')
  }
}
