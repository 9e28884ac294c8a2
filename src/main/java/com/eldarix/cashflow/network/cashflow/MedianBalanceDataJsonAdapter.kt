/*
 * Reads and writes MedianBalanceData as a JSON object with four optional integer keys: current and
 * available balances over 30 and 7 days. One nullable Int adapter serves all four. fromJson
 * matches keys by their position in options, leaves absent keys null and skips unknown ones.
 * toJson always writes all four names, each followed by whatever that adapter emits for the field.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class MedianBalanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedianBalanceData>() {
    /**
     * The order of these names fixes the indices 0 to 3 used in fromJson, so the two lists must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_balance_in_cents_30d", "available_balance_in_cents_30d",
        "current_balance_in_cents_7d", "available_balance_in_cents_7d")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "currentBalanceInCents_30d", "adapter(...)")
    public override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(MedianBalanceData)", "toString(...)")

    public override fun fromJson(reader: JsonReader): MedianBalanceData {
        reader.beginObject()
        var currentBalanceInCents_30d: Int? = null
        var availableBalanceInCents_30d: Int? = null
        var currentBalanceInCents_7d: Int? = null
        var availableBalanceInCents_7d: Int? = null
        while (reader.hasNext()) {
            // For example, "current_balance_in_cents_7d" selects 2, and an unrecognised key gives
            // -1.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> currentBalanceInCents_30d = nullableIntAdapter.fromJson(reader)
                1 -> availableBalanceInCents_30d = nullableIntAdapter.fromJson(reader)
                2 -> currentBalanceInCents_7d = nullableIntAdapter.fromJson(reader)
                3 -> availableBalanceInCents_7d = nullableIntAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} yields a MedianBalanceData with all four
        // fields null.
        return MedianBalanceData(
            currentBalanceInCents_30d = currentBalanceInCents_30d,
            availableBalanceInCents_30d = availableBalanceInCents_30d,
            currentBalanceInCents_7d = currentBalanceInCents_7d,
            availableBalanceInCents_7d = availableBalanceInCents_7d
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MedianBalanceData?): Unit {
        // A null MedianBalanceData itself is rejected; null fields inside it are passed on to the
        // Int adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_balance_in_cents_30d")
        nullableIntAdapter.toJson(writer, value_.currentBalanceInCents_30d)
        writer.name("available_balance_in_cents_30d")
        nullableIntAdapter.toJson(writer, value_.availableBalanceInCents_30d)
        writer.name("current_balance_in_cents_7d")
        nullableIntAdapter.toJson(writer, value_.currentBalanceInCents_7d)
        writer.name("available_balance_in_cents_7d")
        nullableIntAdapter.toJson(writer, value_.availableBalanceInCents_7d)
        writer.endObject()
    }
}
