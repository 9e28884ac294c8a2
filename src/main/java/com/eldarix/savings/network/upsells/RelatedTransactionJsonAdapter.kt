/*
 * Converts RelatedTransaction to and from a JSON object whose seven keys are the snake_case names
 * in options. fromJson walks the object once and routes each key by its index to one of four value
 * adapters: string, boxed Int, Date or CardFeedCopy. It then builds the data class from whatever
 * it found. toJson writes the same seven names in the same order. One string adapter serves four
 * properties, so changing it affects all of them.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

import java.util.Date

class RelatedTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedTransaction>() {

    /**
     * Indices here must match the when branches in fromJson; moving a name shifts which property
     * it fills, e.g. swapping the first two would store activity_type into activityUuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity_uuid",
        "activity_type",
        "activity_title",
        "amount",
        "currency_code",
        "activity_date",
        "card_tab_transaction_feed_copy",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "activityUuid", "adapter(...)")

    /**
     * javaObjectType asks for the boxed java.lang.Integer rather than primitive int, matching the
     * nullable amount property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "amount", "adapter(...)")

    /**
     * The text form accepted for activity_date depends on whichever Date adapter the supplied
     * Moshi instance provides.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "activityDate", "adapter(...)")

    private val nullableCardFeedCopyAdapter: JsonAdapter<CardFeedCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, CardFeedCopy::class.java, "cardTabTransactionFeedCopy", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(RelatedTransaction)", "toString(...)")

    override fun fromJson(reader: JsonReader): RelatedTransaction {
        reader.beginObject()
        var activityUuid: String? = null
        var activityType: String? = null
        var activityTitle: String? = null
        var amount: Int? = null
        var currencyCode: String? = null
        var activityDate: Date? = null
        var cardTabTransactionFeedCopy: CardFeedCopy? = null
        // Keys may arrive in any order; a key seen twice keeps its last value, and a key never
        // seen leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activityUuid = nullableStringAdapter.fromJson(reader)
                1 -> activityType = nullableStringAdapter.fromJson(reader)
                2 -> activityTitle = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableIntAdapter.fromJson(reader)
                4 -> currencyCode = nullableStringAdapter.fromJson(reader)
                5 -> activityDate = nullableDateAdapter.fromJson(reader)
                6 -> cardTabTransactionFeedCopy = nullableCardFeedCopyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedTransaction(
            activityUuid = activityUuid,
            activityType = activityType,
            activityTitle = activityTitle,
            amount = amount,
            currencyCode = currencyCode,
            activityDate = activityDate,
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; the null goes to the value adapter,
        // and that adapter together with the writer's null settings decides the output.
        writer.beginObject()
        writer.name("activity_uuid")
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
