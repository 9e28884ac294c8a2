/*
 * Converts UpdateAccountResponse to and from JSON through three child adapters taken from Moshi.
 * Each key, update_status, plaid_token and failure_reason, is matched by its Options index.
 * update_status is the only required key. The other two default to null when absent or null.
 * Unknown keys are skipped, and writing always emits the three names in a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAccountResponse>() {
  /**
   * Positions 0, 1 and 2 correspond to the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("update_status",
      "plaid_token",
      "failure_reason")

  private val updateStatusAdapter:
    JsonAdapter<UpdateAccountResponse.UpdateStatus> =
    moshi.adapter(UpdateAccountResponse.UpdateStatus::class.java, emptySet(),
      "updateStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "plaidToken")

  private val nullableFailureReasonAdapter:
    JsonAdapter<UpdateAccountResponse.FailureReason?> =
    moshi.adapter(UpdateAccountResponse.FailureReason::class.java, emptySet(), "failureReason")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(UpdateAccountResponse)")
  }

  override fun fromJson(reader: JsonReader): UpdateAccountResponse {
    var updateStatus: UpdateAccountResponse.UpdateStatus? = null
    var plaidToken: String? = null
    var failureReason: UpdateAccountResponse.FailureReason? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            // An explicit null throws unexpectedNull here. A missing key is caught by the
            // missingProperty check at construction.
            updateStatus = updateStatusAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("updateStatus", "update_status", reader)
        }
        1 -> plaidToken = nullableStringAdapter.fromJson(reader)
        // failure_reason is read independently of update_status, so a success response can still
        // carry one.
        2 -> failureReason = nullableFailureReasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"update_status":"fail","failure_reason":"plaid_token"} yields fail, a null
    // plaidToken and FailureReason.plaid_token.
    return UpdateAccountResponse(
        updateStatus = updateStatus ?: throw Util.missingProperty("updateStatus", "update_status",
            reader),
        plaidToken = plaidToken,
        failureReason = failureReason,
    )
  }

  /**
   * A null response throws instead of writing JSON null, so nullable output needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update_status")
    updateStatusAdapter.toJson(writer, value_.updateStatus)
    writer.name("plaid_token")
    nullableStringAdapter.toJson(writer, value_.plaidToken)
    writer.name("failure_reason")
    nullableFailureReasonAdapter.toJson(writer, value_.failureReason)
    writer.endObject()
  }
}
