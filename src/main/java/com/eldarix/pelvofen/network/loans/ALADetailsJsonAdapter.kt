/*
 * Converts ALADetails to and from a JSON object with Moshi, mapping the snake_case keys to its
 * five properties. The options table fixes the key order: fromJson matches incoming names against
 * it by index, and toJson writes the same keys in that order. One Int? adapter serves all four
 * payment fields and a Float? adapter serves apr. Both come from the Moshi instance once, at
 * construction.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ALADetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ALADetails>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "today_payment",
      "week2_payment",
      "week4_payment",
      "week6_payment",
      "apr",
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
      Int::class.javaObjectType,
      emptySet(),
      "todayPayment",
  )

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
      Float::class.javaObjectType,
      emptySet(),
      "apr",
  )

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ALADetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): ALADetails {
    var todayPayment: Int? = null
    var week2Payment: Int? = null
    var week4Payment: Int? = null
    var week6Payment: Int? = null
    var apr: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. For {"apr": 9.5, "x": 1, "today_payment": 100} this yields
      // 4, -1, 0, giving apr 9.5f, todayPayment 100 and the other payments null. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> todayPayment = nullableIntAdapter.fromJson(reader)
        1 -> week2Payment = nullableIntAdapter.fromJson(reader)
        2 -> week4Payment = nullableIntAdapter.fromJson(reader)
        3 -> week6Payment = nullableIntAdapter.fromJson(reader)
        4 -> apr = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ALADetails(
        todayPayment = todayPayment,
        week2Payment = week2Payment,
        week4Payment = week4Payment,
        week6Payment = week6Payment,
        apr = apr,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ALADetails?) {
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
