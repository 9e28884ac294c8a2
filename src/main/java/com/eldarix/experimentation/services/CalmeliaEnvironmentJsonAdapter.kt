/*
 * Converts CalmeliaEnvironment to and from a JSON object that holds one required tier string.
 * fromJson scans the object's keys and skips unknown ones. It throws if tier is null or absent.
 * toJson writes tier back through the same string adapter and refuses a null value.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalmeliaEnvironmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalmeliaEnvironment>() {
  /**
   * selectName returns this list's index for a matching key, so 0 means tier and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tier")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CalmeliaEnvironment").append(')') 
  }

  override fun fromJson(reader: JsonReader): CalmeliaEnvironment {
    var tier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated tier key overwrites the earlier value, so the last one wins.
        0 ->
          tier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier",
              reader)
      }
    }
    reader.endObject()
    return CalmeliaEnvironment(
      tier = tier ?: throw Util.missingProperty("tier", "tier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CalmeliaEnvironment?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier")
    stringAdapter.toJson(writer, value.tier)
    writer.endObject()
  }
}
