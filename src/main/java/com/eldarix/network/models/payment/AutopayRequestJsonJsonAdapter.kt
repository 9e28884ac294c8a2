/*
 * Reads and writes AutopayRequestJson through Moshi's streaming reader and writer, matching field
 * names against a fixed option list. fromJson gathers values into nullable locals, skips unknown
 * names, and checks the required id only after the object closes; toJson writes both fields in a
 * fixed order.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
class AutopayRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AutopayRequestJson>() {
  /**
   * selectName returns the index into this list, so 0 means instrument_id and 1 means evidence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id", "evidence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "instrumentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evidence")

  public override fun fromJson(reader: JsonReader): AutopayRequestJson {
    var instrumentId: String? = null
    var evidence: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for instrument_id fails at once, while evidence accepts null.
          instrumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
              "instrument_id", reader)
        }
        1 -> evidence = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing instrument_id key throws here; a missing evidence key just leaves it null.
    return AutopayRequestJson(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
            reader),
        evidence = evidence
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutopayRequestJson?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    stringAdapter.toJson(writer, value_.instrumentId)
    writer.name("evidence")
    // evidence is always written, as JSON null when absent.
    nullableStringAdapter.toJson(writer, value_.evidence)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AutopayRequestJson)"
}
