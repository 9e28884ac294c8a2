/*
 * Reads and writes GuaranteeDeclineInformation as a JSON object with the keys
 * guaranteeDeclineReason and daysToRefresh. fromJson walks the object once and matches each key
 * against a fixed options table. It hands each value to a per-type adapter taken from the supplied
 * Moshi at construction, skips unknown keys, and checks the required reason only after the object
 * closes. toJson writes both keys in a fixed order through the same adapters, so the key names
 * round-trip unchanged.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GuaranteeDeclineInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuaranteeDeclineInformation>() {
  /**
   * Index order matters: selectName returns 0 for guaranteeDeclineReason and 1 for daysToRefresh,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("guaranteeDeclineReason", "daysToRefresh")

  private val guaranteeDeclineReasonAdapter: JsonAdapter<GuaranteeDeclineReason> =
      moshi.adapter<GuaranteeDeclineReason>(
          GuaranteeDeclineReason::class.java,
          emptySet(),
          "guaranteeDeclineReason",
      )

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "daysToRefresh")

  /**
   * The capacity equals the length of the three appended pieces (21 + 27 + 1 = 49), so the builder
   * never grows.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GuaranteeDeclineInformation").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteeDeclineInformation {
    var guaranteeDeclineReason: GuaranteeDeclineReason? = null
    var daysToRefresh: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the reason fails here at once, while an absent key is only caught after
        // endObject.
        0 -> guaranteeDeclineReason = guaranteeDeclineReasonAdapter
            .fromJson(reader)
            ?: throw unexpectedNull(
                    "guaranteeDeclineReason",
                    "guaranteeDeclineReason",
                    reader,
                )
        1 -> daysToRefresh = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // daysToRefresh is passed explicitly, so an absent key yields null whatever default the class
    // declares; a repeated key keeps its last value.
    return GuaranteeDeclineInformation(
        guaranteeDeclineReason =
            guaranteeDeclineReason
                ?: throw missingProperty(
                    "guaranteeDeclineReason",
                    "guaranteeDeclineReason",
                    reader,
                ),
        daysToRefresh = daysToRefresh,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteeDeclineInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guaranteeDeclineReason")
    guaranteeDeclineReasonAdapter.toJson(writer, value_.guaranteeDeclineReason)
    writer.name("daysToRefresh")
    nullableIntAdapter.toJson(writer, value_.daysToRefresh)
    writer.endObject()
  }
}
