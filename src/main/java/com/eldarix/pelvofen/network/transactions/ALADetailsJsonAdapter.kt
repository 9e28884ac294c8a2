/*
 * Reads and writes ALADetails JSON by matching five keys through an options table and storing each
 * value in a local variable. One shared boxed-Int adapter serves the four payment fields, and a
 * separate Float adapter handles apr. Absent keys leave nulls, unknown keys are skipped, and
 * toJson emits the five keys in the order they are declared.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ALADetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ALADetails>() {
  /**
   * Positions 0 to 3 are the payments and position 4 is apr; the when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("today_payment",
      "week2_payment",
      "week4_payment",
      "week6_payment",
      "apr")

  /**
   * javaObjectType requests java.lang.Integer rather than the primitive int, so the adapter can
   * return null when it reads a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "todayPayment")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "apr")

  /**
   * The capacity of 32 is the exact length of the result: 21 characters for the prefix, 10 for
   * ALADetails and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ALADetails").append(')') }

  override fun fromJson(reader: JsonReader): ALADetails {
    var todayPayment: Int? = null
    var week2Payment: Int? = null
    var week4Payment: Int? = null
    var week6Payment: Int? = null
    var apr: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
          0 -> {
          todayPayment = nullableIntAdapter.fromJson(reader)
          continue
        }
          1 -> {
          week2Payment = nullableIntAdapter.fromJson(reader)
          continue
        }
          2 -> {
          week4Payment = nullableIntAdapter.fromJson(reader)
          continue
        }
          3 -> {
          week6Payment = nullableIntAdapter.fromJson(reader)
          continue
        }
          4 -> {
          apr = nullableFloatAdapter.fromJson(reader)
          continue
        }
      }
    }
    // Consumes the closing brace. The constructor call comes after the loop because every value is
    // known only once all keys have been read.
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
