/*
 * Converts CompleteAccountRelinkingRequest to and from a JSON object with snake_case keys, handing
 * each field to its own adapter built once in the constructor. fromJson gathers values in local
 * variables as the keys arrive, in any order. It checks the two required fields only after the
 * object is closed. toJson always writes all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class CompleteAccountRelinkingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompleteAccountRelinkingRequest>() {
  /**
   * The position of each key is the index selectName returns, so the when branches 0, 1 and 2 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_vendor_integration_response",
      "bank_vendor_name", "backing_account_id")

  private val bankVendorIntegrationResponseAdapter:
      JsonAdapter<CompleteAccountRelinkingRequest.BankVendorIntegrationResponse> =
      MoshiAdapterLookup.adapterFor(moshi,
      CompleteAccountRelinkingRequest.BankVendorIntegrationResponse::class.java,
      "bankVendorIntegrationResponse", "adapter(...)")

  private val bankVendorNameAdapter: JsonAdapter<BankVendorName> =
      MoshiAdapterLookup.adapterFor(moshi, BankVendorName::class.java, "bankVendorName",
      "adapter(...)")

  /**
   * Looked up with the boxed Integer class, which matches the nullable Int field it serves.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "backingAccountId",
      "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(CompleteAccountRelinkingRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): CompleteAccountRelinkingRequest {
    reader.beginObject()
    var bankVendorIntegrationResponse: CompleteAccountRelinkingRequest.BankVendorIntegrationResponse? =
        null
    var bankVendorName: BankVendorName? = null
    var backingAccountId: Int? = null
    while (reader.hasNext()) {
      // A key not in options gives -1, and both its name and its value are skipped so the reader
      // stays in step with the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bankVendorIntegrationResponse = bankVendorIntegrationResponseAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails at once with a JsonDataException that
          // names both the Kotlin name and the JSON name.
          if (bankVendorIntegrationResponse == null) {
            throw Util.unexpectedNull("bankVendorIntegrationResponse", "bank_vendor_integration_response", reader)
          }
        }
        1 -> {
          bankVendorName = bankVendorNameAdapter.fromJson(reader)
          if (bankVendorName == null) {
            throw Util.unexpectedNull("bankVendorName", "bank_vendor_name", reader)
          }
        }
        // backing_account_id is optional: an explicit null and an absent key both leave it null,
        // and if the key repeats, the last value wins.
        2 -> backingAccountId = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // These checks come after endObject, so a payload with only bank_vendor_name fails here with
    // missingProperty, not inside the loop.
    if (bankVendorIntegrationResponse == null) {
      throw Util.missingProperty("bankVendorIntegrationResponse", "bank_vendor_integration_response", reader)
    }
    if (bankVendorName == null) {
      throw Util.missingProperty("bankVendorName", "bank_vendor_name", reader)
    }
    return CompleteAccountRelinkingRequest(
        bankVendorIntegrationResponse = bankVendorIntegrationResponse,
        bankVendorName = bankVendorName,
        backingAccountId = backingAccountId
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CompleteAccountRelinkingRequest?) {
    // Null input is rejected, so any caller that must write null has to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_vendor_integration_response")
    bankVendorIntegrationResponseAdapter.toJson(writer, value_.bankVendorIntegrationResponse)
    writer.name("bank_vendor_name")
    bankVendorNameAdapter.toJson(writer, value_.bankVendorName)
    writer.name("backing_account_id")
    nullableIntAdapter.toJson(writer, value_.backingAccountId)
    writer.endObject()
  }
}
