/*
 * Converts AvailableToSpendProgressiveCopy to and from a JSON object with snake_case keys. The
 * constructor fetches one delegate adapter per distinct field type from the given Moshi instance,
 * and several of these delegates are shared by many fields. fromJson matches each incoming key
 * against a fixed options table by index and holds each field in a local that starts as null. It
 * builds the object only after the whole JSON object has been read. toJson writes all 21 keys in
 * the same fixed order, and the adapter keeps no state between calls beyond the delegates set up
 * at construction.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper

class AvailableToSpendProgressiveCopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableToSpendProgressiveCopy>() {
    /**
     * selectName in fromJson reads this key table, and a key's position here is the index its when
     * branch matches. For example, "disclaimer" sits at index 8 and lands in branch 8, so
     * inserting, removing or reordering an entry shifts every later branch. These spellings match
     * the names toJson writes, which keeps this adapter's output readable by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "debit_limit_line_item", "spend_limit_line_item", "spend_limit_crossed_out",
        "percent_bank_balance_line_item", "recent_transactions_line_item", "pending_transfers_line_item",
        "available_to_spend_line_item", "disclaimer", "available_now_limit",
        "calculation_title", "projected_balance_line_item", "tip_banner", "info_banner",
        "limit_info_banner", "limit_info_type", "subheading", "home_header_info_banner",
        "subtitle", "info_bullet_points", "limit_info_notification",
    )
    /**
     * Seven fields share this delegate: title, calculation_title, tip_banner, limit_info_banner,
     * subheading, home_header_info_banner and subtitle. The property name passed here is just one
     * of them.
     */
    private val nullableAffirmarkCopyItemAdapter = MoshiAdapterLookup.adapterFor<AffirmarkCopyItem?>(
        moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)",
    )
    /**
     * Seven line-item fields share this delegate, from debit_limit_line_item through
     * projected_balance_line_item.
     */
    private val nullableCalculationListEntryAdapter = MoshiAdapterLookup.adapterFor<CalculationListEntry?>(
        moshi, CalculationListEntry::class.java, "debitLimitLineItem", "adapter(...)",
    )
    /**
     * javaObjectType requests the boxed java.lang.Boolean rather than primitive boolean, matching
     * the nullable Boolean? field.
     */
    private val nullableBooleanAdapter = MoshiAdapterLookup.adapterFor<Boolean?>(
        moshi, Boolean::class.javaObjectType, "spendLimitCrossedOut", "adapter(...)",
    )
    private val nullableTextWithCtaAdapter = MoshiAdapterLookup.adapterFor<TextWithCta?>(
        moshi, TextWithCta::class.java, "disclaimer", "adapter(...)",
    )
    private val nullableMoneyAdapter = MoshiAdapterLookup.adapterFor<Money?>(
        moshi, Money::class.java, "availableNowLimit", "adapter(...)",
    )
    private val nullableTitledTextAdapter = MoshiAdapterLookup.adapterFor<TitledText?>(
        moshi, TitledText::class.java, "infoBanner", "adapter(...)",
    )
    private val nullableLimitInfoTypeAdapter = MoshiAdapterLookup.adapterFor<AvailableToSpendProgressiveCopy.LimitInfoType?>(
        moshi, AvailableToSpendProgressiveCopy.LimitInfoType::class.java, "limitInfoType", "adapter(...)",
    )
    /**
     * The element type is built with Types.newParameterizedType because List::class.java alone is
     * erased and would not carry BulletPointWithLogo as the element type.
     */
    private val nullableListOfBulletPointWithLogoAdapter = AdapterResolver.resolveAdapter<List<BulletPointWithLogo>?>(
        moshi,
        Types.newParameterizedType(List::class.java, BulletPointWithLogo::class.java),
        "infoBulletPoints",
        "adapter(...)",
    )
    private val nullableInAppNotificationAdapter = MoshiAdapterLookup.adapterFor<InAppNotification?>(
        moshi, InAppNotification::class.java, "limitInfoNotification", "adapter(...)",
    )

    /**
     * Returns a fixed label naming the adapted type, built through SentryMessageHelper.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        53, "GeneratedJsonAdapter(AvailableToSpendProgressiveCopy)", "toString(...)",
    )

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. No key is
     * required, so an empty object {} yields an instance with all 21 arguments null. A key
     * repeated in the input keeps its last value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AvailableToSpendProgressiveCopy {
        reader.beginObject()
        var title: AffirmarkCopyItem? = null
        var debitLimitLineItem: CalculationListEntry? = null
        var spendLimitLineItem: CalculationListEntry? = null
        var spendLimitCrossedOut: Boolean? = null
        var percentBankBalanceLineItem: CalculationListEntry? = null
        var recentTransactionsLineItem: CalculationListEntry? = null
        var pendingTransfersLineItem: CalculationListEntry? = null
        var availableToSpendLineItem: CalculationListEntry? = null
        var disclaimer: TextWithCta? = null
        var availableNowLimit: Money? = null
        var calculationTitle: AffirmarkCopyItem? = null
        var projectedBalanceLineItem: CalculationListEntry? = null
        var tipBanner: AffirmarkCopyItem? = null
        var infoBanner: TitledText? = null
        var limitInfoBanner: AffirmarkCopyItem? = null
        var limitInfoType: AvailableToSpendProgressiveCopy.LimitInfoType? = null
        var subheading: AffirmarkCopyItem? = null
        var homeHeaderInfoBanner: AffirmarkCopyItem? = null
        var subtitle: AffirmarkCopyItem? = null
        var infoBulletPoints: List<BulletPointWithLogo>? = null
        var limitInfoNotification: InAppNotification? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options; the name and its whole
                    // value, nested content included, are skipped so the loop resumes at the next
                    // key. Example: {"title": {...}, "extra": [1, 2], "spend_limit_crossed_out":
                    // true} gives indices 0, -1 and 3, so only title and spendLimitCrossedOut are
                    // set.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> debitLimitLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                2 -> spendLimitLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                3 -> spendLimitCrossedOut = nullableBooleanAdapter.fromJson(reader)
                4 -> percentBankBalanceLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                5 -> recentTransactionsLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                6 -> pendingTransfersLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                7 -> availableToSpendLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                8 -> disclaimer = nullableTextWithCtaAdapter.fromJson(reader)
                9 -> availableNowLimit = nullableMoneyAdapter.fromJson(reader)
                10 -> calculationTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                11 -> projectedBalanceLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                12 -> tipBanner = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                13 -> infoBanner = nullableTitledTextAdapter.fromJson(reader)
                14 -> limitInfoBanner = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                15 -> limitInfoType = nullableLimitInfoTypeAdapter.fromJson(reader)
                16 -> subheading = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                17 -> homeHeaderInfoBanner = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                18 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                19 -> infoBulletPoints = nullableListOfBulletPointWithLogoAdapter.fromJson(reader)
                20 -> limitInfoNotification = nullableInAppNotificationAdapter.fromJson(reader)
            }
        }
        // This consumes the closing brace and must come after the loop, which stops once hasNext
        // reports no more keys.
        reader.endObject()
        // Arguments are positional, so their order must track the constructor's parameter order.
        // Swapping two arguments of the same type, such as two line items, would still compile and
        // silently mix up their values.
        return AvailableToSpendProgressiveCopy(
            title, debitLimitLineItem, spendLimitLineItem,
            spendLimitCrossedOut, percentBankBalanceLineItem, recentTransactionsLineItem,
            pendingTransfersLineItem, availableToSpendLineItem, disclaimer,
            availableNowLimit, calculationTitle, projectedBalanceLineItem,
            tipBanner, infoBanner, limitInfoBanner, limitInfoType,
            subheading, homeHeaderInfoBanner, subtitle, infoBulletPoints,
            limitInfoNotification,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableToSpendProgressiveCopy?) {
        // A null value is rejected outright; to write null, callers wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, each followed by its value from the
        // matching delegate. What appears in the output for a null field is left to that delegate
        // and the writer's settings.
        writer.beginObject()
        writer.name("title")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("debit_limit_line_item")
        nullableCalculationListEntryAdapter.toJson(writer, value_.debitLimitLineItem)
        writer.name("spend_limit_line_item")
        nullableCalculationListEntryAdapter.toJson(writer, value_.spendLimitLineItem)
        writer.name("spend_limit_crossed_out")
        nullableBooleanAdapter.toJson(writer, value_.spendLimitCrossedOut)
        writer.name("percent_bank_balance_line_item")
        nullableCalculationListEntryAdapter.toJson(writer, value_.percentBankBalanceLineItem)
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
        writer.name("limit_info_banner")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.limitInfoBanner)
        writer.name("limit_info_type")
        nullableLimitInfoTypeAdapter.toJson(writer, value_.limitInfoType)
        writer.name("subheading")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subheading)
        writer.name("home_header_info_banner")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.homeHeaderInfoBanner)
        writer.name("subtitle")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
        writer.name("info_bullet_points")
        nullableListOfBulletPointWithLogoAdapter.toJson(writer, value_.infoBulletPoints)
        writer.name("limit_info_notification")
        nullableInAppNotificationAdapter.toJson(writer, value_.limitInfoNotification)
        writer.endObject()
    }
}
