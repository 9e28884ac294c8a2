/*
 * Converts HistoricalPrice to and from a JSON object whose snake_case keys starts_at and
 * arrow_direction map to camelCase properties. fromJson matches each key against the options table
 * and stores the string in a local. It constructs the object once the JSON object closes, and
 * unknown keys are skipped. toJson writes all five keys in a fixed order through the same string
 * adapter.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoricalPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoricalPrice>() {
    /**
     * Each key's position in this list is the index selectName returns, so 2 means
     * arrow_direction. Reordering the list without reordering the when branches assigns values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("close",
        "starts_at", "arrow_direction", "difference", "percentage")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "close")

    /**
     * 39 leaves room for the 37 characters of GeneratedJsonAdapter(HistoricalPrice).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HistoricalPrice").append(')') }

    override fun fromJson(reader: JsonReader): HistoricalPrice {
        var close: String? = null
        var startsAt: String? = null
        var arrowDirection: String? = null
        var difference: String? = null
        var percentage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns -1 for any key outside the table. That key is then skipped together
          // with its value, including any nested objects or arrays.
          when (reader.selectName(this.options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
                close = this.stringAdapter.fromJson(reader)
            }
            1 -> {
                startsAt = this.stringAdapter.fromJson(reader)
            }
            2 -> {
                arrowDirection = this.stringAdapter.fromJson(reader)
            }
            3 -> {
                difference = this.stringAdapter.fromJson(reader)
            }
            4 -> {
                percentage = this.stringAdapter.fromJson(reader)
            }
          }
        }
        reader.endObject()
        return HistoricalPrice(
 close = close,
 startsAt = startsAt,
 arrowDirection = arrowDirection,
 difference = difference,
 percentage = percentage
        )
  }

    override fun toJson(writer: JsonWriter, value_: HistoricalPrice?) {
        // Null input is refused here rather than written out as JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("close")
        this.stringAdapter.toJson(writer, value_.close)
        writer.name("starts_at")
        this.stringAdapter.toJson(writer, value_.startsAt)
        writer.name("arrow_direction")
        this.stringAdapter.toJson(writer, value_.arrowDirection)
        writer.name("difference")
        this.stringAdapter.toJson(writer, value_.difference)
        writer.name("percentage")
        this.stringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
  }
}
