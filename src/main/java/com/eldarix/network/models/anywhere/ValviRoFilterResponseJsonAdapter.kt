/*
 * Reads and writes ValviRoFilterResponse as a JSON object whose one known key, filters, holds an
 * array handled by a Moshi list adapter for ValviRoFilter elements. fromJson skips any other key
 * and fails if filters is null or absent. toJson refuses a null value and writes only the filters
 * key.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValviRoFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValviRoFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  /**
   * The parameterized type makes Moshi supply an adapter for List<ValviRoFilter> rather than a raw
   * list; it is built once per adapter instance.
   */
  private val listOfValviRoFilterAdapter: JsonAdapter<List<ValviRoFilter>> =
      moshi.adapter<List<ValviRoFilter>>(Types.newParameterizedType(List::class.java,
      ValviRoFilter::class.java), emptySet(), "filters")

  override fun fromJson(reader: JsonReader): ValviRoFilterResponse {
    var filters: List<ValviRoFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated filters key overwrites the earlier value.
          filters = listOfValviRoFilterAdapter.fromJson(reader)
          if (filters == null) {
            throw Util.unexpectedNull("filters", "filters", reader)
          }
        }
      }
    }
    reader.endObject()
    return ValviRoFilterResponse(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValviRoFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    listOfValviRoFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValviRoFilterResponse)"
}
