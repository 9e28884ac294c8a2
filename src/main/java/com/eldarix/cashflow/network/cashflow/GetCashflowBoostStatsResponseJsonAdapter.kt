/*
 * Converts GetCashflowBoostStatsResponse to and from JSON by passing each of the nine fields to
 * its own adapter, all looked up from the Moshi instance once at construction. fromJson collects
 * fields into nullable locals while walking the object and builds the response only after
 * endObject, so the keys may arrive in any order. Two checks guard the non-nullable properties: a
 * key present with a null value fails inside the loop, and a key never seen fails when the
 * constructor arguments are evaluated. toJson emits the nine keys in declaration order, each
 * through the same adapter used for reading.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCashflowBoostStatsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCashflowBoostStatsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("better_boost", "bank_vendor",
      "recurring_transfer", "balance_summary", "direct_deposit", "first_balance_data",
      "median_balance_data", "account_metadata", "taa_data")

  /**
   * Adapters are resolved once per instance and reused for every read and write, and nested types
   * such as BankVendor are parsed entirely by their own adapters.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "betterBoost", "adapter(...)")

  private val bankVendorAdapter: JsonAdapter<BankVendor> =
      MoshiAdapterLookup.adapterFor(moshi, BankVendor::class.java, "bankVendor", "adapter(...)")

  private val recurringTransferAdapter: JsonAdapter<RecurringTransfer> =
      MoshiAdapterLookup.adapterFor(moshi, RecurringTransfer::class.java, "recurringTransfer",
          "adapter(...)")

  private val balanceSummaryAdapter: JsonAdapter<BalanceSummary> =
      MoshiAdapterLookup.adapterFor(moshi, BalanceSummary::class.java, "balanceSummary",
          "adapter(...)")

  private val directDepositAdapter: JsonAdapter<DirectDeposit> =
      MoshiAdapterLookup.adapterFor(moshi, DirectDeposit::class.java, "directDeposit",
          "adapter(...)")

  private val firstBalanceDataAdapter: JsonAdapter<FirstBalanceData> =
      MoshiAdapterLookup.adapterFor(moshi, FirstBalanceData::class.java, "firstBalanceData",
          "adapter(...)")

  private val medianBalanceDataAdapter: JsonAdapter<MedianBalanceData> =
      MoshiAdapterLookup.adapterFor(moshi, MedianBalanceData::class.java, "medianBalanceData",
          "adapter(...)")

  private val accountMetadataAdapter: JsonAdapter<AccountMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, AccountMetadata::class.java, "accountMetadata",
          "adapter(...)")

  private val taaDataAdapter: JsonAdapter<TaaData> =
      MoshiAdapterLookup.adapterFor(moshi, TaaData::class.java, "taaData", "adapter(...)")

  /**
   * The 51 passed here is the label's length: 21 for GeneratedJsonAdapter(, 29 for
   * GetCashflowBoostStatsResponse and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(51,
          "GeneratedJsonAdapter(GetCashflowBoostStatsResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): GetCashflowBoostStatsResponse {
    // betterBoost is held as Boolean? rather than Boolean so that an absent key can be told apart
    // from false.
    var betterBoost: Boolean? = null
    var bankVendor: BankVendor? = null
    var recurringTransfer: RecurringTransfer? = null
    var balanceSummary: BalanceSummary? = null
    var directDeposit: DirectDeposit? = null
    var firstBalanceData: FirstBalanceData? = null
    var medianBalanceData: MedianBalanceData? = null
    var accountMetadata: AccountMetadata? = null
    var taaData: TaaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here, for example "better_boost": null, throws at once with both the
          // property name and the JSON name, before any later key is read.
          betterBoost = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("betterBoost", "better_boost", reader)
        }
        1 -> {
          bankVendor = bankVendorAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bankVendor", "bank_vendor", reader)
        }
        2 -> {
          recurringTransfer = recurringTransferAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recurringTransfer", "recurring_transfer", reader)
        }
        3 -> {
          balanceSummary = balanceSummaryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("balanceSummary", "balance_summary", reader)
        }
        4 -> {
          directDeposit = directDepositAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("directDeposit", "direct_deposit", reader)
        }
        5 -> {
          firstBalanceData = firstBalanceDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("firstBalanceData", "first_balance_data", reader)
        }
        6 -> {
          medianBalanceData = medianBalanceDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("medianBalanceData", "median_balance_data", reader)
        }
        7 -> {
          accountMetadata = accountMetadataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountMetadata", "account_metadata", reader)
        }
        8 -> {
          taaData = taaDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taaData", "taa_data", reader)
        }
        -1 -> {
          // Unknown keys are skipped: selectName left the name unread, so the name and its whole
          // value, nested objects included, are consumed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are evaluated in order, so only the first absent key is reported; for the
    // input {} the error names betterBoost and better_boost, and the other eight keys are never
    // checked.
    return GetCashflowBoostStatsResponse(
      betterBoost = betterBoost ?: throw Util.missingProperty("betterBoost", "better_boost",
          reader),
      bankVendor = bankVendor ?: throw Util.missingProperty("bankVendor", "bank_vendor", reader),
      recurringTransfer = recurringTransfer ?: throw Util.missingProperty("recurringTransfer",
          "recurring_transfer", reader),
      balanceSummary = balanceSummary ?: throw Util.missingProperty("balanceSummary",
          "balance_summary", reader),
      directDeposit = directDeposit ?: throw Util.missingProperty("directDeposit", "direct_deposit",
          reader),
      firstBalanceData = firstBalanceData ?: throw Util.missingProperty("firstBalanceData",
          "first_balance_data", reader),
      medianBalanceData = medianBalanceData ?: throw Util.missingProperty("medianBalanceData",
          "median_balance_data", reader),
      accountMetadata = accountMetadata ?: throw Util.missingProperty("accountMetadata",
          "account_metadata", reader),
      taaData = taaData ?: throw Util.missingProperty("taaData", "taa_data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCashflowBoostStatsResponse?) {
    // A null value is refused rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order of the options list, and because every property is
    // non-nullable, no field adapter is passed a null here.
    writer.beginObject()
    writer.name("better_boost")
    booleanAdapter.toJson(writer, value_.betterBoost)
    writer.name("bank_vendor")
    bankVendorAdapter.toJson(writer, value_.bankVendor)
    writer.name("recurring_transfer")
    recurringTransferAdapter.toJson(writer, value_.recurringTransfer)
    writer.name("balance_summary")
    balanceSummaryAdapter.toJson(writer, value_.balanceSummary)
    writer.name("direct_deposit")
    directDepositAdapter.toJson(writer, value_.directDeposit)
    writer.name("first_balance_data")
    firstBalanceDataAdapter.toJson(writer, value_.firstBalanceData)
    writer.name("median_balance_data")
    medianBalanceDataAdapter.toJson(writer, value_.medianBalanceData)
    writer.name("account_metadata")
    accountMetadataAdapter.toJson(writer, value_.accountMetadata)
    writer.name("taa_data")
    taaDataAdapter.toJson(writer, value_.taaData)
    writer.endObject()
  }
}
