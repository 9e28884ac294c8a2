/*
 * Converts UpdateAccountResponse to and from JSON with Moshi. fromJson accepts the two keys in any
 * order and skips any others. It requires update_status to be present and non-null, while
 * plaid_token may be missing or null. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateAccountResponse>() {
  /**
   * Index 0 maps to update_status and 1 to plaid_token in the when below, so reordering these
   * names would swap the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("update_status", "plaid_token")
  private val updateStatusAdapter: JsonAdapter<UpdateAccountResponse.UpdateStatus> =
      moshi.adapter(
          UpdateAccountResponse.UpdateStatus::class.java, emptySet(), "updateStatus")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plaidToken")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAccountResponse {
    reader.beginObject()
    var updateStatus: UpdateAccountResponse.UpdateStatus? = null
    var plaidToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An update_status value that is not a known enum constant is handled by the enum
          // adapter, before the null check below.
          updateStatus = updateStatusAdapter.fromJson(reader)
          if (updateStatus == null) {
            throw Util.unexpectedNull("updateStatus", "update_status", reader)
          }
        }
        1 -> {
          plaidToken = nullableStringAdapter.fromJson(reader)
          // no null check - nullable property
          }
        -1 -> {
          // unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no update_status key fails here with a missing-property error, not a null-value
    // error.
    return UpdateAccountResponse(
        updateStatus = updateStatus ?: throw Util.missingProperty("updateStatus", "update_status", reader),
        plaidToken = plaidToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAccountResponse?) {
    // Null responses are not written as JSON null; callers must use nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update_status")
    updateStatusAdapter.toJson(writer, value_.updateStatus)
    writer.name("plaid_token")
    nullableStringAdapter.toJson(writer, value_.plaidToken)
    writer.endObject()
  }
}
