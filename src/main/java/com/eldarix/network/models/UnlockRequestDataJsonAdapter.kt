/*
 * Converts an UnlockRequestData to and from a JSON object with a single "last4" key, reading and
 * writing the string value through an adapter obtained from the Moshi instance.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnlockRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last4")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "ssnLast4")

  override fun toString(): String = "GeneratedJsonAdapter(UnlockRequestData)"

  override fun fromJson(reader: JsonReader): UnlockRequestData {
    var ssnLast4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "last4" and -1 for any other key; unknown keys are skipped, and a
      // repeated "last4" keeps the last value.
      when (reader.selectName(options)) {
        0 -> {
          ssnLast4 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ssnLast4", "last4", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "last4" fails here with missingProperty, while an explicit JSON null has already
    // failed with unexpectedNull.
    return UnlockRequestData(
        ssnLast4 = ssnLast4 ?: throw Util.missingProperty("ssnLast4", "last4", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnlockRequestData?) {
    // A null value is rejected; callers needing nulls wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last4")
    stringAdapter.toJson(writer, value_.ssnLast4)
    writer.endObject()
  }
}
