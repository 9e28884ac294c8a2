/*
 * Reads and writes GetSavingsTransactionDetailViewResponse as a JSON object with nine keys. Each
 * property type gets one delegate adapter, built from Moshi when this adapter is constructed; the
 * three optional string ids share a single delegate. fromJson collects values into locals in
 * whatever key order the JSON uses. It builds the data class only after the object ends, and that
 * is where missing required keys are detected. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class GetSavingsTransactionDetailViewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSavingsTransactionDetailViewResponse>() {

  /**
   * Positions here must match the when branches in fromJson: index 0 is transaction_type and index
   * 8 is generic, so reordering one without the other mislabels fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "transaction_type",
    "created_at",
    "crb_transaction_id",
    "crb_memo_id",
    "tank_transfer_id",
    "savings_default",
    "taa_affirm_card",
    "taa_loan",
    "generic",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "transactionType",
  )

  /**
   * Moshi's built-in adapters do not cover java.util.Date, so the supplied Moshi must have one
   * registered; otherwise building this adapter fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
    Date::class.java,
    emptySet(),
    "createdAt",
  )

  /**
   * Shared by crb_transaction_id, crb_memo_id and tank_transfer_id, since all three are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "crbTransactionId",
  )

  private val nullableTransactionViewSavingsDefaultAdapter:
      JsonAdapter<TransactionViewSavingsDefault?> = moshi.adapter(
        TransactionViewSavingsDefault::class.java,
        emptySet(),
        "savingsDefault",
      )

  private val nullableTransactionViewTAAAffirmCardAdapter:
      JsonAdapter<TransactionViewTAAAffirmCard?> = moshi.adapter(
        TransactionViewTAAAffirmCard::class.java,
        emptySet(),
        "taaAffirmCard",
      )

  private val nullableTransactionViewTAALoanAdapter: JsonAdapter<TransactionViewTAALoan?> =
      moshi.adapter(
        TransactionViewTAALoan::class.java,
        emptySet(),
        "taaLoan",
      )

  private val nullableTransactionViewSavingsGenericAdapter:
      JsonAdapter<TransactionViewSavingsGeneric?> = moshi.adapter(
        TransactionViewSavingsGeneric::class.java,
        emptySet(),
        "generic",
      )

  /**
   * Every local starts null, so a key that never appears stays null: optional fields pass through
   * that way, and required ones are checked after the loop.
   */
  override fun fromJson(reader: JsonReader): GetSavingsTransactionDetailViewResponse {
    var result0: String? = null
    var result1: Date? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: TransactionViewSavingsDefault? = null
    var result6: TransactionViewTAAAffirmCard? = null
    var result7: TransactionViewTAALoan? = null
    var result8: TransactionViewSavingsGeneric? = null
    reader.beginObject()
    // A duplicate key overwrites the earlier value, so the last occurrence wins for every field.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for transaction_type throws unexpectedNull at once. This is
        // distinct from an absent key, which missingProperty reports after the loop.
        0 -> {
          // transactionType
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionType",
              "transaction_type",
              reader,
          )
        }
        1 -> {
          // createdAt
          result1 = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        2 -> {
          // crbTransactionId
          result2 = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // crbMemoId
          result3 = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // tankTransferId
          result4 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // savingsDefault
          result5 = nullableTransactionViewSavingsDefaultAdapter.fromJson(reader)
        }
        6 -> {
          // taaAffirmCard
          result6 = nullableTransactionViewTAAAffirmCardAdapter.fromJson(reader)
        }
        7 -> {
          // taaLoan
          result7 = nullableTransactionViewTAALoanAdapter.fromJson(reader)
        }
        8 -> {
          // generic
          result8 = nullableTransactionViewSavingsGenericAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed; after only skipName, the next selectName would run at a value
          // position and fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"created_at": …} with no transaction_type reaches here with result0 still null,
    // and missingProperty names both "transactionType" and "transaction_type".
    return GetSavingsTransactionDetailViewResponse(
        transactionType = result0 ?: throw Util.missingProperty("transactionType",
            "transaction_type", reader),
        createdAt = result1 ?: throw Util.missingProperty("createdAt", "created_at", reader),
        crbTransactionId = result2,
        crbMemoId = result3,
        tankTransferId = result4,
        savingsDefault = result5,
        taaAffirmCard = result6,
        taaLoan = result7,
        generic = result8,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSavingsTransactionDetailViewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, whatever order they were read in.
    writer.name("transaction_type")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("crb_transaction_id")
    nullableStringAdapter.toJson(writer, value_.crbTransactionId)
    writer.name("crb_memo_id")
    nullableStringAdapter.toJson(writer, value_.crbMemoId)
    writer.name("tank_transfer_id")
    nullableStringAdapter.toJson(writer, value_.tankTransferId)
    writer.name("savings_default")
    nullableTransactionViewSavingsDefaultAdapter.toJson(writer, value_.savingsDefault)
    writer.name("taa_affirm_card")
    nullableTransactionViewTAAAffirmCardAdapter.toJson(writer, value_.taaAffirmCard)
    writer.name("taa_loan")
    nullableTransactionViewTAALoanAdapter.toJson(writer, value_.taaLoan)
    writer.name("generic")
    nullableTransactionViewSavingsGenericAdapter.toJson(writer, value_.generic)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact output length: 21 characters of prefix, plus 39 of class name,
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("GetSavingsTransactionDetailViewResponse").append(')')
  }
}
