/*
 * Converts PayInFullResponse to and from a JSON object with the single key "pay_in_full". The
 * value for that key is handed to a nullable CardTabV3PayInFullToggleInfo adapter, which is taken
 * from Moshi at construction.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayInFullResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayInFullResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_in_full")

  private val nullableCardTabV3PayInFullToggleInfoAdapter:
      JsonAdapter<CardTabV3PayInFullToggleInfo?> =
      moshi.adapter(CardTabV3PayInFullToggleInfo::class.java, emptySet(), "payInFull")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PayInFullResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PayInFullResponse {
    // This stays null when "pay_in_full" is absent, so {} gives PayInFullResponse(payInFull =
    // null); any other key is skipped.
    var payInFull: CardTabV3PayInFullToggleInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payInFull= nullableCardTabV3PayInFullToggleInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayInFullResponse(
        payInFull= payInFull,
    )
  }

  public override fun toJson(writer: JsonWriter, value: PayInFullResponse?) {
    // A null top-level value throws here instead of writing JSON null; a caller that needs null
    // output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_in_full")
    nullableCardTabV3PayInFullToggleInfoAdapter.toJson(writer, value.payInFull)
    writer.endObject()
  }
}
