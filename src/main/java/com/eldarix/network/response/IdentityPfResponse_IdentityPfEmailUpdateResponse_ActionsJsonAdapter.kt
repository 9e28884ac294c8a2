/*
 * Converts the Actions object of an email-update response to and from JSON, where its one required
 * key, submit_email_update, holds a PfUrl that the PfUrl adapter from Moshi reads and writes.
 * Reading stores the value in a nullable local and builds Actions only after the whole object has
 * been consumed. Writing emits the same key, so an object that is written and then read back
 * yields an equal field value.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdentityPfResponse_IdentityPfEmailUpdateResponse_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfEmailUpdateResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_email_update")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitEmailUpdate")

  public override fun fromJson(reader: JsonReader): IdentityPfEmailUpdateResponse.Actions {
    var submitEmailUpdate: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for submit_email_update and -1 for any other key; if the key appears
      // twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> submitEmailUpdate = pfUrlAdapter.fromJson(reader)
            ?: throw unexpectedNull("submitEmailUpdate", "submit_email_update", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed above through unexpectedNull, while an absent key
    // is only detected here, after endObject, and fails through missingProperty.
    return IdentityPfEmailUpdateResponse.Actions(
        submitEmailUpdate = submitEmailUpdate ?: throw
            missingProperty("submitEmailUpdate", "submit_email_update", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfEmailUpdateResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_email_update")
    pfUrlAdapter.toJson(writer, value_.submitEmailUpdate)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions)"
}
