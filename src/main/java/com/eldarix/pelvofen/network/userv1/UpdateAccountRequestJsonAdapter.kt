/*
 * Converts UpdateAccountRequest to and from JSON using the keys plaid_status, plaid_public_token
 * and plaid_account_id. plaid_status must be present and non-null. Both token fields default to
 * null and share one nullable String adapter. Unknown keys are skipped, so extra keys do not fail
 * parsing.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAccountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_status",
      "plaid_public_token", "plaid_account_id")

  private val plaidStatusAdapter:
    JsonAdapter<UpdateAccountRequest.PlaidStatus> =
    moshi.adapter(UpdateAccountRequest.PlaidStatus::class.java, emptySet(), "plaidStatus")

  /**
   * One adapter serves both String fields, including plaid_account_id, even though it was
   * requested under the plaidPublicToken name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "plaidPublicToken")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(UpdateAccountRequest)")
  }

  override fun fromJson(reader: JsonReader): UpdateAccountRequest {
    var plaidStatus: UpdateAccountRequest.PlaidStatus? = null
    var plaidPublicToken: String? = null
    var plaidAccountId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        // An explicit null for plaid_status fails here with unexpectedNull. A missing key fails
        // later with missingProperty.
        0 -> {
            plaidStatus = plaidStatusAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("plaidStatus", "plaid_status", reader)
        }
        1 -> plaidPublicToken = nullableStringAdapter.fromJson(reader)
        2 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"plaid_public_token":"t"} reaches here with plaidStatus still null, so
    // missingProperty is thrown.
    return UpdateAccountRequest(
        plaidStatus = plaidStatus ?: throw Util.missingProperty("plaidStatus", "plaid_status",
            reader),
        plaidPublicToken = plaidPublicToken,
        plaidAccountId = plaidAccountId,
    )
  }

  /**
   * A null request throws instead of being written as JSON null. Wrap the adapter with nullSafe()
   * to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_status")
    plaidStatusAdapter.toJson(writer, value_.plaidStatus)
    writer.name("plaid_public_token")
    nullableStringAdapter.toJson(writer, value_.plaidPublicToken)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaidAccountId)
    writer.endObject()
  }
}
