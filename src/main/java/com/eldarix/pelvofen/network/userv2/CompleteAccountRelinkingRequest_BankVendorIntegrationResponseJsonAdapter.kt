/*
 * Reads and writes the nested BankVendorIntegrationResponse object, which has two required string
 * keys, access_token and checking_account_id. One String adapter serves both fields. fromJson
 * skips unknown keys and rejects an explicit null as soon as it is read. It rejects a missing key
 * once the object has been closed. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class CompleteAccountRelinkingRequest_BankVendorIntegrationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompleteAccountRelinkingRequest.BankVendorIntegrationResponse>() {
  /**
   * The order of these keys gives the selectName indexes: 0 for access_token and 1 for
   * checking_account_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "checking_account_id")

  /**
   * Shared by both fields, since both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accessToken", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(83,
      "GeneratedJsonAdapter(CompleteAccountRelinkingRequest.BankVendorIntegrationResponse)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): CompleteAccountRelinkingRequest.BankVendorIntegrationResponse {
    reader.beginObject()
    var accessToken: String? = null
    var checkingAccountId: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values, so extra fields the
      // server adds do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          // A JSON null here throws at once rather than waiting for the missing-key check.
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
        }
        1 -> {
          checkingAccountId = stringAdapter.fromJson(reader)
          if (checkingAccountId == null) {
            throw Util.unexpectedNull("checkingAccountId", "checking_account_id", reader)
          }
        }
      }
    }
    reader.endObject()
    // For example, {"access_token": "x"} gets through the loop but throws here because
    // checking_account_id was never set.
    if (accessToken == null) {
      throw Util.missingProperty("accessToken", "access_token", reader)
    }
    if (checkingAccountId == null) {
      throw Util.missingProperty("checkingAccountId", "checking_account_id", reader)
    }
    return CompleteAccountRelinkingRequest.BankVendorIntegrationResponse(
        accessToken = accessToken,
        checkingAccountId = checkingAccountId
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CompleteAccountRelinkingRequest.BankVendorIntegrationResponse?) {
    // Non-null only: wrap the adapter with nullSafe() if null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("checking_account_id")
    stringAdapter.toJson(writer, value_.checkingAccountId)
    writer.endObject()
  }
}
