/*
 * Converts CardTabV3PayToggleUserAccountLoading to and from JSON with Moshi, using the keys
 * account_logo, title, disclosure_icon and subtitle. The constructor builds three delegate
 * adapters that serve all four fields, and title and subtitle share one of them. fromJson collects
 * values into local nullable variables and builds the object only after the whole JSON object is
 * read, so only account_logo must be present and non-null. toJson writes every key in a fixed
 * order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabV3PayToggleUserAccountLoadingJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabV3PayToggleUserAccountLoading>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_logo", "title", "disclosure_icon", "subtitle")

    /**
     * Used only for account_logo, whose value must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accountLogo", "adapter(...)")

    private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

    /**
     * Serves disclosure_icon, which is assigned exactly as read, so a JSON null stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "disclosureIcon", "adapter(...)")

    // 58 is the length of the resulting string, used as the builder's capacity
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(CardTabV3PayToggleUserAccountLoading)", "toString(...)")

    override fun fromJson(reader: JsonReader): CardTabV3PayToggleUserAccountLoading {
        var accountLogo: String? = null
        var title: NonNullableAffirmarkCopyItem? = null
        var disclosureIcon: String? = null
        var subtitle: NonNullableAffirmarkCopyItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: each match reassigns its variable, so the last
            // value in the input wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for account_logo fails here, which is separate from
                    // the missing-key check after the loop.
                    accountLogo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountLogo", "account_logo", reader)
                }

                1 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> disclosureIcon = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only account_logo is checked for absence; title, disclosure_icon and subtitle become
        // null when their keys are missing.
        return CardTabV3PayToggleUserAccountLoading(
            accountLogo = accountLogo ?: throw Util.missingProperty("accountLogo", "account_logo", reader),
            title = title,
            disclosureIcon = disclosureIcon,
            subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardTabV3PayToggleUserAccountLoading?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and title and subtitle both go through
        // the shared item adapter.
        writer.beginObject()
        writer.name("account_logo")
        stringAdapter.toJson(writer, value_.accountLogo)
        writer.name("title")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("disclosure_icon")
        nullableStringAdapter.toJson(writer, value_.disclosureIcon)
        writer.name("subtitle")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
