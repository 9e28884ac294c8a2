/*
 * Converts AvailableToSpendCopy to and from JSON with Moshi, handing each property to a child
 * adapter fetched once from the Moshi instance at construction. Reading matches each key against a
 * fixed table of nine names, keeps values in locals, skips unknown keys and builds the data class
 * at the end. Writing emits the same nine keys in the same order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AvailableToSpendCopyJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableToSpendCopy>() {
    /**
     * The position of each name here is what selectName returns, so 0 is title and 8 is
     * taa_linking_info; reordering this list without changing the when branches in fromJson would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title","debit_limit_line_item",
			  "recent_transactions_line_item","pending_transfers_line_item","available_to_spend_line_item",
			  "disclaimer","subtitle","info_bullet_points","taa_linking_info")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

    /**
     * One adapter serves all four line-item fields because they share a type; the last argument
     * only names the field in lookup error messages.
     */
    private val nullableCalculationListEntryAdapter: JsonAdapter<CalculationListEntry?> = moshi.adapter(CalculationListEntry::class.java, emptySet(), "debitLimitLineItem")

    private val nullableTextWithCtaAdapter: JsonAdapter<TextWithCta?> = moshi.adapter(TextWithCta::class.java, emptySet(), "disclaimer")

    /**
     * The list type is built with Types.newParameterizedType because List<BulletPointWithLogo>
     * cannot be expressed as a plain class token.
     */
    private val nullableListOfBulletPointWithLogoAdapter: JsonAdapter<List<BulletPointWithLogo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BulletPointWithLogo::class.java), emptySet(), "infoBulletPoints")

    private val nullableTaaLinkingInfoAdapter: JsonAdapter<TaaLinkingInfo?> = moshi.adapter(TaaLinkingInfo::class.java, emptySet(), "taaLinkingInfo")


    /**
     * The capacity of 42 matches the result exactly: 20 characters for GeneratedJsonAdapter, 20
     * for AvailableToSpendCopy and 2 for the parentheses.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("AvailableToSpendCopy").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailableToSpendCopy {
        // Every local starts null, so a key absent from the input leaves its property null; if a
        // key appears twice, the later value overwrites the earlier one.
        var title: AffirmarkCopyItem? = null
        var debitLimitLineItem: CalculationListEntry? = null
        var recentTransactionsLineItem: CalculationListEntry? = null
        var pendingTransfersLineItem: CalculationListEntry? = null
        var availableToSpendLineItem: CalculationListEntry? = null
        var disclaimer: TextWithCta? = null
        var subtitle: AffirmarkCopyItem? = null
        var infoBulletPoint: List<BulletPointWithLogo>? = null
        var taaLinkingInfo : TaaLinkingInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)

                1 -> debitLimitLineItem = nullableCalculationListEntryAdapter.fromJson(reader)

                2 -> recentTransactionsLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                3 -> pendingTransfersLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                4 -> availableToSpendLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
                5 -> disclaimer = nullableTextWithCtaAdapter.fromJson(reader)
                6 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                7 -> infoBulletPoint = nullableListOfBulletPointWithLogoAdapter.fromJson(reader)
                8 -> taaLinkingInfo = nullableTaaLinkingInfoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, must be consumed before the loop calls hasNext again.
                    reader.skipValue()
                }
                else -> continue
            }
        }
        // Consumes the closing brace, so the reader sits just after this object when control
        // returns to the caller.
        reader.endObject()
        return AvailableToSpendCopy(
            title = title,
            debitLimitLineItem = debitLimitLineItem,
            recentTransactionsLineItem = recentTransactionsLineItem,
            pendingTransfersLineItem = pendingTransfersLineItem,
            availableToSpendLineItem = availableToSpendLineItem,
            disclaimer = disclaimer,
            subtitle = subtitle,
            infoBulletPoints = infoBulletPoint,
            taaLinkingInfo = taaLinkingInfo
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null support use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: AvailableToSpendCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A key is written for every property, null or not, in the same order as the options
        // table.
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
        writer.name("subtitle")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
        writer.name("info_bullet_points")
        nullableListOfBulletPointWithLogoAdapter.toJson(writer, value_.infoBulletPoints)
        writer.name("taa_linking_info")
        nullableTaaLinkingInfoAdapter.toJson(writer, value_.taaLinkingInfo)
        writer.endObject()
    }
}
