/*
 * Converts CardResponse to and from JSON with Moshi's streaming reader and writer. Each of the two
 * sections is handed to the adapter Moshi supplies for its class. fromJson walks the object once,
 * matching keys against a fixed options table, and builds the response at the end. toJson writes
 * both keys in a fixed order.
 */
package com.eldarix.superapp.network.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardResponse>() {
  /**
   * The position of each name is the index selectName returns, so it must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pay_over_time", "pay_in_full")

  private val nullableMibeRaAdapter: JsonAdapter<CardResponse.MibeRa?> =
      moshi.adapter(CardResponse.MibeRa::class.java, emptySet(), "mibeRa")

  private val nullablePayInFullAdapter: JsonAdapter<CardResponse.PayInFull?> =
      moshi.adapter(CardResponse.PayInFull::class.java, emptySet(), "payInFull")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CardResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): CardResponse {
    // Both sections start as null, so a key absent from the JSON leaves that section null. A key
    // that appears twice keeps the last value read.
    var mibeRa: CardResponse.MibeRa? = null
    var payInFull: CardResponse.PayInFull? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mibeRa = nullableMibeRaAdapter.fromJson(reader)
        1 -> payInFull = nullablePayInFullAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of an unknown key, nested objects included, which
          // keeps the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardResponse(
        mibeRa = mibeRa,
        payInFull = payInFull
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardResponse?) {
    // Top-level null is rejected here; callers wanting null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // pay_over_time is always written before pay_in_full, whatever order the input had.
    writer.name("pay_over_time")
    nullableMibeRaAdapter.toJson(writer, value_.mibeRa)
    writer.name("pay_in_full")
    nullablePayInFullAdapter.toJson(writer, value_.payInFull)
    writer.endObject()
  }
}
