/*
 * Reads and writes FenreRelAccountData by streaming over a JsonReader and JsonWriter with Moshi.
 * fromJson collects each known key into a local nullable variable, skips unknown keys, and builds
 * the object only after the JSON object closes. toJson writes all six keys in one fixed order. The
 * order of names in options sets the indices that fromJson's when branches match, so the two must
 * change together.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelAccountDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelAccountData>() {

  /**
   * selectName returns the position of the matched name in this list, so reordering entries would
   * swap which field each branch fills.
   */
  private val options = JsonReader.Options.of(
      "account_id", "account_name", "account_number", "account_type", "account_sub_type",
      "verification_status")

  /**
   * Used only for account_id, the one required field.
   */
  private val stringAdapter = moshi.adapter<String>(
      String::class.java, emptySet(), "accountId")

  /**
   * Shared by all five optional fields, so a JSON null there gives a Kotlin null instead of an
   * error.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(), "accountName")

  /**
   * 42 is the length of "GeneratedJsonAdapter(FenreRelAccountData)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("FenreRelAccountData").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelAccountData {
    var accountId: String? = null
    var accountName: String? = null
    var accountNumber: String? = null
    var accountType: String? = null
    var accountSubType: String? = null
    var verificationStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An account_id that is present but null fails here through unexpectedNull; a key that
        // never appears is handled separately after endObject.
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountId", "account_id", reader)
        1 -> accountName = nullableStringAdapter.fromJson(reader)
        2 -> accountNumber = nullableStringAdapter.fromJson(reader)
        3 -> accountType = nullableStringAdapter.fromJson(reader)
        4 -> accountSubType = nullableStringAdapter.fromJson(reader)
        5 -> verificationStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing account_id throws missingProperty here, while the five optional fields stay null
    // when their keys never appeared.
    return FenreRelAccountData(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
        accountName = accountName,
        accountNumber = accountNumber,
        accountType = accountType,
        accountSubType = accountSubType,
        verificationStatus = verificationStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelAccountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with one name() call before each value.
    writer.beginObject()
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("account_name")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("account_number")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("account_type")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("account_sub_type")
    nullableStringAdapter.toJson(writer, value_.accountSubType)
    writer.name("verification_status")
    nullableStringAdapter.toJson(writer, value_.verificationStatus)
    writer.endObject()
  }
}
