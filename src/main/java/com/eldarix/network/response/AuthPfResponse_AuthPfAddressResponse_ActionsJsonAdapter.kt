/*
 * Reads and writes AuthPfResponse.AuthPfAddressResponse.Actions, an object holding two PfUrl
 * entries under submit_address and back_to_signup_v2. Both keys are required, both values go
 * through one PfUrl adapter, and unknown keys are skipped.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfResponse_AuthPfAddressResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_address",
      "back_to_signup_v2")

  /**
   * Obtained once from moshi and used for both keys in fromJson and toJson.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitAddress", "moshi.adapter(PfUrl::cla…),\n      \"submitAddress\")")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Actions {
    var submitAddress: PfUrl? = null
    var backToSignUpV2: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> submitAddress = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitAddress",
            "submit_address", reader)
        // If a key appears twice, the later value replaces the earlier one, because each branch
        // just reassigns its local.
        1 -> backToSignUpV2 = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backToSignUpV2", "back_to_signup_v2", reader)
      }
    }
    reader.endObject()
    // No parameter has a default, so the constructor is called directly with no mask; a missing
    // key throws missingProperty naming both the Kotlin property and the JSON key.
    return AuthPfResponse.AuthPfAddressResponse.Actions(
        submitAddress = submitAddress ?: throw Util.missingProperty("submitAddress", "submit_address",
            reader),
        backToSignUpV2 = backToSignUpV2 ?: throw Util.missingProperty("backToSignUpV2", "back_to_signup_v2",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: AuthPfResponse.AuthPfAddressResponse.Actions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output uses the same key names as options, so a written object reads back through fromJson.
    writer.beginObject()
    writer.name("submit_address")
    pfUrlAdapter.toJson(writer, value.submitAddress)
    writer.name("back_to_signup_v2")
    pfUrlAdapter.toJson(writer, value.backToSignUpV2)
    writer.endObject()
  }

  public override fun toString(): String = buildString(73) {
    append("GeneratedJsonAdapter(").append("AuthPfResponse.AuthPfAddressResponse.Actions")
        .append(')')
  }
}
