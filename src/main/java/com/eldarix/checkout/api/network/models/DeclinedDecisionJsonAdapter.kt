/*
 * Turns JSON objects into DeclinedDecision and back, reading only the reason_ui key and skipping
 * all others.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [DeclinedDecision].
 */
@Suppress("RemoveEmptyPrimaryConstructor", "MagicNumber", "StringLiteralDuplication", "ForbiddenComment")
public class DeclinedDecisionJsonAdapter : JsonAdapter<DeclinedDecision> {
  /**
   * With a single option, selectName returns 0 for reason_ui and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason_ui")

  private val nullableReasonMessageAdapter: JsonAdapter<ReasonMessage>

  constructor(moshi: Moshi) : super() {
    nullableReasonMessageAdapter = MoshiAdapterLookup.adapterFor(moshi, ReasonMessage::class.java, "reasonUI",
    		"adapter(...)")
  }

  override fun fromJson(reader: JsonReader): DeclinedDecision {
    var reasonUI: ReasonMessage? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted and stored as is; a later duplicate key overwrites an earlier
          // one.
          reasonUI = nullableReasonMessageAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    // Even though reasonUI has no default, a missing key still yields a DeclinedDecision with
    // reasonUI null, since the local starts as null and is never checked.
    return DeclinedDecision(reasonUI = reasonUI)
  }

  override fun toJson(writer: JsonWriter, value_: DeclinedDecision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason_ui")
    nullableReasonMessageAdapter.toJson(writer, value_.reasonUI)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 equals the length of the string passed with it.
    return SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(DeclinedDecision)", "toString(...)")
  }
}
