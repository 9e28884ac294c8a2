/*
 * Reads and writes the Actions object, whose only key, submit_pii_confirmation, is converted to a
 * PfUrl by an adapter obtained from the supplied Moshi. The key must be present and non-null when
 * reading, unknown keys are skipped, and writing always emits the one key.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPiiConfirmationResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfPiiConfirmationResponse.Actions>() {
  /**
   * Holds a single name, so selectName returns 0 for submit_pii_confirmation and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_pii_confirmation")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter<PfUrl>(PfUrl::class.java, emptySet(),
      "submitPiiConfirmation")

  override fun fromJson(reader: JsonReader): IdentityPfPiiConfirmationResponse.Actions {
    var submitPiiConfirmation: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the key throws immediately.
        0 -> submitPiiConfirmation = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitPiiConfirmation", "submit_pii_confirmation",
            reader)
        -1 -> {
          // Unknown keys are consumed with their values and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, throws here after the object has been closed.
    return IdentityPfPiiConfirmationResponse.Actions(submitPiiConfirmation ?:
        throw Util.missingProperty("submitPiiConfirmation", "submit_pii_confirmation",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfPiiConfirmationResponse.Actions?) {
    // A null Actions cannot be written without the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON name is snake_case while the Kotlin property is submitPiiConfirmation.
    writer.name("submit_pii_confirmation")
    pfUrlAdapter.toJson(writer, value_.submitPiiConfirmation)
    writer.endObject()
  }

  override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfPiiConfirmationResponse.Actions")
      append(')')
  }
}
