package com.eldarix.savings.api.network.models

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("MagicNumber")
class SavingsRecurringDepositJsonAdapter(
    moshi: E_2
) : r_2<SavingsRecurringDeposit>() {

  /**
   * Position in this list is the index matched in fromJson: "id" is 0 and "schedule" is 5.
   * Reordering or inserting a name shifts every branch below.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "id",
      "created_at",
      "amount",
      "instrument",
      "next_occurrence_description",
      "schedule"
  )

  /**
   * This one String adapter also reads and writes next_occurrence_description.
   */
  private val stringAdapter: r_2<String> =
    MoshiAdapterLookup.adapter(moshi, String::class.java, "id", "adapter(...)")

  private val dateAdapter: r_2<Date> =
    MoshiAdapterLookup.adapter(moshi, Date::class.java, "createdAt", "adapter(...)")

  private val intAdapter: r_2<Int> =
    MoshiAdapterLookup.adapter(moshi, Int::class.java, "amount", "adapter(...)")

  private val instrumentSummaryAdapter: r_2<InstrumentSummary> =
    MoshiAdapterLookup.adapter(moshi, InstrumentSummary::class.java, "instrument", "adapter(...)")

  private val savingsRecurringScheduleAdapter: r_2<SavingsRecurringSchedule> =
    MoshiAdapterLookup.adapter(moshi, SavingsRecurringSchedule::class.java, "schedule", "adapter(...)")

  override fun fromJson(reader: u_2): SavingsRecurringDeposit {
    // Every field starts null so the constructor call can tell a key that never appeared. A key
    // sent as JSON null throws inside the loop instead.
    var id: String? = null
    var createdAt: Date? = null
    var amount: Int? = null
    var instrument: InstrumentSummary? = null
    var nextOccurrenceDescription: String? = null
    var schedule: SavingsRecurringSchedule? = null

    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.m("id", "id", reader)
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader)
              ?: throw Util.m("createdAt", "created_at", reader)
        }
        2 -> {
          amount = intAdapter.fromJson(reader)
              ?: throw Util.m("amount", "amount", reader)
        }
        3 -> {
          instrument = instrumentSummaryAdapter.fromJson(reader)
              ?: throw Util.m("instrument", "instrument", reader)
        }
        4 -> {
          nextOccurrenceDescription = stringAdapter.fromJson(reader)
              ?: throw Util.m("nextOccurrenceDescription", "next_occurrence_description", reader)
        }
        5 -> {
          schedule = savingsRecurringScheduleAdapter.fromJson(reader)
              ?: throw Util.m("schedule", "schedule", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // All six keys are required and none has a default. If a key is repeated, its last value wins.
    return SavingsRecurringDeposit(
        id = id ?: throw Util.g("id", "id", reader),
        createdAt = createdAt ?: throw Util.g("createdAt", "created_at", reader),
        amount = amount ?: throw Util.g("amount", "amount", reader),
        instrument =
          instrument ?: throw Util.g("instrument", "instrument", reader),
        nextOccurrenceDescription =
          nextOccurrenceDescription
              ?: throw Util.g(
                  "nextOccurrenceDescription",
                  "next_occurrence_description",
                  reader
              ),
        schedule = schedule ?: throw Util.g("schedule", "schedule", reader)
    )
  }

  override fun toJson(writer: A_2, value_: SavingsRecurringDeposit?) {
    // A null value throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in the same order as the options list.
    writer.d()
    writer.l("id")
    stringAdapter.toJson(writer, value_.id)
    writer.l("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.l("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.l("instrument")
    instrumentSummaryAdapter.toJson(writer, value_.instrument)
    writer.l("next_occurrence_description")
    stringAdapter.toJson(writer, value_.nextOccurrenceDescription)
    writer.l("schedule")
    savingsRecurringScheduleAdapter.toJson(writer, value_.schedule)
    writer.i()
  }

  override fun toString() = "GeneratedJsonAdapter(SavingsRecurringDeposit)"
}
