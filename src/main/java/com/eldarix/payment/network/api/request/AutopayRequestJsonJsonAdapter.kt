/*
 * Converts AutopayRequestJson to and from JSON, reading fields by name in any order and skipping
 * unknown keys. Reading fails when instrument_id is absent or null, while evidence may be null.
 */
package com.eldarix.payment.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutopayRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutopayRequestJson>() {
  /**
   * The positions here drive the when branches in fromJson: 0 is instrument_id and 1 is evidence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id", "evidence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "instrumentId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.javaObjectType, emptySet(), "evidence")

  override fun toString(): String = "GeneratedJsonAdapter(${"AutopayRequestJson"})"

  override fun fromJson(reader: JsonReader): AutopayRequestJson {
    var instrumentId: String? = null
    var evidence: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for instrument_id fails here, before the missing-key check further
        // down is reached.
        0 -> instrumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "instrument_id", reader)
        1 -> evidence = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A body such as {"evidence":"x"} reaches this point with instrumentId still null and throws a
    // missing-property error.
    return AutopayRequestJson(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
        evidence = evidence
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    stringAdapter.toJson(writer, value_.instrumentId)
    // The key is written even when evidence is null; whether it survives as a JSON null depends on
    // the writer's serializeNulls setting.
    writer.name("evidence")
    nullableStringAdapter.toJson(writer, value_.evidence)
    writer.endObject()
  }
}
