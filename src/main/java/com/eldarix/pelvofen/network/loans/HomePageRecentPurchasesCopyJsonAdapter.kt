/*
 * Reads and writes HomePageRecentPurchasesCopy as a JSON object with the keys amount,
 * currency_code, currency_symbol, title and popup. Each property goes through an adapter that is
 * taken from the supplied Moshi once, when this adapter is built. fromJson matches keys by their
 * index in options and builds the object at the end. toJson writes the five keys in that same
 * fixed order. The two currency strings share one String adapter.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class HomePageRecentPurchasesCopyJsonAdapter(moshi: Moshi): JsonAdapter<HomePageRecentPurchasesCopy>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering or inserting a name
     * means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency_code", "currency_symbol", "title", "popup")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "amount", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")
    private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> =
        MoshiAdapterLookup.adapterFor(moshi, HalfSheetInfoAffirmark::class.java, "popup", "adapter(...)")

    /**
     * The first argument, 49, is exactly the length of the label: 20 for GeneratedJsonAdapter, 27
     * for the class name and 2 for the parentheses.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(HomePageRecentPurchasesCopy)", "toString(...)")

    override fun fromJson(reader: JsonReader): HomePageRecentPurchasesCopy {
        reader.beginObject()
        var amount: Int? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var title: AffirmarkCopyItem? = null
        var popup: HalfSheetInfoAffirmark? = null
        // Keys may arrive in any order. A key that never appears leaves its local null, and a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = this.nullableIntAdapter.fromJson(reader)
                1 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
                2 -> currencySymbol = this.nullableStringAdapter.fromJson(reader)
                3 -> title = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                4 -> popup = this.nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomePageRecentPurchasesCopy(
            amount = amount,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            title = title,
            popup = popup,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomePageRecentPurchasesCopy?) {
        // Only a null top-level value is rejected here; null properties inside it are handed to
        // their adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("currency_code")
        this.nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currency_symbol")
        this.nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("title")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("popup")
        this.nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.popup)
        writer.endObject()
    }
}
