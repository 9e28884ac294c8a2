/*
 * Converts Affirmark to and from a JSON object with one required, non-null "value" string,
 * skipping any other keys. A null value fails at the moment it is read and an absent one fails
 * after endObject, each through an exception from Moshi's Util, so no Affirmark is ever built
 * without a value.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Affirmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

  @Suppress("DEPRECATED_SINCE_KOTLIN")
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Affirmark").append(')')
    }

  override fun fromJson(reader: JsonReader): Affirmark {
    reader.beginObject()
    var value__: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = stringAdapter.fromJson(reader)
          // For example, {"value":null} stops here, before the rest of the object is read.
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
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
    // For example, {"foo":"x"} gets here, because the loop skipped "foo" and value__ is still
    // null.
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return Affirmark(
        value = value__
    )
  }

  /**
   * Callers that must write a null Affirmark need the nullSafe() wrapper, because this method
   * throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: Affirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
