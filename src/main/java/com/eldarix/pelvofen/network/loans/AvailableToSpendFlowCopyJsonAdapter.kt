/*
 * Reads and writes AvailableToSpendFlowCopy as JSON through Moshi. The constructor asks Moshi for
 * one adapter per distinct property type. fromJson walks the object's keys, matches each against
 * the options table by index and hands the value to the right adapter, then builds the data class.
 * toJson writes all nine keys in a fixed order through the same adapters, so the options order and
 * the when branches must stay in step.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NewApi", "ArrayInDataClass", "ExplicitCollectionElementAccess", "LocalVariableName", "PropertyName", "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantVisibilityModifier", "ReplaceArrayEqualityOpWithArraysEquals", "ReplaceJavaStaticMethodWithKotlinAnalog", "ReplaceNotNullAssertionWithElvisReturn", "ReplacePutWithAssignment", "UNCHECKED_CAST", "UnusedPrivateProperty")
public class AvailableToSpendFlowCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableToSpendFlowCopy>() {
  /**
   * selectName returns a key's position in this list, so index 0 is available_to_spend_copy and
   * index 8 is limits_version. Inserting or reordering names shifts every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_to_spend_copy",
      "bank_balance_halfsheet", "pending_transfers", "recent_transactions",
      "available_to_spend_progressive_copy", "bank_balance_halfsheet_progressive",
      "progressive_limit_copy", "taa_savings_amount", "limits_version")

  private val nullableAvailableToSpendCopyAdapter: JsonAdapter<AvailableToSpendCopy?> =
      moshi.adapter(AvailableToSpendCopy::class.java, emptySet(), "availableToSpendCopy")

  private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> =
      moshi.adapter(HalfSheetInfoAffirmark::class.java, emptySet(), "bankBalanceHalfsheet")

  /**
   * This single adapter serves both pendingTransfers and recentTransactions because they share a
   * type. The field name argument names only the first of them.
   */
  private val nullableAvailableToSpendCalculationDetailsAdapter:
      JsonAdapter<AvailableToSpendCalculationDetails?> =
      moshi.adapter(AvailableToSpendCalculationDetails::class.java, emptySet(), "pendingTransfers")

  private val nullableAvailableToSpendProgressiveCopyAdapter:
      JsonAdapter<AvailableToSpendProgressiveCopy?> =
      moshi.adapter(AvailableToSpendProgressiveCopy::class.java, emptySet(),
      "availableToSpendProgressiveCopy")

  private val nullableHalfSheetInfoBankAccountAdapter: JsonAdapter<HalfSheetInfoBankAccount?> =
      moshi.adapter(HalfSheetInfoBankAccount::class.java, emptySet(), "bankBalanceHalfsheetProgressive")

  private val nullableProgressiveLimitCopyAdapter: JsonAdapter<ProgressiveLimitCopy?> =
      moshi.adapter(ProgressiveLimitCopy::class.java, emptySet(), "progressiveLimitCopy")

  private val nullableMoneyAdapter: JsonAdapter<Money?> =
      moshi.adapter(Money::class.java, emptySet(), "taaSavingsAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "limitsVersion")

  /**
   * Capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AvailableToSpendFlowCopy").append(')') }

  /**
   * Every property starts at null, so a key that never appears leaves its field null. Input whose
   * next token is not an object makes beginObject throw.
   */
  public override fun fromJson(reader: JsonReader): AvailableToSpendFlowCopy {
    var availableToSpendCopy: AvailableToSpendCopy? = null
    var bankBalanceHalfsheet: HalfSheetInfoAffirmark? = null
    var pendingTransfers: AvailableToSpendCalculationDetails? = null
    var recentTransactions: AvailableToSpendCalculationDetails? = null
    var availableToSpendProgressiveCopy: AvailableToSpendProgressiveCopy? = null
    var bankBalanceHalfsheetProgressive: HalfSheetInfoBankAccount? = null
    var progressiveLimitCopy: ProgressiveLimitCopy? = null
    var taaSavingsAmount: Money? = null
    var limitsVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins because each branch just
      // reassigns its variable.
      when (reader.selectName(options)) {
        0 -> availableToSpendCopy = nullableAvailableToSpendCopyAdapter.fromJson(reader)
        1 -> bankBalanceHalfsheet = nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
        2 -> pendingTransfers = nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        3 -> recentTransactions = nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        4 -> availableToSpendProgressiveCopy =
            nullableAvailableToSpendProgressiveCopyAdapter.fromJson(reader)
        5 -> bankBalanceHalfsheetProgressive =
            nullableHalfSheetInfoBankAccountAdapter.fromJson(reader)
        6 -> progressiveLimitCopy = nullableProgressiveLimitCopyAdapter.fromJson(reader)
        7 -> taaSavingsAmount = nullableMoneyAdapter.fromJson(reader)
        8 -> limitsVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed here. Skipping only the name would leave
          // the value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for any enclosing
    // adapter.
    reader.endObject()
    // Named arguments keep each local bound to its property whatever the constructor's parameter
    // order.
    return AvailableToSpendFlowCopy(
        availableToSpendCopy = availableToSpendCopy,
        bankBalanceHalfsheet = bankBalanceHalfsheet,
        pendingTransfers = pendingTransfers,
        recentTransactions = recentTransactions,
        availableToSpendProgressiveCopy = availableToSpendProgressiveCopy,
        bankBalanceHalfsheetProgressive = bankBalanceHalfsheetProgressive,
        progressiveLimitCopy = progressiveLimitCopy,
        taaSavingsAmount = taaSavingsAmount,
        limitsVersion = limitsVersion
    )
  }

  /**
   * Writes keys in the same order as the options table, passing each property to its field
   * adapter. Reading the output back through fromJson therefore restores every field.
   */
  public override fun toJson(writer: JsonWriter, value_: AvailableToSpendFlowCopy?) {
    // A null top-level value is rejected. Callers that may pass null need this adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_to_spend_copy")
    nullableAvailableToSpendCopyAdapter.toJson(writer, value_.availableToSpendCopy)
    writer.name("bank_balance_halfsheet")
    nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.bankBalanceHalfsheet)
    writer.name("pending_transfers")
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.pendingTransfers)
    writer.name("recent_transactions")
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.recentTransactions)
    writer.name("available_to_spend_progressive_copy")
    nullableAvailableToSpendProgressiveCopyAdapter.toJson(writer,
        value_.availableToSpendProgressiveCopy)
    writer.name("bank_balance_halfsheet_progressive")
    nullableHalfSheetInfoBankAccountAdapter.toJson(writer, value_.bankBalanceHalfsheetProgressive)
    writer.name("progressive_limit_copy")
    nullableProgressiveLimitCopyAdapter.toJson(writer, value_.progressiveLimitCopy)
    // The inner shape of taa_savings_amount is decided by the Money adapter, not here.
    writer.name("taa_savings_amount")
    nullableMoneyAdapter.toJson(writer, value_.taaSavingsAmount)
    writer.name("limits_version")
    nullableStringAdapter.toJson(writer, value_.limitsVersion)
    writer.endObject()
  }
}
