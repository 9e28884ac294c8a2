/*
 * Reads and writes APIErrorResponse as JSON and requires ari and step to be present and non-null.
 * fromJson collects the four keys into nullable locals. It throws at once when ari or step holds
 * an explicit JSON null, and after endObject it throws if either key never appeared. The nested
 * data object is handed to Moshi's adapter for APIErrorResponse.Data. toJson writes all four keys
 * in options order.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APIErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "ari", "step",
      "submit_url")

  private val dataAdapter: JsonAdapter<APIErrorResponse.Data?> =
      moshi.adapter(APIErrorResponse.Data::class.java, emptySet(), "data")

  /**
   * Declared non-null yet shared by ari and step; its result is still checked, because a JSON null
   * value comes back as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  /**
   * Kept apart from stringAdapter because submit_url is nullable and needs no null check.
   */
  private val submitUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "submitUrl")

  override fun fromJson(reader: JsonReader): APIErrorResponse {
    reader.beginObject()

    var data: APIErrorResponse.Data? = null
    var ari: String? = null
    var step: String? = null
    var submitUrl: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          ari = stringAdapter.fromJson(reader)
          // An explicit "ari": null fails here with an error naming the field, before the rest of
          // the object is read.
          if (ari == null) {
            throw Util.unexpectedNull("ari", "ari", reader)
          }
        }
        2 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
        }
        3 -> {
          submitUrl = submitUrlAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached only after the whole object is consumed, so a body lacking ari, such as
    // {"step":"x"}, throws a missing-property error instead of building a response.
    if (ari == null) {
      throw Util.missingProperty("ari", "ari", reader)
    }

    if (step == null) {
      throw Util.missingProperty("step", "step", reader)
    }

    return APIErrorResponse(
        data = data,
        ari = ari,
        step = step,
        submitUrl = submitUrl
    )
  }

  /**
   * A non-null value is guaranteed to hold ari and step, so only data and submit_url can reach the
   * writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: APIErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("submit_url")
    submitUrlAdapter.toJson(writer, value_.submitUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIErrorResponse)"
}
