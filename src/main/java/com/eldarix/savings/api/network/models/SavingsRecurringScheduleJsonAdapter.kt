package com.eldarix.savings.api.network.models

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber")
class SavingsRecurringScheduleJsonAdapter(
    moshi: E_2
) : r_2<SavingsRecurringSchedule>() {

  /**
   * Position is the index matched below: "frequency" is 0, "nth_day" is 1 and "description" is 2.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "frequency",
      "nth_day",
      "description"
  )

  /**
   * This one String adapter also reads and writes description.
   */
  private val stringAdapter: r_2<String> =
    MoshiAdapterLookup.adapter(moshi, String::class.java, "_frequency", "adapter(...)")

  private val intAdapter: r_2<Int> =
    MoshiAdapterLookup.adapter(moshi, Int::class.java, "nthDay", "adapter(...)")

  override fun fromJson(reader: u_2): SavingsRecurringSchedule {
    var _frequency: String? = null
    var nthDay: Int? = null
    var description: String? = null

    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          // Frequency is kept as the raw string, so an unfamiliar frequency name never fails
          // parsing. It only becomes UNKNOWN when read through frequency.
          _frequency = stringAdapter.fromJson(reader)
              ?: throw Util.m("_frequency", "frequency", reader)
        }
        1 -> {
          nthDay = intAdapter.fromJson(reader) ?: throw Util.m("nthDay", "nth_day",
              reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.m("description", "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // All three keys are required, and a missing one throws here.
    return SavingsRecurringSchedule(
        _frequency = _frequency ?: throw Util.g("_frequency", "frequency", reader),
        nthDay = nthDay ?: throw Util.g("nthDay", "nth_day", reader),
        description = description ?: throw Util.g("description", "description",
            reader)
    )
  }

  override fun toJson(writer: A_2, value_: SavingsRecurringSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("frequency")
    // This writes _frequency, not the enum, so an unrecognised value goes back out exactly as it
    // came in.
    stringAdapter.toJson(writer, value_._frequency)
    writer.l("nth_day")
    intAdapter.toJson(writer, value_.nthDay)
    writer.l("description")
    stringAdapter.toJson(writer, value_.description)
    writer.i()
  }

  override fun toString() = "GeneratedJsonAdapter(SavingsRecurringSchedule)"
}
