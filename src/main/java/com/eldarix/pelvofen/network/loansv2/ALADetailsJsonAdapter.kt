/*
 * Converts ALADetails to and from a JSON object. fromJson walks the object's keys, matches each
 * against the options table by index and fills one local per field, then builds the value once the
 * object ends. toJson writes the same five keys in the same order. The four Int fields share one
 * nullable adapter and apr has its own, both resolved from the Moshi instance when the adapter is
 * built.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ALADetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ALADetails>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("today_payment", "week2_payment", "week4_payment", "week6_payment", "apr")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "todayPayment", "adapter(...)")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
    MoshiAdapterLookup.adapterFor(moshi, Float::class.javaObjectType, "apr", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(ALADetails)", "toString(...)")

  override fun fromJson(reader: JsonReader): ALADetails {
    var todayPayment: Int? = null
    var week2Payment: Int? = null
    var week4Payment: Int? = null
    var week6Payment: Int? = null
    var apr: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every field is nullable, so a missing key and an explicit null both leave the local at
      // null and never throw; e.g. {"today_payment": 500, "apr": null, "x": 1} gives todayPayment
      // 500 and all others null, and x is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> todayPayment = nullableIntAdapter.fromJson(reader)
        1 -> week2Payment = nullableIntAdapter.fromJson(reader)
        2 -> week4Payment = nullableIntAdapter.fromJson(reader)
        3 -> week6Payment = nullableIntAdapter.fromJson(reader)
        4 -> apr = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ALADetails(
      todayPayment = todayPayment,
      week2Payment = week2Payment,
      week4Payment = week4Payment,
      week6Payment = week6Payment,
      apr = apr
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ALADetails?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("today_payment")
    nullableIntAdapter.toJson(writer, value_.todayPayment)
    writer.name("week2_payment")
    nullableIntAdapter.toJson(writer, value_.week2Payment)
    writer.name("week4_payment")
    nullableIntAdapter.toJson(writer, value_.week4Payment)
    writer.name("week6_payment")
    nullableIntAdapter.toJson(writer, value_.week6Payment)
    writer.name("apr")
    nullableFloatAdapter.toJson(writer, value_.apr)
    writer.endObject()
  }
}
