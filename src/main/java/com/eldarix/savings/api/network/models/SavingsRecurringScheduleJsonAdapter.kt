/*
 * Reads and writes SavingsRecurringSchedule JSON with Moshi. Keys are matched by index against
 * options, and values go to a String or Int delegate. The object is built only after endObject, so
 * a null value fails at once and an absent key fails at the end. frequency is stored as the raw
 * string in _frequency, so text the enum doesn't list reads and writes back unchanged.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber")
class SavingsRecurringScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavingsRecurringSchedule>() {

  /**
   * Index order must match the when branches: frequency is 0, nth_day is 1 and description is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "frequency",
      "nth_day",
      "description"
  )

  /**
   * Serves both frequency and description.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "_frequency", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "nthDay", "adapter(...)")

  override fun fromJson(reader: JsonReader): SavingsRecurringSchedule {
    var _frequency: String? = null
    var nthDay: Int? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _frequency = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("_frequency", "frequency", reader)
        }
        1 -> {
          // A JSON null for nth_day throws here instead of leaving nthDay unset.
          nthDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nthDay", "nth_day",
              reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload lacking any of the three keys throws. When several are missing, the first in
    // argument order (frequency, then nth_day, then description) is the one reported.
    return SavingsRecurringSchedule(
        _frequency = _frequency ?: throw Util.missingProperty("_frequency", "frequency", reader),
        nthDay = nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * As with writing a null deposit, a null value throws, and nullSafe() is needed to emit JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsRecurringSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    stringAdapter.toJson(writer, value_._frequency)
    writer.name("nth_day")
    intAdapter.toJson(writer, value_.nthDay)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(SavingsRecurringSchedule)"
}
