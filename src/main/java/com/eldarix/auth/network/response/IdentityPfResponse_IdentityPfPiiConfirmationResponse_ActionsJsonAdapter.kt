/*
 * Converts the Actions object of a PII confirmation response, which holds one required link,
 * submit_pii_confirmation, to and from JSON through a PfUrl adapter. fromJson skips unrelated keys
 * and rejects a null or missing link with a JsonDataException. toJson writes the single key back.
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

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_ActionsJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions>() {
  /**
   * With only one name, selectName returns 0 for submit_pii_confirmation and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_pii_confirmation")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "submitPiiConfirmation", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(82,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions {
    reader.beginObject()
    var submitPiiConfirmation: PfUrl? = null
    // If submit_pii_confirmation appears more than once, the last value read is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          submitPiiConfirmation = pfUrlAdapter.fromJson(reader)
          if (submitPiiConfirmation == null) {
            throw Util.unexpectedNull("submitPiiConfirmation", "submit_pii_confirmation", reader)
          }
        }
      }
    }
    reader.endObject()
    // An object with no submit_pii_confirmation, such as {}, fails here after the whole object has
    // been read.
    if (submitPiiConfirmation == null) {
      throw Util.missingProperty("submitPiiConfirmation", "submit_pii_confirmation", reader)
    }
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions(
        submitPiiConfirmation = submitPiiConfirmation
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions?) {
    // Null values are rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("submit_pii_confirmation")
    pfUrlAdapter.toJson(writer, value_.submitPiiConfirmation)
    writer.endObject()
  }
}
