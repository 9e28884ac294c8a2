/*
 * Converts WebInstrument to and from JSON with Moshi, mapping the snake_case keys onto the Kotlin
 * properties. fromJson reads keys in any order into local nullable variables and builds the object
 * only after the whole JSON object is consumed. A missing or null string field fails with a Moshi
 * exception, while the balance may be absent or null. toJson writes all four keys in a fixed order
 * and hands a null balance to the nullable int adapter.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

internal class WebInstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<WebInstrument>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the branches
   * 0 to 3 in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "title", "subtitle",
      "available_balance_in_cents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "instrumentAri")

  /**
   * Asking for the boxed Integer type lets this adapter carry null, since the balance is the only
   * field allowed to be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableBalanceInCents")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("WebInstrument").append(')')
  }

  override fun fromJson(reader: JsonReader): WebInstrument {
    reader.beginObject()
    var instrumentAri: String? = null
    var title: String? = null
    var subtitle: String? = null
    var availableBalanceInCents: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required string fails here with unexpectedNull. A key that
          // never appears is reported after the loop with missingProperty.
          instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAri",
              "instrument_ari", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        }
        3 -> {
          // If a key appears twice, the later value overwrites the earlier one; a null read here
          // is kept as it is.
          availableBalanceInCents = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown property: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebInstrument(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        availableBalanceInCents = availableBalanceInCents
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebInstrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("available_balance_in_cents")
    nullableIntAdapter.toJson(writer, value_.availableBalanceInCents)
    writer.endObject()
  }
}
