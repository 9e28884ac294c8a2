/*
 * Converts BusinessHours to and from a JSON object with startTime and endTime fields. Reading
 * matches each key against a fixed options table and builds the object only after the closing
 * brace. Writing emits both fields in fixed order through one Long adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BusinessHoursJsonAdapter(moshi: Moshi):
    JsonAdapter<BusinessHours>() {
  /**
   * selectName returns 0 for startTime and 1 for endTime, so this order must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startTime")
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(BusinessHours)") }

  override fun fromJson(reader: JsonReader): BusinessHours {
    var startTime: Long? = null
    var endTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once, while an absent key fails later as a missing property.
          startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime",
              reader)
        }
        1 -> {
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra response fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessHours(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
