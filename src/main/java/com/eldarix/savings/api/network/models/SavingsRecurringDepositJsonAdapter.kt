/*
 * Converts JSON objects to and from SavingsRecurringDeposit using Moshi. fromJson reads the object
 * once and sends each recognised key, by its index in options, to a delegate adapter for that
 * field's type. The model is built only after endObject. A key that is present but null fails at
 * once, and a key that is absent fails at the end as a missing property. toJson writes the same
 * six key names that options recognises, so fromJson can read what toJson writes.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("MagicNumber")
class SavingsRecurringDepositJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavingsRecurringDeposit>() {

  /**
   * The position of each name is the index that selectName returns. The when branches in fromJson
   * depend on this order, so inserting a name in the middle would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "created_at",
      "amount",
      "instrument",
      "next_occurrence_description",
      "schedule"
  )

  /**
   * Shared by id and next_occurrence_description, which are both String fields.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
    MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

  private val instrumentSummaryAdapter: JsonAdapter<InstrumentSummary> =
    MoshiAdapterLookup.adapterFor(moshi, InstrumentSummary::class.java, "instrument", "adapter(...)")

  private val savingsRecurringScheduleAdapter: JsonAdapter<SavingsRecurringSchedule> =
    MoshiAdapterLookup.adapterFor(moshi, SavingsRecurringSchedule::class.java, "schedule", "adapter(...)")

  /**
   * Each local stays null until its key is seen. If a key appears twice, the later value wins:
   * {"id":"a","id":"b",...} gives id "b".
   */
  override fun fromJson(reader: JsonReader): SavingsRecurringDeposit {
    var id: String? = null
    var createdAt: Date? = null
    var amount: Int? = null
    var instrument: InstrumentSummary? = null
    var nextOccurrenceDescription: String? = null
    var schedule: SavingsRecurringSchedule? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. JSON keys are matched exactly, so "ID"
      // counts as unknown.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        2 -> {
          amount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          instrument = instrumentSummaryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("instrument", "instrument", reader)
        }
        4 -> {
          nextOccurrenceDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nextOccurrenceDescription", "next_occurrence_description", reader)
        }
        5 -> {
          schedule = savingsRecurringScheduleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("schedule", "schedule", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, and leaves the
          // reader at the next name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-field checks run, so a missing field is
    // reported only after the whole object has been read.
    reader.endObject()
    // The checks run in argument order, so when both id and amount are absent, the error names id.
    return SavingsRecurringDeposit(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        instrument =
          instrument ?: throw Util.missingProperty("instrument", "instrument", reader),
        nextOccurrenceDescription =
          nextOccurrenceDescription
              ?: throw Util.missingProperty(
                  "nextOccurrenceDescription",
                  "next_occurrence_description",
                  reader
              ),
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader)
    )
  }

  /**
   * Writing null throws here instead of emitting JSON null, so callers that need null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SavingsRecurringDeposit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in a fixed order, using the same names that options reads.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("instrument")
    instrumentSummaryAdapter.toJson(writer, value_.instrument)
    writer.name("next_occurrence_description")
    stringAdapter.toJson(writer, value_.nextOccurrenceDescription)
    writer.name("schedule")
    savingsRecurringScheduleAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(SavingsRecurringDeposit)"
}
