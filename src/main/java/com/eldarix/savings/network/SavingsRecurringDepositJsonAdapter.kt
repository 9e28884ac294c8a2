/*
 * Reads and writes SavingsRecurringDeposit JSON for Moshi. fromJson walks the object once, sending
 * each known key by its index in the name table to a delegate adapter, skipping unknown keys, and
 * holding values in nullable locals; after the object closes, each of the six fields must have
 * been set or a missingProperty error is thrown. toJson emits the same six keys in table order.
 * The delegates are looked up from the given Moshi once, when this adapter is constructed.
 */
package com.eldarix.savings.network

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SavingsRecurringDepositJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsRecurringDeposit>() {
  /**
   * Indices 0 to 5 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "amount",
      "instrument", "next_occurrence_description", "schedule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Date, InstrumentSummary and SavingsRecurringSchedule use whatever adapters this Moshi instance
   * resolves, so their JSON shape is decided there.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val instrumentSummaryAdapter: JsonAdapter<InstrumentSummary> =
      moshi.adapter(InstrumentSummary::class.java, emptySet(), "instrument")

  private val scheduleAdapter: JsonAdapter<SavingsRecurringSchedule> =
      moshi.adapter(SavingsRecurringSchedule::class.java, emptySet(), "schedule")

  override fun fromJson(reader: JsonReader): SavingsRecurringDeposit {
    var id: String? = null
    var createdAt: Date? = null
    var amount: Int? = null
    var instrument: InstrumentSummary? = null
    var nextOccurrenceDescription: String? = null
    var schedule: SavingsRecurringSchedule? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key isn't in options and is left unconsumed, which is why skipName precedes
      // skipValue; without it the reader would still sit on the name.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        2 -> amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
        3 -> instrument = instrumentSummaryAdapter.fromJson(reader) ?: throw unexpectedNull(
            "instrument", "instrument", reader)
        // The shared String delegate also reads this key; a later duplicate key overwrites the
        // earlier value.
        4 -> nextOccurrenceDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "nextOccurrenceDescription", "next_occurrence_description", reader)
        5 -> schedule = scheduleAdapter.fromJson(reader) ?: throw unexpectedNull("schedule",
            "schedule", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so a body missing both amount and schedule reports amount
    // first.
    return SavingsRecurringDeposit(
        id = id ?: throw missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        instrument = instrument ?: throw missingProperty("instrument", "instrument", reader),
        nextOccurrenceDescription = nextOccurrenceDescription ?: throw missingProperty(
            "nextOccurrenceDescription", "next_occurrence_description", reader),
        schedule = schedule ?: throw missingProperty("schedule", "schedule", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavingsRecurringDeposit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("instrument")
    instrumentSummaryAdapter.toJson(writer, value.instrument)
    writer.name("next_occurrence_description")
    stringAdapter.toJson(writer, value.nextOccurrenceDescription)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value.schedule)
    writer.endObject()
  }

  /**
   * 51 only sizes the builder; GeneratedJsonAdapter(SavingsRecurringDeposit) needs 45 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SavingsRecurringDeposit").append(')') }
}
