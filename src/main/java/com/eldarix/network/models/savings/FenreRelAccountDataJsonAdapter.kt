/*
 * Converts FenreRelAccountData to and from a JSON object with Moshi. Reading walks the object's
 * keys once and matches each against the fixed options table. It keeps the values in locals and
 * builds the data class only after endObject, so the order of keys in the input does not matter.
 * Writing emits all six keys in a fixed order through the same two delegate adapters.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [FenreRelAccountData].
 */
public class FenreRelAccountDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelAccountData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is account_id and 5 is
   * verification_status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id", "account_name",
      "account_number", "account_type", "account_sub_type", "verification_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "accountId")

  /**
   * Shared by the five optional fields; a JSON null for any of them yields a Kotlin null instead
   * of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "accountName")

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
        // A present but null account_id fails here with unexpectedNull, while an absent one fails
        // later with missingProperty; a repeated key keeps the last value read.
        0 ->
          accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
              "account_id", reader)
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
    // Example: {"account_id":"a1"} gives accountId "a1" and null for the other five properties.
    return FenreRelAccountData(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
        accountName = accountName,
        accountNumber = accountNumber,
        accountType = accountType,
        accountSubType = accountSubType,
        verificationStatus = verificationStatus
    )
  }

  /**
   * Null optional fields are still named; whether they appear as null in the output follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelAccountData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
