/*
 * Reads and writes ValviRoFilterResponse as a JSON object whose only recognised key is "filters".
 * The list adapter is resolved once from the Moshi instance when this adapter is built, and both
 * fromJson and toJson hand the list body to it. fromJson skips any other key and fails when
 * "filters" is null or absent, so a decoded response always has a non-null list.
 */
package com.eldarix.feed.network.response.valviro

import com.squareup.moshi.Types
import app.json.AdapterResolver

class ValviRoFilterResponseJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<ValviRoFilterResponse>() {
  /**
   * selectName matches names against this table: index 0 is "filters", and -1 means any other
   * name.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("filters")

  private val listOfValviRoFilterAdapter:
      com.squareup.moshi.JsonAdapter<List<ValviRoFilter>> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, ValviRoFilter::class.java),
          "filters",
          "adapter(...)"
          )

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(")
    append("ValviRoFilterResponse")
    append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ValviRoFilterResponse {
    var filters: List<ValviRoFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = listOfValviRoFilterAdapter.fromJson(reader)
              ?: throw com.squareup.moshi.internal.Util.unexpectedNull("filters", "filters", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached when the key never appeared; for example, {} throws missingProperty here.
    return ValviRoFilterResponse(filters = filters
      ?: throw com.squareup.moshi.internal.Util.missingProperty("filters", "filters", reader)
    )
  }

  override fun toJson(
    writer: com.squareup.moshi.JsonWriter,
    value_: ValviRoFilterResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    listOfValviRoFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
