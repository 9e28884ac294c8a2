/*
 * Converts AuthPfAddressResponse.Actions to and from JSON; both of its properties are PfUrl
 * values, under submit_address and back_to_signup_v2. One PfUrl adapter reads and writes both
 * keys. Neither property has a default, so fromJson calls the constructor directly with no mask.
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

public class AuthPfResponse_AuthPfAddressResponse_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfAddressResponse.Actions>() {
  /**
   * Index 0 is submit_address and index 1 is back_to_signup_v2, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_address",
      "back_to_signup_v2")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "submitAddress", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(66,
      "GeneratedJsonAdapter(AuthPfResponse.AuthPfAddressResponse.Actions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfAddressResponse.Actions {
    reader.beginObject()
    var submitAddress: PfUrl? = null
    var backToSignUpV2: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped. A repeated known key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here as unexpectedNull. A key that never appears is reported only
          // after endObject, as missingProperty.
          submitAddress = pfUrlAdapter.fromJson(reader)
          if (submitAddress == null) {
            throw Util.unexpectedNull("submitAddress", "submit_address", reader)
          }
        }
        1 -> {
          backToSignUpV2 = pfUrlAdapter.fromJson(reader)
          if (backToSignUpV2 == null) {
            throw Util.unexpectedNull("backToSignUpV2", "back_to_signup_v2", reader)
          }
        }
      }
    }
    reader.endObject()
    // If either key is absent, missingProperty names both the Kotlin property and the JSON key;
    // submit_address is checked first.
    return AuthPfResponse.AuthPfAddressResponse.Actions(
        submitAddress ?: throw Util.missingProperty("submitAddress", "submit_address", reader),
        backToSignUpV2 ?: throw Util.missingProperty("backToSignUpV2", "back_to_signup_v2", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AuthPfResponse.AuthPfAddressResponse.Actions?): Unit {
    // Null values are refused rather than written; callers needing null use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_address")
    pfUrlAdapter.toJson(writer, value_.submitAddress)

    writer.name("back_to_signup_v2")
    pfUrlAdapter.toJson(writer, value_.backToSignUpV2)

    writer.endObject()
  }
}
