/*
 * Converts CheckoutPfRequest.ConfirmTermData to and from a single-key JSON object whose
 * autopay_enabled boolean is required. fromJson skips unrecognized keys and builds the value after
 * the object closes; toJson writes the one key.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutPfRequest_ConfirmTermDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPfRequest.ConfirmTermData>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "autopay_enabled"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autopayEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(${"CheckoutPfRequest.ConfirmTermData"})"

  override fun fromJson(reader: JsonReader): CheckoutPfRequest.ConfirmTermData {
    // Stays null until the key is read. A JSON null throws unexpectedNull immediately rather than
    // leaving it null, and a repeated key keeps the last value.
    var autopayEnabled: Boolean? = null
    
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          autopayEnabled = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("autopayEnabled", "autopay_enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }

    }
    reader.endObject()

    // An object without autopay_enabled, such as {}, fails here with missingProperty rather than
    // getting a default.
    return CheckoutPfRequest.ConfirmTermData(
        autopayEnabled ?: throw missingProperty("autopayEnabled", "autopay_enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfRequest.ConfirmTermData?) {
    // Null values are rejected here; nullSafe() must wrap this adapter to accept them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("autopay_enabled")
    booleanAdapter.toJson(writer, value.autopayEnabled)

    writer.endObject()
  }
}
