/*
 * Converts TransactionBannerResponse to and from JSON by hand, one field at a time. The
 * constructor resolves one delegate adapter per property from the Moshi instance once, and
 * fromJson and toJson both reuse those adapters. Reading collects each property into a local,
 * requires that header_state is present and non-null, and only then builds the data class. Writing
 * emits all seven keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class TransactionBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionBannerResponse>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches in fromJson
   * depend on this exact order; reordering the names without renumbering the branches would
   * silently swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_state", 
      "recent_purchases_copy", "preauth_info", "spend_and_decide_copy", "available_to_spend_flow_copy", 
      "transaction_header_copy", "alternative_copy")

  /**
   * Declared non-null, unlike the six adapters below, because header_state is the one required
   * property.
   */
  private val headerStateAdapter: JsonAdapter<TransactionBannerResponse.HeaderState> = MoshiAdapterLookup.adapterFor(
      moshi, TransactionBannerResponse.HeaderState::class.java, "headerState", "adapter(...)")

  private val nullableHomePageRecentPurchasesCopyAdapter: JsonAdapter<HomePageRecentPurchasesCopy?>
      = MoshiAdapterLookup.adapterFor(moshi, HomePageRecentPurchasesCopy::class.java, "recentPurchasesCopy", "adapter(...)")

  private val nullableTransactionPreauthLoanInfoAdapter: JsonAdapter<TransactionPreauthLoanInfo?> =
      MoshiAdapterLookup.adapterFor(moshi, TransactionPreauthLoanInfo::class.java, "preauthInfo", "adapter(...)")

  private val nullableSpendAndDecideCopyAdapter: JsonAdapter<SpendAndDecideCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, SpendAndDecideCopy::class.java, "spendAndDecideCopy", "adapter(...)")

  private val nullableAvailableToSpendFlowCopyAdapter: JsonAdapter<AvailableToSpendFlowCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AvailableToSpendFlowCopy::class.java, "availableToSpendFlowCopy", "adapter(...)")

  private val nullableTransactionHeaderCopyAdapter: JsonAdapter<TransactionHeaderCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, TransactionHeaderCopy::class.java, "transactionHeaderCopy", "adapter(...)")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      MoshiAdapterLookup.adapterFor(moshi, TitledListEntry::class.java, "alternativeCopy", "adapter(...)")

  /**
   * 47 is the length of the label: 20 for GeneratedJsonAdapter, 25 for the type name and 2 for the
   * parentheses.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(TransactionBannerResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): TransactionBannerResponse {
    var headerState: TransactionBannerResponse.HeaderState? = null
    var recentPurchasesCopy: HomePageRecentPurchasesCopy? = null
    var preauthInfo: TransactionPreauthLoanInfo? = null
    var spendAndDecideCopy: SpendAndDecideCopy? = null
    var availableToSpendFlowCopy: AvailableToSpendFlowCopy? = null
    var transactionHeaderCopy: TransactionHeaderCopy? = null
    var alternativeCopy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not in the list. Keys may
      // arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit null for header_state fails here at once, separately from the missing-key
        // check after the loop.
        0 -> headerState = headerStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerState",
            "header_state", reader)
        // Optional blocks accept null and keep it.
        1 -> recentPurchasesCopy = nullableHomePageRecentPurchasesCopyAdapter.fromJson(reader)
        2 -> preauthInfo = nullableTransactionPreauthLoanInfoAdapter.fromJson(reader)
        3 -> spendAndDecideCopy = nullableSpendAndDecideCopyAdapter.fromJson(reader)
        4 -> availableToSpendFlowCopy = nullableAvailableToSpendFlowCopyAdapter.fromJson(reader)
        5 -> transactionHeaderCopy = nullableTransactionHeaderCopyAdapter.fromJson(reader)
        6 -> alternativeCopy = nullableTitledListEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so an absent header_state is reported as a
    // missing property. For example, {"recent_purchases_copy": null, "x": 1} stores null, skips x,
    // and then throws here.
    headerState = headerState ?: throw Util.missingProperty("headerState", "header_state", reader)
    // Fields never seen stay null, so only header_state is guaranteed to be set.
    return TransactionBannerResponse(
        headerState = headerState,
        recentPurchasesCopy = recentPurchasesCopy,
        preauthInfo = preauthInfo,
        spendAndDecideCopy = spendAndDecideCopy,
        availableToSpendFlowCopy = availableToSpendFlowCopy,
        transactionHeaderCopy = transactionHeaderCopy,
        alternativeCopy = alternativeCopy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionBannerResponse?) {
    // A null response can be written as JSON null only through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, whatever order they were read in.
    writer.name("header_state")
    headerStateAdapter.toJson(writer, value_.headerState)
    writer.name("recent_purchases_copy")
    nullableHomePageRecentPurchasesCopyAdapter.toJson(writer, value_.recentPurchasesCopy)
    writer.name("preauth_info")
    nullableTransactionPreauthLoanInfoAdapter.toJson(writer, value_.preauthInfo)
    writer.name("spend_and_decide_copy")
    nullableSpendAndDecideCopyAdapter.toJson(writer, value_.spendAndDecideCopy)
    writer.name("available_to_spend_flow_copy")
    nullableAvailableToSpendFlowCopyAdapter.toJson(writer, value_.availableToSpendFlowCopy)
    writer.name("transaction_header_copy")
    nullableTransactionHeaderCopyAdapter.toJson(writer, value_.transactionHeaderCopy)
    writer.name("alternative_copy")
    nullableTitledListEntryAdapter.toJson(writer, value_.alternativeCopy)
    writer.endObject()
  }
}
