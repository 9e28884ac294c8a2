/*
 * Turns JSON objects into DeclinedResponse and back. fromJson reads the instrument_application
 * object through the DeclinedDecision adapter, skips other keys, and fails if that object is null
 * or absent; toJson writes the single key back.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [DeclinedResponse].
 */
@Suppress(
  "REDUNDANT_NULLABLE",
  "RemoveEmptyPrimaryConstructor",
  "UNCHECKED_CAST",
  "MagicNumber",
  "StringLiteralDuplication",
  "ForbiddenComment"
)
public class DeclinedResponseJsonAdapter : JsonAdapter<DeclinedResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_application")

  private val declinedDecisionAdapter: JsonAdapter<DeclinedDecision>

  constructor(moshi: Moshi) : super() {
    declinedDecisionAdapter = MoshiAdapterLookup.adapterFor(moshi, DeclinedDecision::class.java, "declinedDecision",
    		"adapter(...)")
  }

  override fun fromJson(reader: JsonReader): DeclinedResponse {
    var declinedDecision: DeclinedDecision? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull naming both the Kotlin property and the JSON
          // key, so the error points at instrument_application.
          declinedDecision = declinedDecisionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          	"declinedDecision", "instrument_application", reader)
        }
      }
    }
    reader.endObject()
    // Checked after endObject: a response without instrument_application throws missingProperty
    // rather than building a decision.
    return DeclinedResponse(
    		declinedDecision = declinedDecision ?: throw Util.missingProperty("declinedDecision",
    				"instrument_application", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeclinedResponse?) {
    // Null input throws rather than writing JSON null; wrapping with nullSafe is the way to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_application")
    declinedDecisionAdapter.toJson(writer, value_.declinedDecision)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 equals the length of the string passed with it.
    return SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(DeclinedResponse)", "toString(...)")
  }
}
