/*
 * Reads and writes Instrument as one JSON object with snake_case keys, one key per constructor
 * field. fromJson stores each field in a local as keys arrive, in any order, and skips unknown
 * keys. It builds the Instrument only after endObject, so a missing required field is reported
 * once the whole object has been consumed. The four value adapters are fetched from the Moshi
 * instance once, at construction, and reused on every call. toJson emits all seven keys in a fixed
 * order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Instrument>() {

    /**
     * Each position here is the index that selectName returns, so the numbered when branches in
     * fromJson depend on this order; adding a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instrument_ari",
        "title",
        "subtitle",
        "icon",
        "plaid_item_id",
        "action",
        "available_balance_in_cents"
    )

    /**
     * One String adapter serves all four required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentAri", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "plaidItemId", "adapter(...)")
    private val nullableSymeDorCTAAdapter: JsonAdapter<SymeDorCTA?> =
        MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "action", "adapter(...)")
    /**
     * javaObjectType gives the boxed Integer class, so this adapter can carry a JSON null for the
     * balance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "availableBalanceInCents", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(Instrument)", "toString(...)")

    /**
     * Example: {"instrument_ari":"a","title":"t","subtitle":"s","icon":"i","extra":1} yields an
     * Instrument whose plaidItemId, action and balance are null, and "extra" is skipped.
     */
    override fun fromJson(reader: JsonReader): Instrument {
        var instrumentAri: String? = null
        var title: String? = null
        var subtitle: String? = null
        var icon: String? = null
        var plaidItemId: String? = null
        var action: SymeDorCTA? = null
        var availableBalanceInCents: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null fails here at once through unexpectedNull, while
                // an absent key fails only later through missingProperty.
                0 -> instrumentAri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                // The optional fields accept JSON null and stay null if their key never appears.
                4 -> plaidItemId = nullableStringAdapter.fromJson(reader)
                5 -> action = nullableSymeDorCTAAdapter.fromJson(reader)
                6 -> availableBalanceInCents = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required fields are checked only here, in the order instrument_ari, title, subtitle,
        // icon, so only the first one that is missing is reported.
        return Instrument(
            instrumentAri = instrumentAri ?: throw Util.missingProperty(
                "instrumentAri",
                "instrument_ari",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            plaidItemId = plaidItemId,
            action = action,
            availableBalanceInCents = availableBalanceInCents
        )
    }

    override fun toJson(writer: JsonWriter, value_: Instrument?) {
        // A null Instrument is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every call writes all seven keys in the same order as options, including the nullable
        // ones.
        writer.name("instrument_ari")
        stringAdapter.toJson(writer, value_.instrumentAri)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("plaid_item_id")
        nullableStringAdapter.toJson(writer, value_.plaidItemId)
        writer.name("action")
        nullableSymeDorCTAAdapter.toJson(writer, value_.action)
        writer.name("available_balance_in_cents")
        nullableIntAdapter.toJson(writer, value_.availableBalanceInCents)
        writer.endObject()
    }
}
