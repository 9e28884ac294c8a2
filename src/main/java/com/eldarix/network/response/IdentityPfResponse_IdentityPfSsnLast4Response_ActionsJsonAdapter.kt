/*
 * Converts the Actions object of the ssn-last-4 response to and from JSON, mapping its single
 * "submit_ssn_last_four" key to the submitSsnLast4 property and handing the value to a PfUrl
 * adapter taken from Moshi.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfSsnLast4Response_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_ssn_last_four")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitSsnLast4")

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Actions {
    var submitSsnLast4: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, while an absent key is caught after the loop by
        // missingProperty; either way decoding fails with an exception.
        0 -> submitSsnLast4 = pfUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitSsnLast4", "submit_ssn_last_four", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would find a value where it
          // expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfResponse.IdentityPfSsnLast4Response.Actions(
        submitSsnLast4 = submitSsnLast4 ?: throw Util.missingProperty("submitSsnLast4",
            "submit_ssn_last_four", reader)
    )
  }

  /**
   * Emits exactly one key, whatever the PfUrl adapter writes for the value.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Actions?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_ssn_last_four")
    pfUrlAdapter.toJson(writer, value_.submitSsnLast4)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfSsnLast4Response.Actions").
      append(')') }
}
