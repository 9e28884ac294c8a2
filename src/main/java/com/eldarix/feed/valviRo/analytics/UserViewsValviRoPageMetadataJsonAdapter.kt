/*
 * Moshi adapter that reads and writes UserViewsValviRoPageMetadata as a JSON object with
 * entryPoint and categoryName keys. fromJson matches keys through options and skips unknown ones.
 * toJson writes both keys every time, and writes categoryName as null when it has no value.
 */
package com.eldarix.feed.valviRo.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserViewsValviRoPageMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserViewsValviRoPageMetadata>() {
  /**
   * The order here fixes the selectName results in fromJson: 0 for entryPoint and 1 for
   * categoryName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryPoint", "categoryName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "entryPoint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "categoryName")

  override fun toString(): String = "GeneratedJsonAdapter(UserViewsValviRoPageMetadata)"

  override fun fromJson(reader: JsonReader): UserViewsValviRoPageMetadata {
    var entryPoint: String? = null
    var categoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null entryPoint fails here at once, while a missing one fails only after the
        // object ends.
        0 -> entryPoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryPoint", "entryPoint", reader)
        1 -> categoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown names and their values are skipped, so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins.
    return UserViewsValviRoPageMetadata(
      entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "entryPoint", reader),
      categoryName = categoryName,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserViewsValviRoPageMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryPoint")
    stringAdapter.toJson(writer, value_.entryPoint)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.endObject()
  }
}
