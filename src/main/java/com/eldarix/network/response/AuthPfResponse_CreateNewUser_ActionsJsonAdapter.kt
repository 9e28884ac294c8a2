/*
 * Converts AuthPfResponse.CreateNewUser.Actions to and from a JSON object that holds two PfUrl
 * links. fromJson walks the object's keys once and passes each known value to the shared
 * pfUrlAdapter. It holds both links in locals until the object ends, then requires both of them.
 * toJson writes the same two keys back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [AuthPfResponse.CreateNewUser.Actions].
 */
internal class AuthPfResponse_CreateNewUser_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.CreateNewUser.Actions>() {

  /**
   * The index order here must match the when branches in fromJson: 0 is submit_signup and 1 is
   * back_to_phone_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_signup",
      "back_to_phone_number")

  /**
   * One PfUrl adapter serves both fields, since they share a type.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java,
      emptySet(), "submitSignup")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.CreateNewUser.Actions)"

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUser.Actions {
    var submitSignup: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key is not in options, selectName returns -1 and consumes nothing, so the name and
      // then its value must both be skipped to keep the reader aligned. A repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> submitSignup = pfUrlAdapter.fromJson(reader) ?: throw unexpectedNull("submitSignup",
            "submit_signup", reader)
        1 -> backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw unexpectedNull(
            "backToPhoneNumber", "back_to_phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here. An explicit
    // JSON null was already rejected inside the loop by unexpectedNull.
    return AuthPfResponse.CreateNewUser.Actions(
        submitSignup = submitSignup ?: throw missingProperty("submitSignup", "submit_signup",
            reader),
        backToPhoneNumber = backToPhoneNumber ?: throw missingProperty("backToPhoneNumber",
            "back_to_phone_number", reader)
    )
  }

  /**
   * Keys that fromJson skipped are not kept, so they are lost on a read and write round trip.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.CreateNewUser.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_signup")
    pfUrlAdapter.toJson(writer, value_.submitSignup)
    writer.name("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value_.backToPhoneNumber)
    writer.endObject()
  }
}
