/*
 * Converts the Actions object of an email verification response to and from JSON with Moshi, using
 * a single key, submit_email_verification, whose value is read and written by the PfUrl adapter.
 * Reading loops over the object's names and keeps the last value seen for that key. It skips every
 * other name, then builds Actions only if the key was found.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfEmailVerificationResponse_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Actions>() {
  /**
   * selectName returns index 0 only for submit_email_verification and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_email_verification")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java,
      emptySet(), "submitEmailVerification")

  override fun fromJson(reader: JsonReader): Actions {
    reader.beginObject()
    var submitEmailVerification: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // loop, when Actions is built.
          submitEmailVerification = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitEmailVerification", "submit_email_verification",
              reader)
        }
        -1 -> {
          // Both the unknown name and its whole value are skipped, so the reader sits at the next
          // entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions(
        submitEmailVerification = submitEmailVerification ?: throw Util.missingProperty("submitEmailVerification",
            "submit_email_verification", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_email_verification")
    pfUrlAdapter.toJson(writer, value_.submitEmailVerification)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions)"
}
