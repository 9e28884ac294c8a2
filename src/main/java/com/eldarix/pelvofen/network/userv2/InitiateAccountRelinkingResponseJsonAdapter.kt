/*
 * Converts InitiateAccountRelinkingResponse to and from a JSON object with the keys plaid_token,
 * vendor and backing_account_id. Each value goes through an adapter taken from the Moshi instance
 * at construction. fromJson collects values into local variables while scanning the object, then
 * checks that plaid_token was seen before it builds the response. toJson writes all three keys in
 * a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitiateAccountRelinkingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateAccountRelinkingResponse>() {
  /**
   * selectName returns the position in this list: 0 for plaid_token, 1 for vendor, 2 for
   * backing_account_id, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_token", "vendor",
      "backing_account_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "plaidToken")

  private val nullableBankVendorNameAdapter: JsonAdapter<BankVendorName?> =
      moshi.adapter(BankVendorName::class.java, emptySet(), "vendor")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads and writes as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "backingAccountId")

  override fun toString(): String = "GeneratedJsonAdapter(InitiateAccountRelinkingResponse)"

  override fun fromJson(reader: JsonReader): InitiateAccountRelinkingResponse {
    var plaidToken: String? = null
    var vendor: BankVendorName? = null
    var backingAccountId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A plaid_token that is present but null fails here at once, while an absent one fails
        // only after the whole object is read.
        0 -> plaidToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidToken",
            "plaid_token", reader)
        1 -> vendor = nullableBankVendorNameAdapter.fromJson(reader)
        2 -> backingAccountId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (plaidToken == null) throw Util.missingProperty("plaidToken", "plaid_token", reader)

    return InitiateAccountRelinkingResponse(
        plaidToken = plaidToken,
        vendor = vendor,
        backingAccountId = backingAccountId
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateAccountRelinkingResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("plaid_token")
    stringAdapter.toJson(writer, value_.plaidToken)

    writer.name("vendor")
    // Whether a null vendor or backing_account_id still produces its key depends on the writer's
    // serializeNulls setting.
    nullableBankVendorNameAdapter.toJson(writer, value_.vendor)

    writer.name("backing_account_id")
    nullableIntAdapter.toJson(writer, value_.backingAccountId)

    writer.endObject()
  }
}
