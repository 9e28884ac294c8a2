package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rn.c_2

/**
 * The [JsonAdapter] for [FenreRelAccountData].
 */
public class FenreRelAccountDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelAccountData>() {
  /**
   * Positions 0 to 5 match the branch numbers in fromJson. Only position 0 is read through the
   * non-null adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id", "account_name",
      "account_number", "account_type", "account_sub_type", "verification_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "accountId")

  /**
   * One nullable adapter serves all five optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "accountName")

  /**
   * 42 = 21 for "GeneratedJsonAdapter(" + 20 for the class name + 1 for ")".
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
    reader.b()

    while (reader.h()) {
      when (reader.C0(options)) {
        // An explicit null for account_id throws here, not at construction.
        0 ->
          accountId = stringAdapter.fromJson(reader) ?: throw c_2.v("accountId",
              "account_id", reader)
        // For optional fields, an absent key and an explicit null both leave null. A repeated key
        // keeps the last value.
        1 -> accountName = nullableStringAdapter.fromJson(reader)
        2 -> accountNumber = nullableStringAdapter.fromJson(reader)
        3 -> accountType = nullableStringAdapter.fromJson(reader)
        4 -> accountSubType = nullableStringAdapter.fromJson(reader)
        5 -> verificationStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.T0()
          reader.U0()
        }
      }
    }
    reader.e()
    // Only accountId can throw here, and only when account_id never appeared.
    return FenreRelAccountData(
        accountId = accountId ?: throw c_2.m("accountId", "account_id", reader),
        accountName = accountName,
        accountNumber = accountNumber,
        accountType = accountType,
        accountSubType = accountSubType,
        verificationStatus = verificationStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelAccountData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six fields are handled on every call in a fixed order, including those whose value is
    // null.
    writer.d()
    writer.E("account_id")
    stringAdapter.toJson(writer, value_.accountId)
    writer.E("account_name")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.E("account_number")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.E("account_type")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.E("account_sub_type")
    nullableStringAdapter.toJson(writer, value_.accountSubType)
    writer.E("verification_status")
    nullableStringAdapter.toJson(writer, value_.verificationStatus)
    writer.i()
  }
}
