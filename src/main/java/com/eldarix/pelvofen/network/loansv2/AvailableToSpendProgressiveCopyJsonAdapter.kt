/*
 * Converts AvailableToSpendProgressiveCopy to and from JSON with Moshi's streaming reader and
 * writer. The constructor builds one delegate adapter per distinct property type, and fromJson and
 * toJson share those delegates; for example, all five AffirmarkCopyItem properties go through one
 * adapter. fromJson matches each key against a fixed options table and hands its value to the
 * matching delegate. toJson writes the fourteen keys in the same order as that table. Each call
 * handles exactly one JSON object.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AvailableToSpendProgressiveCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableToSpendProgressiveCopy>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; inserting a name in the middle would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title",
      "debit_limit_line_item",
      "recent_transactions_line_item",
      "pending_transfers_line_item",
      "available_to_spend_line_item",
      "disclaimer",
      "available_now_limit",
      "calculation_title",
      "projected_balance_line_item",
      "tip_banner",
      "info_banner",
      "subheading",
      "home_header_info_banner",
      "limit_info_notification")

  /**
   * This lookup passes the first property of its type, "title", but the resulting adapter also
   * serves calculationTitle, tipBanner, subheading and homeHeaderInfoBanner.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.AffirmarkCopyItem::class.java, "title", "adapter(...)")
  /**
   * One shared adapter decodes and encodes all five CalculationListEntry line items.
   */
  private val nullableCalculationListEntryAdapter: JsonAdapter<CalculationListEntry?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.CalculationListEntry::class.java, "debitLimitLineItem", "adapter(...)")
  private val nullableTextWithCtaAdapter: JsonAdapter<TextWithCta?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.TextWithCta::class.java, "disclaimer", "adapter(...)")
  private val nullableMoneyAdapter: JsonAdapter<Money?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.Money::class.java, "availableNowLimit", "adapter(...)")
  private val nullableTitledTextAdapter: JsonAdapter<TitledText?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.TitledText::class.java, "infoBanner", "adapter(...)")
  private val nullableInAppNotificationAdapter: JsonAdapter<InAppNotification?> =
    MoshiAdapterLookup.adapterFor(moshi, com.eldarix.pelvofen.network.loansv2.InAppNotification::class.java, "limitInfoNotification", "adapter(...)")

  @Override
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(AvailableToSpendProgressiveCopy)", "toString(...)")

  @Override
  public override fun fromJson(reader: JsonReader): AvailableToSpendProgressiveCopy {
    // Every local starts as null and no key is required, so an empty object {} yields an instance
    // with all fourteen properties null.
    var title: AffirmarkCopyItem? = null
    var debitLimitLineItem: CalculationListEntry? = null
    var recentTransactionsLineItem: CalculationListEntry? = null
    var pendingTransfersLineItem: CalculationListEntry? = null
    var availableToSpendLineItem: CalculationListEntry? = null
    var disclaimer: TextWithCta? = null
    var availableNowLimit: Money? = null
    var calculationTitle: AffirmarkCopyItem? = null
    var projectedBalanceLineItem: CalculationListEntry? = null
    var tipBanner: AffirmarkCopyItem? = null
    var infoBanner: TitledText? = null
    var subheading: AffirmarkCopyItem? = null
    var homeHeaderInfoBanner: AffirmarkCopyItem? = null
    var limitInfoNotification: InAppNotification? = null
    // beginObject fails if the next token is not an object, so this adapter cannot read a
    // top-level array or a JSON null directly.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of a known key, or -1 for any other key; a key seen
      // twice is assigned twice, so the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays, so a key
          // such as "extra": {"a": 1} leaves the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> debitLimitLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        2 -> recentTransactionsLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        3 -> pendingTransfersLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        4 -> availableToSpendLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        5 -> disclaimer = nullableTextWithCtaAdapter.fromJson(reader)
        6 -> availableNowLimit = nullableMoneyAdapter.fromJson(reader)
        7 -> calculationTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        8 -> projectedBalanceLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        9 -> tipBanner = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        10 -> infoBanner = nullableTitledTextAdapter.fromJson(reader)
        11 -> subheading = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        12 -> homeHeaderInfoBanner = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        13 -> limitInfoNotification = nullableInAppNotificationAdapter.fromJson(reader)
      }
    }
    // endObject consumes the closing brace, so the caller's reader continues after this object.
    reader.endObject()
    // Named arguments tie each local to its property, so the order here does not have to match the
    // constructor.
    return AvailableToSpendProgressiveCopy(
        title = title,
        debitLimitLineItem = debitLimitLineItem,
        recentTransactionsLineItem = recentTransactionsLineItem,
        pendingTransfersLineItem = pendingTransfersLineItem,
        availableToSpendLineItem = availableToSpendLineItem,
        disclaimer = disclaimer,
        availableNowLimit = availableNowLimit,
        calculationTitle = calculationTitle,
        projectedBalanceLineItem = projectedBalanceLineItem,
        tipBanner = tipBanner,
        infoBanner = infoBanner,
        subheading = subheading,
        homeHeaderInfoBanner = homeHeaderInfoBanner,
        limitInfoNotification = limitInfoNotification
        )
  }

  @Override
  public override fun toJson(writer: JsonWriter, value_: AvailableToSpendProgressiveCopy?): Unit {
    // Only a null top-level value is rejected here; null property values are still passed on to
    // their delegate adapters below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in options-table order, even when its property is null;
    // whether a null entry actually appears in the output depends on the delegate adapter and the
    // writer's settings.
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("debit_limit_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.debitLimitLineItem)
    writer.name("recent_transactions_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.recentTransactionsLineItem)
    writer.name("pending_transfers_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.pendingTransfersLineItem)
    writer.name("available_to_spend_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.availableToSpendLineItem)
    writer.name("disclaimer")
    nullableTextWithCtaAdapter.toJson(writer, value_.disclaimer)
    writer.name("available_now_limit")
    nullableMoneyAdapter.toJson(writer, value_.availableNowLimit)
    writer.name("calculation_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.calculationTitle)
    writer.name("projected_balance_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.projectedBalanceLineItem)
    writer.name("tip_banner")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.tipBanner)
    writer.name("info_banner")
    nullableTitledTextAdapter.toJson(writer, value_.infoBanner)
    writer.name("subheading")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subheading)
    writer.name("home_header_info_banner")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.homeHeaderInfoBanner)
    writer.name("limit_info_notification")
    nullableInAppNotificationAdapter.toJson(writer, value_.limitInfoNotification)
    // Closing the object here balances beginObject; without it the writer would still expect more
    // names.
    writer.endObject()
  }
}
