/*
 * Converts BankAccountConfirmationRequest to and from JSON under the keys account_number and type.
 * Both fields are strings handled by one shared adapter. Parsing requires both keys with non-null
 * values and ignores extra keys. Writing always emits both keys.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BankAccountConfirmationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankAccountConfirmationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account_number", "type")

  /**
   * One string adapter serves both accountNumber and type, since both map to non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BankAccountConfirmationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): BankAccountConfirmationRequest {
    var accountNumber: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountNumber", "account_number", reader)
        // Index 1 maps to the "type" key because of its position in options above.
        1 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"account_number": "x"} with no type key gets this far and throws the
    // missing-property error for type.
    return BankAccountConfirmationRequest(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "account_number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null request is rejected, and callers that need null output must wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: BankAccountConfirmationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
