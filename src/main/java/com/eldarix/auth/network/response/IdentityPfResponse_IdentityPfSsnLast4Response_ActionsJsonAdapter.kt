/*
 * Converts the Actions object of the SSN-last-four response between JSON and its Kotlin class
 * using Moshi. Its single property, submitSsnLast4, holds a PfUrl read from the JSON key
 * submit_ssn_last_four. The property is required and non-null, unknown keys are skipped, and
 * toJson writes the one key back under its JSON name.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfSsnLast4Response_ActionsJsonAdapter(
  moshi: Moshi,
): JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_ssn_last_four")
  
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitSsnLast4", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(75,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfSsnLast4Response.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Actions {
    var submitSsnLast4: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws unexpectedNull at once, and the error names both the Kotlin property
        // and its JSON key.
        0 -> submitSsnLast4 = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitSsnLast4",
            "submit_ssn_last_four", reader)
      }
    }
    reader.endObject()
    // An absent key is reported with missingProperty only after the whole object has been
    // consumed.
    if (submitSsnLast4 == null) {
      throw Util.missingProperty("submitSsnLast4", "submit_ssn_last_four", reader)
    }
    return IdentityPfResponse.IdentityPfSsnLast4Response.Actions(
      submitSsnLast4 = submitSsnLast4
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_ssn_last_four")
    pfUrlAdapter.toJson(writer, value_.submitSsnLast4)
    writer.endObject()
  }
}
