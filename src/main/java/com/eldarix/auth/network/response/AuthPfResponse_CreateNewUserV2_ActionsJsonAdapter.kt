/*
 * Maps the Actions object of CreateNewUserV2, which holds two required PfUrl values under
 * submit_signup_v2 and back_to_phone_number. A single non-null PfUrl adapter handles both keys.
 * fromJson fills two locals, rejecting an explicit null at once and a missing key once the object
 * is closed. toJson writes both keys back in a fixed order, and the plain constructor is always
 * used because no defaults mask is tracked.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2.Actions
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [AuthPfResponse.CreateNewUserV2.Actions].
 */
class AuthPfResponse_CreateNewUserV2_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<Actions>() {
  /**
   * Index 0 is submit_signup_v2 and index 1 is back_to_phone_number, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_signup_v2",
      "back_to_phone_number")
  /**
   * Looked up under the name submitSignupV2, but used for both keys.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "submitSignupV2", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(60, 
      "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): Actions {
    reader.beginObject()

    var submitSignupV2: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options list are dropped without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws right away and names both the property and the key; a repeated
          // key keeps the last value.
          submitSignupV2 = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitSignupV2",
              "submit_signup_v2", reader)
        }
        1 -> {
          backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backToPhoneNumber",
              "back_to_phone_number", reader)
        }
      }
    }

    reader.endObject()

    // This check runs after endObject, so the keys may appear in any order. If both are missing,
    // submit_signup_v2 is reported because it is checked first.
    return Actions(
        submitSignupV2 = submitSignupV2 ?: throw Util.missingProperty("submitSignupV2", "submit_signup_v2",
            reader),
        backToPhoneNumber = backToPhoneNumber ?: throw Util.missingProperty("backToPhoneNumber",
            "back_to_phone_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Always written in this order, whatever order the input used.
    writer.name("submit_signup_v2")
    pfUrlAdapter.toJson(writer, value_.submitSignupV2)
    writer.name("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value_.backToPhoneNumber)
    writer.endObject()
  }
}
