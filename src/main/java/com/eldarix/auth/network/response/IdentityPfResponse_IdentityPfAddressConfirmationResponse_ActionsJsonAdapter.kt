/*
 * Reads and writes the actions object of the address confirmation response, which holds the two
 * PfUrl values under submit_address_confirmation and edit_address_confirmation. Both are decoded
 * by a single PfUrl adapter taken from Moshi, and both are required. An absent key throws
 * missingProperty, and an explicit JSON null throws unexpectedNull.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfAddressConfirmationResponse_ActionsJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions>() {
  /**
   * Index 0 is the submit link and index 1 is the edit link. These indices are what the when
   * branches in fromJson match on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("submit_address_confirmation", "edit_address_confirmation")

  /**
   * Serves both properties, since they share the type PfUrl.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitAddressConfirmation")

  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions").append(')')
      }

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions {
    var submitAddressConfirmation: PfUrl? = null
    var editAddressConfirmation: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value replaces the earlier one.
        0 -> submitAddressConfirmation = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitAddressConfirmation", "submit_address_confirmation",
            reader)
        1 -> editAddressConfirmation = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("editAddressConfirmation", "edit_address_confirmation",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the presence of each key is checked after the loop, so keys can arrive in any order.
    // Unknown keys, having been skipped, do not affect the result.
    return IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions(submitAddressConfirmation
    ?: throw Util.missingProperty("submitAddressConfirmation", "submit_address_confirmation",
        reader), editAddressConfirmation ?: throw
        Util.missingProperty("editAddressConfirmation", "edit_address_confirmation", reader))
  }

  /**
   * Writes the submit link first and the edit link second, each through the same PfUrl adapter.
   */
  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_address_confirmation")
    pfUrlAdapter.toJson(writer, value_.submitAddressConfirmation)
    writer.name("edit_address_confirmation")
    pfUrlAdapter.toJson(writer, value_.editAddressConfirmation)
    writer.endObject()
  }
}
