/*
 * Converts the actions object of CreateNewUser, which holds two PfUrl entries under submit_signup
 * and back_to_phone_number. Both keys go through one pfUrlAdapter, are required, and may not be
 * null. Unknown keys are skipped while reading, and writing emits both keys in fixed order.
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

class AuthPfResponse_CreateNewUser_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUser.Actions>() {

  private val options: JsonReader.Options = JsonReader.Options.of("submit_signup", "back_to_phone_number")

  /**
   * Reused for back_to_phone_number as well, since both fields have type PfUrl.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(
    moshi, PfUrl::class.java, "submitSignup", "adapter(...)"
  )

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUser.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUser.Actions {
    var submitSignup: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // submit_signup maps to 0 and back_to_phone_number to 1, following the order in options. A
      // JSON null for either throws immediately.
      when (reader.selectName(options)) {
        0 -> submitSignup = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitSignup", "submit_signup", reader)
        1 -> backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backToPhoneNumber", "back_to_phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject. An object with just submit_signup is fully read,
    // then fails on backToPhoneNumber.
    return AuthPfResponse.CreateNewUser.Actions(
      submitSignup = submitSignup ?: throw Util.missingProperty("submitSignup", "submit_signup", reader),
      backToPhoneNumber = backToPhoneNumber ?: throw Util.missingProperty("backToPhoneNumber", "back_to_phone_number", reader)
    )
  }

  /**
   * Null input is rejected with a NullPointerException instead of being written.
   */
  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUser.Actions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_signup")
    pfUrlAdapter.toJson(writer, value.submitSignup)
    writer.name("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value.backToPhoneNumber)
    writer.endObject()
  }
}
