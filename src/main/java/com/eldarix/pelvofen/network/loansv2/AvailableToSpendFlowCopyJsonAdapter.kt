/*
 * Converts AvailableToSpendFlowCopy to and from a JSON object with Moshi. Nested adapters are
 * fetched once, when the adapter is built. fromJson walks the object key by key, uses the index
 * from selectName to choose an adapter and a local, and then builds the data class from those
 * locals. toJson emits the seven keys in the same order as options. Because every property is
 * nullable, missing keys never cause an error and simply leave nulls.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Building this adapter also builds or looks up the adapter for each nested type, so a type Moshi
 * cannot handle fails here rather than at parse time.
 */
public class AvailableToSpendFlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableToSpendFlowCopy>() {
  /**
   * selectName returns positions in this list, for example 6 for limits_version, and the when
   * branches in fromJson are numbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_to_spend_copy",
      "bank_balance_halfsheet", "pending_transfers", "recent_transactions",
      "available_to_spend_progressive_copy", "bank_balance_halfsheet_progressive",
      "limits_version")

  private val nullableAvailableToSpendCopyAdapter: JsonAdapter<AvailableToSpendCopy?> =
      moshi.adapter(AvailableToSpendCopy::class.java, emptySet(), "availableToSpendCopy")

  private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> =
      moshi.adapter(HalfSheetInfoAffirmark::class.java, emptySet(), "bankBalanceHalfsheet")

  /**
   * Shared by pending_transfers and recent_transactions, since both keys hold the same type.
   */
  private val nullablePendingTransfersRecentTransactionsCopyAdapter:
      JsonAdapter<PendingTransfersRecentTransactionsCopy?> =
      moshi.adapter(PendingTransfersRecentTransactionsCopy::class.java, emptySet(),
      "pendingTransfers")

  private
      /**
       * The last argument is only the property name Moshi reports if the lookup fails; it does not
       * affect parsing.
       */
      val nullableAvailableToSpendProgressiveCopyAdapter:
      JsonAdapter<AvailableToSpendProgressiveCopy?> =
      moshi.adapter(AvailableToSpendProgressiveCopy::class.java, emptySet(),
      "availableToSpendProgressiveCopy")

  private val nullableHalfSheetInfoBankAccountAdapter: JsonAdapter<HalfSheetInfoBankAccount?> =
      moshi.adapter(HalfSheetInfoBankAccount::class.java, emptySet(),
      "bankBalanceHalfsheetProgressive")

  /**
   * Reads limits_version as plain text; the value is kept as is and not interpreted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "limitsVersion")

  /**
   * Capacity 46 matches the result exactly: 21 for the prefix, 24 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = StringBuilder(46)
      .append("GeneratedJsonAdapter(").append("AvailableToSpendFlowCopy").append(')').toString()

  /**
   * beginObject throws if the next token is not an object, so a JSON array or string at this
   * position is rejected before any field is read.
   */
  public override fun fromJson(reader: JsonReader): AvailableToSpendFlowCopy {
    reader.beginObject()
    var availableToSpendCopy: AvailableToSpendCopy? = null
    var bankBalanceHalfsheet: HalfSheetInfoAffirmark? = null
    var pendingTransfers: PendingTransfersRecentTransactionsCopy? = null
    var recentTransactions: PendingTransfersRecentTransactionsCopy? = null
    var availableToSpendProgressiveCopy: AvailableToSpendProgressiveCopy? = null
    var bankBalanceHalfsheetProgressive: HalfSheetInfoBankAccount? = null
    var limitsVersion: String? = null
    // Keys may come in any order; if one repeats, the last occurrence wins because each branch
    // only reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableToSpendCopy = nullableAvailableToSpendCopyAdapter.fromJson(reader)
        1 -> bankBalanceHalfsheet = nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
        2 -> pendingTransfers = nullablePendingTransfersRecentTransactionsCopyAdapter.fromJson(reader)
        3 -> recentTransactions =
            nullablePendingTransfersRecentTransactionsCopyAdapter.fromJson(reader)
        4 -> availableToSpendProgressiveCopy =
            nullableAvailableToSpendProgressiveCopyAdapter.fromJson(reader)
        5 -> bankBalanceHalfsheetProgressive =
            nullableHalfSheetInfoBankAccountAdapter.fromJson(reader)
        // A non-string value under limits_version is rejected by the string adapter rather than
        // converted.
        6 -> limitsVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so unknown
          // keys with complex values do not break the loop.
          reader.skipValue()
        }
      }
    }
    // Must run after the loop has consumed every name, or the reader is left inside the object.
    reader.endObject()
    // An empty object {} produces an instance whose seven properties are all null.
    return AvailableToSpendFlowCopy(
        availableToSpendCopy = availableToSpendCopy,
        bankBalanceHalfsheet = bankBalanceHalfsheet,
        pendingTransfers = pendingTransfers,
        recentTransactions = recentTransactions,
        availableToSpendProgressiveCopy = availableToSpendProgressiveCopy,
        bankBalanceHalfsheetProgressive = bankBalanceHalfsheetProgressive,
        limitsVersion = limitsVersion
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvailableToSpendFlowCopy?) {
    // Only a null top-level value is refused; nested nulls are passed on to the inner adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, so output from toJson is read back by fromJson through
    // the same indices.
    writer.beginObject()
    writer.name("available_to_spend_copy")
    nullableAvailableToSpendCopyAdapter.toJson(writer, value_.availableToSpendCopy)
    writer.name("bank_balance_halfsheet")
    nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.bankBalanceHalfsheet)
    writer.name("pending_transfers")
    nullablePendingTransfersRecentTransactionsCopyAdapter.toJson(writer, value_.pendingTransfers)
    writer.name("recent_transactions")
    nullablePendingTransfersRecentTransactionsCopyAdapter.toJson(writer, value_.recentTransactions)
    writer.name("available_to_spend_progressive_copy")
    nullableAvailableToSpendProgressiveCopyAdapter.toJson(writer,
        value_.availableToSpendProgressiveCopy)
    writer.name("bank_balance_halfsheet_progressive")
    nullableHalfSheetInfoBankAccountAdapter.toJson(writer, value_.bankBalanceHalfsheetProgressive)
    // Whether a null version keeps its key in the output depends on the writer's serializeNulls
    // setting.
    writer.name("limits_version")
    nullableStringAdapter.toJson(writer, value_.limitsVersion)
    writer.endObject()
  }
}
