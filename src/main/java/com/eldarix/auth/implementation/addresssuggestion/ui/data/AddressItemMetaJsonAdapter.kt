/*
 * Converts AddressItemMeta to and from a JSON object with one required string key, "value".
 * fromJson reads each name through options, decodes the matching value with stringAdapter and
 * skips every other key. It builds the object only after endObject. toJson writes the same single
 * key back.
 */
package com.eldarix.auth.implementation.addresssuggestion.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressItemMetaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItemMeta>() {

  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "value")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(")
    append("AddressItemMeta")
    append(')')
  }

  override fun fromJson(reader: JsonReader): AddressItemMeta {
    reader.beginObject()

    var value_: String? = null

    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            // value
            value_ = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here at once, before the missing-property check after
            // the loop.
            if (value_ == null) {
              throw Util.unexpectedNull(
                "value__",
                "value",
                reader
              )
            }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "value" never appeared, value_ is still null and missingProperty throws. If the key
    // repeats, the last value read is kept.
    return AddressItemMeta(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: AddressItemMeta?) {
    // A null object is rejected, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
