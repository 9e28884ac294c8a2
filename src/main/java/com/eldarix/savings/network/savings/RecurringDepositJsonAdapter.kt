/*
 * Reads and writes RecurringDeposit as a JSON object whose six keys are all required and non-null.
 * fromJson collects values by key in any order and builds the object only after the closing brace,
 * while toJson writes the keys in one fixed order. The nested instrument and schedule objects go
 * to adapters for InstrumentWithUITitle and RecurringSchedule, fetched from the Moshi instance
 * passed in.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class RecurringDepositJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringDeposit>() {

  /**
   * selectName returns indices 0 to 5 from this list, matching the when branches in fromJson, so
   * this order and those branch numbers must change together.
   */
  private val options = JsonReader.Options.of("id", "created_at", "next_occurrence_description",
      "instrument", "amount", "schedule")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Non-null adapter: in fromJson, a JSON null for instrument is rejected rather than passed to
   * the constructor.
   */
  private val instrumentWithUITitleAdapter: JsonAdapter<InstrumentWithUITitle> =
      moshi.adapter(InstrumentWithUITitle::class.java, emptySet(), "instrument")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val recurringScheduleAdapter: JsonAdapter<RecurringSchedule> =
      moshi.adapter(RecurringSchedule::class.java, emptySet(), "schedule")

  override fun fromJson(reader: JsonReader): RecurringDeposit {
      reader.beginObject()
      var id: String? = null
      var createdAt: Date? = null
      var nextOccurrenceDescription: String? = null
      var instrument: InstrumentWithUITitle? = null
      var amount: Int? = null
      var schedule: RecurringSchedule? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped along with their values, so new server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        2 -> {
          // Null is rejected here even for a description string, because the property is declared
          // non-null.
          nextOccurrenceDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nextOccurrenceDescription", "next_occurrence_description", reader)
        }
        3 -> {
          instrument = instrumentWithUITitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrument",
              "instrument", reader)
        }
        4 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        5 -> {
          schedule = recurringScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule",
              reader)
        }
      }
    }
    reader.endObject()
    // Each required value is checked in argument order, so if both amount and schedule are absent,
    // the error names amount. A key that appeared twice has already been overwritten by its last
    // value.
    return RecurringDeposit(id ?: throw Util.missingProperty("id", "id", reader), createdAt ?: throw Util.missingProperty("createdAt",
        "created_at", reader), nextOccurrenceDescription ?: throw Util.missingProperty("nextOccurrenceDescription",
        "next_occurrence_description", reader), instrument ?: throw Util.missingProperty("instrument", "instrument",
        reader), amount ?: throw Util.missingProperty("amount", "amount", reader), schedule ?: throw Util.missingProperty("schedule",
        "schedule", reader))
  }

  override fun toJson(writer: JsonWriter, value_: RecurringDeposit?) {
    // Null input throws; only a nullSafe wrapper around this adapter can write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("next_occurrence_description")
    stringAdapter.toJson(writer, value_.nextOccurrenceDescription)
    writer.name("instrument")
    instrumentWithUITitleAdapter.toJson(writer, value_.instrument)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("schedule")
    recurringScheduleAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 is the initial buffer capacity for the text GeneratedJsonAdapter(RecurringDeposit).
    return StringBuilder(38).append("GeneratedJsonAdapter(").append("RecurringDeposit")
        .append(')').toString()
  }
}
