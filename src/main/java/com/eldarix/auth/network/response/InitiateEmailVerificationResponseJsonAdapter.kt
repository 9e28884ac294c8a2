/*
 * Reads and writes InitiateEmailVerificationResponse, whose three string fields are all optional.
 * No check throws: a missing key and an explicit JSON null both leave the field null, and unknown
 * keys are skipped. All three fields share one nullable String adapter. toJson writes resend_url,
 * skip_url and location in that order and passes null values on to that adapter.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

internal class InitiateEmailVerificationResponseJsonAdapter
  constructor(
  moshi: Moshi,
) : JsonAdapter<InitiateEmailVerificationResponse>() {
  // selectName indexes are 0 for resend_url, 1 for skip_url, 2 for location, and -1 for any other
  // key.
  private val options: JsonReader.Options = JsonReader.Options.of("resend_url", "skip_url", "location")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "resendUrl", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(InitiateEmailVerificationResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): InitiateEmailVerificationResponse {
    var resendUrl: String? = null
    var skipUrl: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the adapter returns, null included, is stored; a repeated key overwrites the
          // earlier value.
          resendUrl = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          skipUrl = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          location = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives an instance with all three fields null.
    val _result = InitiateEmailVerificationResponse(
        resendUrl = resendUrl,
        skipUrl = skipUrl,
        location = location
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: InitiateEmailVerificationResponse?) {
    // Only the whole object may not be null here; wrapping with nullSafe() covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resend_url")
    nullableStringAdapter.toJson(writer, value_.resendUrl)
    writer.name("skip_url")
    nullableStringAdapter.toJson(writer, value_.skipUrl)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
