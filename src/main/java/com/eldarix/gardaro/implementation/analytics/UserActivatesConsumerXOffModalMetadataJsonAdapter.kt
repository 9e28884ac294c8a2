/*
 * Converts UserActivatesConsumerXOffModalMetadata to and from a JSON object with one string key,
 * path. fromJson walks the object's names, matches each against options by index, and hands values
 * to stringAdapter. toJson writes the same key through that adapter. Both directions reject null:
 * a JSON null value, a missing path, or a null object each throw.
 */
package com.eldarix.gardaro.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserActivatesConsumerXOffModalMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserActivatesConsumerXOffModalMetadata>() {
  /**
   * selectName returns a name's index in this list (path is 0), so the order here must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun fromJson(reader: JsonReader): UserActivatesConsumerXOffModalMetadata {
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here at once, before the missing-key check after the loop.
        0 -> path = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("path", "path", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reached after endObject, so an object without path fails here with a missing-property
    // error.
    return UserActivatesConsumerXOffModalMetadata(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserActivatesConsumerXOffModalMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UserActivatesConsumerXOffModalMetadata").append(')')
    }
}
