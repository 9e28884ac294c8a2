/*
 * Converts RelatedTransaction to and from a seven-key JSON object in which every field is
 * optional. fromJson starts all locals at null and fills whichever keys appear, in any order,
 * skipping unknown ones. It then passes the locals straight to the constructor with no presence
 * checks. toJson writes all seven keys in options order, handing null values to the same nullable
 * adapters. Four adapters cover the seven fields, because one string adapter is shared by the four
 * string properties.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RelatedTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedTransaction>() {
    private val options = JsonReader.Options.of(
        "activity_uuid", "activity_type", "activity_title", "amount", "currency_code",
        "activity_date", "card_tab_transaction_feed_copy"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "activityUuid", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "amount", "adapter(...)")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "activityDate", "adapter(...)")

    private val nullableCardFeedCopyAdapter: JsonAdapter<CardFeedCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, CardFeedCopy::class.java, "cardTabTransactionFeedCopy", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(RelatedTransaction)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): RelatedTransaction {
        var activityUuid: String? = null
        var activityType: String? = null
        var activityTitle: String? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var activityDate: Date? = null
        var cardTabTransactionFeedCopy: CardFeedCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No branch checks for null: an explicit JSON null and a missing key both leave
                // the field null.
                0 -> activityUuid = nullableStringAdapter.fromJson(reader)
                1 -> activityType = nullableStringAdapter.fromJson(reader)
                2 -> activityTitle = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableIntAdapter.fromJson(reader)
                4 -> currencyCode = nullableStringAdapter.fromJson(reader)
                5 -> activityDate = nullableDateAdapter.fromJson(reader)
                6 -> cardTabTransactionFeedCopy = nullableCardFeedCopyAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys, for which selectName returned -1, are discarded whole so the
                    // loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":500} yields a RelatedTransaction with amount 500 and the other six
        // properties null.
        return RelatedTransaction(
            activityUuid = activityUuid,
            activityType = activityType,
            activityTitle = activityTitle,
            amount = amount,
            currencyCode = currencyCode,
            activityDate = activityDate,
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedTransaction?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("activity_uuid")
        // Nulls are passed on unchanged. Whether a key with a null value appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.activityUuid)
        writer.name("activity_type")
        nullableStringAdapter.toJson(writer, value_.activityType)
        writer.name("activity_title")
        nullableStringAdapter.toJson(writer, value_.activityTitle)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("activity_date")
        nullableDateAdapter.toJson(writer, value_.activityDate)
        writer.name("card_tab_transaction_feed_copy")
        nullableCardFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
        writer.endObject()
    }
}
