/*
 * Maps SetLinkedAccountRequestBody to and from a JSON object with four snake_case keys, using one
 * adapter per kind of field. The two ids use a nullable string adapter, the account type uses a
 * non-null string adapter and the status flag uses a boolean adapter. fromJson gathers the values
 * into locals in any key order and builds the body at the end. Only account_type and
 * external_link_status are checked for being absent or null.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetLinkedAccountRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetLinkedAccountRequestBody>() {
  /**
   * Positions 0 to 3 here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("plaid_item_id", "plaid_account_id", "account_type",
      "external_link_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "plaidItemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "externalLinkStatus")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(SetLinkedAccountRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): SetLinkedAccountRequestBody {
    var plaidItemId: String? = null
    var plaidAccountId: String? = null
    var accountType: String? = null
    var externalLinkStatus: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both leave the id null, so the two cases cannot be
        // told apart after parsing.
        0 -> plaidItemId = nullableStringAdapter.fromJson(reader)
        1 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
        2 -> accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
            "account_type", reader)
        // A JSON null or a missing flag is an error, and there is no default of false.
        3 -> externalLinkStatus = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("externalLinkStatus", "external_link_status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetLinkedAccountRequestBody(
        plaidItemId = plaidItemId,
        plaidAccountId = plaidAccountId,
        accountType = accountType ?: throw Util.missingProperty("accountType", "account_type",
            reader),
        externalLinkStatus = externalLinkStatus ?: throw
            Util.missingProperty("externalLinkStatus", "external_link_status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetLinkedAccountRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including null ids. Whether a null id appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaidAccountId)
    writer.name("account_type")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("external_link_status")
    booleanAdapter.toJson(writer, value_.externalLinkStatus)
    writer.endObject()
  }
}
