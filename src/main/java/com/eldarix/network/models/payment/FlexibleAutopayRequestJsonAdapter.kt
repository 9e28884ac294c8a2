/*
 * Converts FlexibleAutopayRequest to and from a JSON object holding instrument_id and
 * next_autopay_date, both required. Reading fills one local per known name and skips the others.
 * After the closing brace it builds the request with named arguments, throwing if either value is
 * absent. Writing emits both names in order.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class FlexibleAutopayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleAutopayRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id",
      "next_autopay_date")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "instrumentId")

  /**
   * The Moshi instance passed in must be able to supply a Date adapter, since the core library has
   * none built in; that adapter alone decides the date's JSON format.
   */
  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter<Date>(Date::class.java, emptySet(), "nextAutopayDate")

  override fun fromJson(reader: JsonReader): FlexibleAutopayRequest {
    var instrumentId: String? = null
    var nextAutopayDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> instrumentId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
        // An explicit null date is rejected here with unexpectedNull instead of being left for the
        // missing-property check.
        1 -> nextAutopayDate = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextAutopayDate", "next_autopay_date", reader)
      }
    }
    reader.endObject()
    return FlexibleAutopayRequest(
        instrumentId = instrumentId ?:
            throw Util.missingProperty("instrumentId", "instrument_id", reader),
        nextAutopayDate = nextAutopayDate ?:
            throw Util.missingProperty("nextAutopayDate", "next_autopay_date", reader)
    )
  }

  /**
   * Output order is instrument_id then next_autopay_date, which matches the option indices used
   * when reading.
   */
  override fun toJson(writer: JsonWriter, value_: FlexibleAutopayRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    stringAdapter.toJson(writer, value_.instrumentId)
    writer.name("next_autopay_date")
    dateAdapter.toJson(writer, value_.nextAutopayDate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FlexibleAutopayRequest)"
}
