/*
 * Converts GetSavingsTransactionDetailViewResponse to and from JSON with Moshi. The constructor
 * looks up one delegate adapter per field type once, and fromJson and toJson reuse them on every
 * call. Reading walks the object key by key, matches names against a fixed option table, keeps
 * values in local variables, and builds the data class only after the object is closed, so the
 * required fields are checked at the end. Writing emits every property in the same order as the
 * option table.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.savings.network.upsells.TransactionViewSavingsDefault
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class GetSavingsTransactionDetailViewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSavingsTransactionDetailViewResponse>() {
  /**
   * Key order here fixes the indices that fromJson matches: index 0 is transaction_type and 9 is
   * generic, so adding or reordering keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transaction_type",
      "transaction_status", "created_at", "crb_transaction_id", "crb_memo_id", "tank_transfer_id",
      "savings_default", "taa_affirm_card", "taa_loan", "generic")

  /**
   * fromJson expects this adapter to give null for a JSON null, so the caller can raise
   * unexpectedNull itself.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "transactionType")

  private val getSavingsTransactionDetailViewTransactionStatusAdapter: JsonAdapter<GetSavingsTransactionDetailViewTransactionStatus>
      = moshi.adapter(GetSavingsTransactionDetailViewTransactionStatus::class.java,
      kotlin.collections.emptySet(), "transactionStatus")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      kotlin.collections.emptySet(), "createdAt")

  /**
   * All three optional id strings share this adapter; its nullable declared type lets a JSON null
   * pass through as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "crbTransactionId")

  private val
      nullableTransactionViewSavingsDefaultAdapter: JsonAdapter<TransactionViewSavingsDefault?> =
      moshi.adapter(TransactionViewSavingsDefault::class.java, kotlin.collections.emptySet(),
      "savingsDefault")

  private val
      nullableTransactionViewTAAAffirmCardAdapter: JsonAdapter<TransactionViewTAAAffirmCard?> =
      moshi.adapter(TransactionViewTAAAffirmCard::class.java, kotlin.collections.emptySet(),
      "taaAffirmCard")

  private val nullableTransactionViewTAALoanAdapter: JsonAdapter<TransactionViewTAALoan?> =
      moshi.adapter(TransactionViewTAALoan::class.java, kotlin.collections.emptySet(), "taaLoan")

  private val
      nullableTransactionViewSavingsGenericAdapter: JsonAdapter<TransactionViewSavingsGeneric?> =
      moshi.adapter(TransactionViewSavingsGeneric::class.java, kotlin.collections.emptySet(),
      "generic")

  public override fun toString(): String =
      buildString(61) { append("GeneratedJsonAdapter(GetSavingsTransactionDetailViewResponse)") }

  /**
   * For example, an object with only transaction_type, transaction_status, created_at and an extra
   * key yields a response with all seven optional fields null, and the extra key is ignored. A
   * repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): GetSavingsTransactionDetailViewResponse {
    var transactionType: String? = null
    var transactionStatus: GetSavingsTransactionDetailViewTransactionStatus? = null
    var createdAt: Date? = null
    var crbTransactionId: String? = null
    var crbMemoId: String? = null
    var tankTransferId: String? = null
    var savingsDefault: TransactionViewSavingsDefault? = null
    var taaAffirmCard: TransactionViewTAAAffirmCard? = null
    var taaLoan: TransactionViewTAALoan? = null
    var generic: TransactionViewSavingsGeneric? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with JSON null fails here at once, while a key that never appears
        // is caught after endObject by missingProperty; both errors name the property and the wire
        // key.
        0 -> transactionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionType", "transaction_type", reader)
        1 -> transactionStatus =
            getSavingsTransactionDetailViewTransactionStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionStatus", "transaction_status", reader)
        2 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        // Optional fields keep a JSON null as null, and a key that never appears leaves the
        // initial null.
        3 -> crbTransactionId = nullableStringAdapter.fromJson(reader)
        4 -> crbMemoId = nullableStringAdapter.fromJson(reader)
        5 -> tankTransferId = nullableStringAdapter.fromJson(reader)
        6 -> savingsDefault = nullableTransactionViewSavingsDefaultAdapter.fromJson(reader)
        7 -> taaAffirmCard = nullableTransactionViewTAAAffirmCardAdapter.fromJson(reader)
        8 -> taaLoan = nullableTransactionViewTAALoanAdapter.fromJson(reader)
        9 -> generic = nullableTransactionViewSavingsGenericAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so when several required fields are absent the error
    // reports transaction_type first.
    return GetSavingsTransactionDetailViewResponse(
        transactionType = transactionType ?: throw Util.missingProperty("transactionType",
            "transaction_type", reader),
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus",
            "transaction_status", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        crbTransactionId = crbTransactionId,
        crbMemoId = crbMemoId,
        tankTransferId = tankTransferId,
        savingsDefault = savingsDefault,
        taaAffirmCard = taaAffirmCard,
        taaLoan = taaLoan,
        generic = generic
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSavingsTransactionDetailViewResponse?):
      Unit {
    // The parameter is nullable only to match JsonAdapter's signature; a null value must go
    // through a nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option-table order, and each optional property is passed to its adapter
    // even when null rather than being skipped here.
    writer.beginObject()
    writer.name("transaction_type")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("transaction_status")
    getSavingsTransactionDetailViewTransactionStatusAdapter.toJson(writer, value_.transactionStatus)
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
}
