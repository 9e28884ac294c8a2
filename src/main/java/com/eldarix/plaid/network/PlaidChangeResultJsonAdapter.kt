/*
 * Streams PlaidChangeResult to and from JSON with Moshi and hands status to whichever adapter
 * Moshi resolves for PlaidStatus. fromJson collects keys into locals and ignores unknown ones. It
 * requires plaid_status to be present and non-null, and leaves the other two fields optional.
 * toJson writes all three keys in declaration order.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidChangeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidChangeResult>() {

  private val options = JsonReader.Options.of(
      "plaid_status", "plaid_public_token", "plaid_account_id")

  /**
   * Resolved from the Moshi instance, so the rules for parsing PlaidStatus live wherever that
   * type's adapter is registered.
   */
  private val plaidStatusAdapter = moshi.adapter<PlaidStatus>(
      PlaidStatus::class.java, emptySet(), "status")

  private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(), "token")

  /**
   * The capacity of 39 equals the built string's length: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PlaidChangeResult").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaidChangeResult {
    var status: PlaidStatus? = null
    var token: String? = null
    var accountId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status value throws here; a missing key instead throws missingProperty when the
        // object is built.
        0 -> status = plaidStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "plaid_status", reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> accountId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidChangeResult(
        status = status ?: throw Util.missingProperty("status", "plaid_status", reader),
        token = token,
        accountId = accountId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidChangeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_status")
    plaidStatusAdapter.toJson(writer, value_.status)
    writer.name("plaid_public_token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.endObject()
  }
}
