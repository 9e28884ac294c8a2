/*
 * Converts connection metadata between JSON and FenreRelConnectionMetadataData using Moshi.
 * Reading walks the object once, matching each key against a fixed name table and passing the
 * value to a list or string adapter. Unknown keys are skipped. Writing emits the five keys in a
 * fixed order, each through the same adapters.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FenreRelConnectionMetadataDataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelConnectionMetadataData>() {
  /**
   * The index order here must match the branches in fromJson: selectName returns 0 for accounts
   * through 4 for plaid_item_id, or -1 for a name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "accounts",
      "institution_id",
      "institution_name",
      "link_session_id",
      "plaid_item_id")

  private val listOfFenreRelAccountDataAdapter: JsonAdapter<List<FenreRelAccountData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FenreRelAccountData::class.java),
      emptySet(), "accounts")

  /**
   * All three optional string fields share this adapter, and a JSON null becomes a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "institutionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkSessionId")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FenreRelConnectionMetadataData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelConnectionMetadataData {
    var accounts: List<FenreRelAccountData>? = null
    var institutionId: String? = null
    var institutionName: String? = null
    var linkSessionId: String? = null
    var plaidItemId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for accounts throws at once, while a key that never appears is caught
        // only after the loop.
        0 -> accounts = listOfFenreRelAccountDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accounts", "accounts", reader)
        1 -> institutionId = nullableStringAdapter.fromJson(reader)
        2 -> institutionName = nullableStringAdapter.fromJson(reader)
        3 -> linkSessionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("linkSessionId", "link_session_id", reader)
        4 -> plaidItemId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName leaves the value pending, so skipValue must follow to keep the reader
          // positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still unset here means its key never appeared. For example, an object
    // holding only accounts fails on link_session_id.
    return FenreRelConnectionMetadataData(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
        institutionId = institutionId,
        institutionName = institutionName,
        linkSessionId = linkSessionId ?: throw Util.missingProperty("linkSessionId",
            "link_session_id", reader),
        plaidItemId = plaidItemId
    )
  }

  /**
   * A null top-level value throws instead of writing JSON null. Optional fields are passed as they
   * are to the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelConnectionMetadataData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("accounts")
      listOfFenreRelAccountDataAdapter.toJson(writer, value_.accounts)
      writer.name("institution_id")
      nullableStringAdapter.toJson(writer, value_.institutionId)
      writer.name("institution_name")
      nullableStringAdapter.toJson(writer, value_.institutionName)
      writer.name("link_session_id")
      stringAdapter.toJson(writer, value_.linkSessionId)
      writer.name("plaid_item_id")
      nullableStringAdapter.toJson(writer, value_.plaidItemId)
      writer.endObject() }
}
