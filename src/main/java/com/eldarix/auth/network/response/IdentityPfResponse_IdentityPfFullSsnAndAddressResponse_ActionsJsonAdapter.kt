/*
 * Converts the Actions object, whose single JSON key submit_full_ssn_and_address maps to the
 * submitSsnAndAddress property, and passes the nested value to a PfUrl adapter. Reading skips any
 * other keys and requires this one key to be present and non-null, and writing always emits it.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_full_ssn_and_address")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "submitSsnAndAddress", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(84,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): Actions {
    var submitSsnAndAddress: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws right away, and if the key repeats, the last value wins.
        0 -> submitSsnAndAddress = pfUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitSsnAndAddress", "submit_full_ssn_and_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only after the whole object is consumed, so an empty object {}
    // fails here rather than inside the loop.
    return Actions(
      submitSsnAndAddress = submitSsnAndAddress ?: throw
          Util.missingProperty("submitSsnAndAddress", "submit_full_ssn_and_address", reader)
    )
  }

  /**
   * Only one key is written, so a round trip drops any unknown keys that fromJson skipped.
   */
  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_full_ssn_and_address")
    pfUrlAdapter.toJson(writer, value_.submitSsnAndAddress)
    writer.endObject()
  }
}
