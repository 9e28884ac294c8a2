/*
 * Converts the Actions object of a full SSN and address response to and from JSON with Moshi. The
 * single key submit_full_ssn_and_address maps to the submitSsnAndAddress property and is parsed
 * and written through the PfUrl adapter. Unknown keys are skipped, and parsing fails if the key is
 * absent or null.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class
IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_ActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_full_ssn_and_address")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitSsnAndAddress")

  override fun fromJson(reader: JsonReader): Actions {
    reader.beginObject()
    var submitSsnAndAddress: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          submitSsnAndAddress = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitSsnAndAddress",
              "submit_full_ssn_and_address", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The loop can end without ever matching index 0, so this null check is what turns an absent
    // key into a missing-property error.
    return Actions(
        submitSsnAndAddress = submitSsnAndAddress ?: throw Util.missingProperty("submitSsnAndAddress",
            "submit_full_ssn_and_address", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key name is written first so that the PfUrl adapter writes only the value.
    writer.name("submit_full_ssn_and_address")
    pfUrlAdapter.toJson(writer, value_.submitSsnAndAddress)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions)"
}
