/*
 * Reads and writes GuaranteeDeclineInformation as JSON through Moshi, using the camelCase property
 * names themselves as JSON names. fromJson gathers both values in one pass over the object and
 * constructs directly, with no defaults to fill.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuaranteeDeclineInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDeclineInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guaranteeDeclineReason",
      "daysToRefresh")

  private val guaranteeDeclineReasonAdapter: JsonAdapter<GuaranteeDeclineReason> =
      moshi.adapter(GuaranteeDeclineReason::class.java, emptySet(), "guaranteeDeclineReason")

  /**
   * The boxed Integer type lets a JSON null and an absent value both come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "daysToRefresh")

  public override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("GuaranteeDeclineInformation").append(')') }

  public override fun fromJson(reader: JsonReader): GuaranteeDeclineInformation {
    var guaranteeDeclineReason: GuaranteeDeclineReason? = null
    var daysToRefresh: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null reason throws here, while an omitted one is reported after endObject by
        // missingProperty.
        0 -> guaranteeDeclineReason = guaranteeDeclineReasonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("guaranteeDeclineReason", "guaranteeDeclineReason", reader)
        1 -> daysToRefresh = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: an object holding only daysToRefresh of 3 ends the loop with the reason still null,
    // so construction throws rather than returning daysToRefresh 3.
    return GuaranteeDeclineInformation(
        guaranteeDeclineReason = guaranteeDeclineReason ?: throw
        Util.missingProperty("guaranteeDeclineReason", "guaranteeDeclineReason", reader),
        daysToRefresh = daysToRefresh
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteeDeclineInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guaranteeDeclineReason")
    guaranteeDeclineReasonAdapter.toJson(writer, value_.guaranteeDeclineReason)
    writer.name("daysToRefresh")
    // A null daysToRefresh is handed to the writer as null, after its name has been written.
    nullableIntAdapter.toJson(writer, value_.daysToRefresh)
    writer.endObject()
  }
}
