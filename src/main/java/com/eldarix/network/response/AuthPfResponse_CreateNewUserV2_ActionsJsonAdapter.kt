/*
 * Maps CreateNewUserV2.Actions to and from a JSON object whose submit_signup_v2 and
 * back_to_phone_number keys each hold a PfUrl. Both keys are required and neither has a default,
 * so fromJson calls the constructor directly. A JSON null fails during reading, and an absent key
 * fails after the object closes.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AuthPfResponse_CreateNewUserV2_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_signup_v2",
      "back_to_phone_number")

  /**
   * A single PfUrl adapter serves both keys.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitSignupV2")

  public override fun fromJson(reader: JsonReader): Actions {
    var submitSignupV2: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit null throws instead of leaving
        // the field unset.
        0 -> submitSignupV2 = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitSignupV2", "submit_signup_v2", reader)
        1 -> backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backToPhoneNumber", "back_to_phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the error names submit_signup_v2, because arguments are evaluated
    // in order.
    return Actions(
        submitSignupV2 = submitSignupV2 ?:
            throw Util.missingProperty("submitSignupV2", "submit_signup_v2", reader),
        backToPhoneNumber = backToPhoneNumber ?:
            throw Util.missingProperty("backToPhoneNumber", "back_to_phone_number", reader)
    )
  }

  /**
   * Writes both keys every time, in the same order as the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_signup_v2")
    pfUrlAdapter.toJson(writer, value_.submitSignupV2)
    writer.name("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value_.backToPhoneNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2.Actions").append(')')
      }
}
