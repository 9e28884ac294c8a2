/*
 * Converts between the Actions value nested in GuaranteePfVerifyIncomeV2Response and a JSON object
 * whose one known key, start_underwriting, holds a PfUrl, which is passed to a PfUrl adapter taken
 * from Moshi. Reading and writing both require that field to be present and non-null.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfResponse_GuaranteePfVerifyIncomeV2Response_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions>() {

  private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(), "startUnderwriting")

  /**
   * The capacity 83 equals the length of the finished string: 21 + 61 + 1.
   */
  override fun toString(): String = buildString(83) {
    append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions").append(')')
  }

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions {
    var startUnderwriting: PfUrl? = null
    return reader.run {
      beginObject()
      while (hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null here throws unexpectedNull; a missing key is only caught after endObject.
          0 -> startUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startUnderwriting", "start_underwriting", reader)
          -1 -> {
            // Other keys are skipped, so only start_underwriting affects the result.
            skipName()
            skipValue()
            null
          }
        }
      }
      endObject()
      GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions(startUnderwriting ?: throw Util.missingProperty("startUnderwriting", "start_underwriting", reader))
    }
  }

  /**
   * Always writes start_underwriting; a null Actions throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions?) {
    val data: GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response.Actions = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("start_underwriting")
    pfUrlAdapter.toJson(writer, data.startUnderwriting)

    writer.endObject()
  }
}
