/*
 * Reads and writes AccountPositions as a JSON object keyed BTC and USD, with one shared string
 * adapter for both values. fromJson keeps a local variable for each matched key and builds the
 * object only after the JSON object closes. toJson writes both keys in a fixed order.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountPositionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPositions>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is BTC and 1 is USD.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BTC",
        "USD")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "BTC")

    /**
     * Capacity 40 covers the 38 characters of GeneratedJsonAdapter(AccountPositions).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AccountPositions").append(')') }

    override fun fromJson(reader: JsonReader): AccountPositions {
        var btc: String? = null
        var usd: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A key absent from the input leaves its value null, and a repeated key keeps the last
          // value read.
          when (reader.selectName(this.options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
                btc = this.stringAdapter.fromJson(reader)
            }
            1 -> {
                usd = this.stringAdapter.fromJson(reader)
            }
          }
        }
        reader.endObject()
        return AccountPositions(
 BTC = btc,
 USD = usd
        )
  }

    override fun toJson(writer: JsonWriter, value_: AccountPositions?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BTC")
        this.stringAdapter.toJson(writer, value_.BTC)
        writer.name("USD")
        this.stringAdapter.toJson(writer, value_.USD)
        writer.endObject()
  }
}
