/*
 * Converts UpdateAccountRequest to and from a JSON object with Moshi. fromJson accepts keys in any
 * order and passes each value to the enum adapter or the shared nullable-string adapter. It skips
 * unknown keys, then builds the request once the object closes. toJson always writes all three
 * keys in a fixed order, even when the token or account id is null.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateAccountRequest>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the 0, 1
   * and 2 branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("plaid_status", "plaid_public_token", "plaid_account_id")
  private val plaidStatusAdapter: JsonAdapter<UpdateAccountRequest.PlaidStatus> =
      moshi.adapter(
          UpdateAccountRequest.PlaidStatus::class.java, emptySet(), "plaidStatus")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plaidPublicToken")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAccountRequest {
    reader.beginObject()
    var plaidStatus: UpdateAccountRequest.PlaidStatus? = null
    var plaidPublicToken: String? = null
    var plaidAccountId: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; duplicate keys simply overwrite the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          plaidStatus = plaidStatusAdapter.fromJson(reader)
          // An explicit JSON null for plaid_status fails here, while a missing key is caught after
          // the loop.
          if (plaidStatus == null) {
            throw Util.unexpectedNull("plaidStatus", "plaid_status", reader)
          }
        }
        1 -> {
          plaidPublicToken = nullableStringAdapter.fromJson(reader)
          // no null check - nullable property
          }
        2 -> {
          plaidAccountId = nullableStringAdapter.fromJson(reader)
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
    // Throws if plaid_status never appeared, so the object must contain that key; absent token or
    // id stay null.
    return UpdateAccountRequest(
        plaidStatus = plaidStatus ?: throw Util.missingProperty("plaidStatus", "plaid_status", reader),
        plaidPublicToken = plaidPublicToken,
        plaidAccountId = plaidAccountId
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAccountRequest?) {
    // A null request is rejected rather than written as JSON null, unless the caller wraps this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
