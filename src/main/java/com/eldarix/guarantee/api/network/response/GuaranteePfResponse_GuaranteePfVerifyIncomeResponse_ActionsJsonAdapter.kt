/*
 * Converts the Actions part of the verify-income response to and from a JSON object whose single
 * key, start_underwriting, maps to the startUnderwriting PfUrl; a PfUrl adapter obtained from
 * Moshi reads and writes that value.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfResponse_GuaranteePfVerifyIncomeResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter<PfUrl>(PfUrl::class.java,
      emptySet(), "startUnderwriting")

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions").append(')') }

  override
      fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions {
    var startUnderwriting: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated start_underwriting keeps the last value read.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key throws unexpectedNull at once.
          startUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startUnderwriting",
              "start_underwriting", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key surfaces only here, after endObject, as missingProperty.
    return GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions(startUnderwriting ?:
        throw Util.missingProperty("startUnderwriting", "start_underwriting", reader)
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions?) {
    // A null Actions cannot be written as a value; the nullSafe() wrapper is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes exactly one key, the same name that fromJson reads.
    writer.beginObject()
    writer.name("start_underwriting")
    pfUrlAdapter.toJson(writer, value_.startUnderwriting)
    writer.endObject()
  }
}
