/*
 * Converts CalculationListEntry to and from a JSON object with keys title, amount, currency_symbol
 * and currency_code. Three delegate adapters are looked up once at construction, and the String
 * delegate serves both currency keys. fromJson collects each key's value into a local that starts
 * as null and builds the entry at the end, so any missing key leaves that field null. toJson
 * writes all four keys in the options order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class CalculationListEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalculationListEntry>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "currency_symbol", "currency_code")
    private val nullableAffirmarkCopyItemAdapter = MoshiAdapterLookup.adapterFor<AffirmarkCopyItem?>(
        moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)",
    )
    /**
     * Requests the boxed java.lang.Integer type, matching the nullable Int? field.
     */
    private val nullableIntAdapter = MoshiAdapterLookup.adapterFor<Int?>(
        moshi, Int::class.javaObjectType, "amount", "adapter(...)",
    )
    private val nullableStringAdapter = MoshiAdapterLookup.adapterFor<String?>(
        moshi, java.lang.String::class.java, "currencySymbol", "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        42, "GeneratedJsonAdapter(CalculationListEntry)", "toString(...)",
    )

    override fun fromJson(reader: JsonReader): CalculationListEntry {
        reader.beginObject()
        var title: AffirmarkCopyItem? = null
        var amount: Int? = null
        var currencySymbol: String? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> amount = nullableIntAdapter.fromJson(reader)
                2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                // currency_code reuses the String delegate fetched for currency_symbol.
                3 -> currencyCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"amount": 500, "currency_code": "USD", "x": 1} yields
        // CalculationListEntry(null, 500, null, "USD"), with "x" skipped.
        return CalculationListEntry(title, amount, currencySymbol, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value_: CalculationListEntry?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
