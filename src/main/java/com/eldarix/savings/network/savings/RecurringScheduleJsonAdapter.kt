/*
 * Maps RecurringSchedule to and from a JSON object with keys frequency, nth_day and description.
 * One delegate adapter per field type is resolved from Moshi when this adapter is built. fromJson
 * routes each key by its position in options to the matching delegate and keeps the result in a
 * nullable local, and it constructs the schedule only once all three values are present. toJson
 * writes the same keys in that order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringScheduleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringSchedule>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "frequency",
          "nth_day",
          "description",
      )

  /**
   * Frequency constants are lowercase, so under name-based enum mapping their names match JSON
   * strings such as "weekly" directly.
   */
  private val frequencyAdapter: JsonAdapter<RecurringSchedule.Frequency> =
      moshi.adapter<RecurringSchedule.Frequency>(
          RecurringSchedule.Frequency::class.java,
          emptySet(),
          "frequency",
      )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(
          Int::class.javaPrimitiveType,
          emptySet(),
          "nthDay",
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(
          String::class.java,
          emptySet(),
          "description",
      )

  /**
   * Capacity 39 is the length of the appended text.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RecurringSchedule)") }

  /**
   * For {"frequency":"monthly","nth_day":15,"description":"x","id":7}, the id key selects -1 and
   * is skipped, giving RecurringSchedule(monthly, 15, "x"). If description were left out instead,
   * missingProperty would throw after endObject.
   */
  override fun fromJson(reader: JsonReader): RecurringSchedule {
    var frequency: RecurringSchedule.Frequency? = null
    var nthDay: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> frequency =
            this.frequencyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        1 -> nthDay =
            this.intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nthDay", "nth_day", reader)
        2 -> description =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecurringSchedule(
        frequency =
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        nthDay =
            nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader),
        description =
            description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurringSchedule?) {
    // Rejects null rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    this.frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("nth_day")
    this.intAdapter.toJson(writer, value_.nthDay)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
