/*
 * Converts WebActivityTransactionDetails to and from a JSON object. fromJson reads keys in any
 * order into nullable locals and skips unknown ones. After endObject it builds the instance and
 * fails if status or date never appeared. Two String adapters split the work: stringAdapter
 * rejects null for the required fields, and nullableStringAdapter passes null through for the two
 * account fields.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class WebActivityTransactionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebActivityTransactionDetails>() {
  /**
   * Positions 0 to 3 here are the indices the when in fromJson switches on, so any reordering of
   * this list must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "date", "from_account",
      "to_account")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fromAccount")

  override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(WebActivityTransactionDetails)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WebActivityTransactionDetails {
    var status: String? = null
    var date: String? = null
    var fromAccount: String? = null
    var toAccount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        // An absent key and an explicit null both leave fromAccount null, so the two cases cannot
        // be told apart after parsing.
        2 -> fromAccount = nullableStringAdapter.fromJson(reader)
        3 -> toAccount = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return WebActivityTransactionDetails(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        fromAccount = fromAccount,
        toAccount = toAccount
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WebActivityTransactionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("from_account")
    // For a null account the nullable adapter writes a JSON null, and the writer's serializeNulls
    // setting decides whether the from_account key is kept in the output.
    nullableStringAdapter.toJson(writer, value_.fromAccount)
    writer.name("to_account")
    nullableStringAdapter.toJson(writer, value_.toAccount)
    writer.endObject()
  }
}
