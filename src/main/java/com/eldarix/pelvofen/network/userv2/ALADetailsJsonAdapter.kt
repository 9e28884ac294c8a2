/*
 * Reads and writes ALADetails JSON with Moshi. fromJson walks the object's keys, matches each
 * against the options list by index, stores the value in a local, and builds ALADetails when the
 * object ends. Every field is optional, so missing keys simply stay null. toJson emits the five
 * keys in a fixed order, and the Int and Float adapters are taken from Moshi once and reused on
 * every call.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ALADetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ALADetails>() {
  /**
   * Positions 0 to 4 must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("today_payment", "week2_payment",
      "week4_payment", "week6_payment", "apr")

  /**
   * One adapter fills all four payment fields; javaObjectType asks for the boxed Integer so that a
   * JSON null can be held.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "todayPayment")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "apr")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ALADetails").append(')') }

  override fun fromJson(reader: JsonReader): ALADetails {
    reader.beginObject()
    var todayPayment: Int? = null
    var week2Payment: Int? = null
    var week4Payment: Int? = null
    var week6Payment: Int? = null
    var apr: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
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

  override fun toJson(writer: JsonWriter, value_: ALADetails?) {
    // A bare null is refused here; nullable values go through nullSafe().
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
