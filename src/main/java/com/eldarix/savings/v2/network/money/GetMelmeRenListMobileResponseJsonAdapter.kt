/*
 * Maps GetMelmeRenListMobileResponse to and from JSON, translating its camelCase properties to the
 * wire keys no_transfers_state_copy, deposit_cta and transfer_out_cta. fromJson reads the six keys
 * in any order into nullable locals, throws on an explicit null, skips unknown keys, and throws
 * after the object closes if any key never appeared. The transfers and upsells lists are decoded
 * by list adapters built with Types.newParameterizedType, so each element goes through the adapter
 * Moshi supplies for its element type. toJson emits all six keys in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetMelmeRenListMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMelmeRenListMobileResponse>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list without
     * renumbering the fromJson branches would put values into the wrong fields. For example,
     * "upsells" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "no_transfers_state_copy",
        "transfers",
        "upsells",
        "deposit_cta",
        "transfer_out_cta",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so Moshi can choose an adapter for each transfer item.
     */
    private val listOfGetMelmeRenListMobileResponseTransfersItemAdapter:
        JsonAdapter<List<GetMelmeRenListMobileResponseTransfersItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetMelmeRenListMobileResponseTransfersItem::class.java,
            ),
            emptySet(),
            "transfers",
        )

    private val listOfUpsellBannerAdapter: JsonAdapter<List<UpsellBanner>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UpsellBanner::class.java),
            emptySet(),
            "upsells",
        )

    /**
     * One adapter serves both deposit_cta and transfer_out_cta because they share the
     * SymeDorCTA type.
     */
    private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
        moshi.adapter(SymeDorCTA::class.java, emptySet(), "depositCta")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("GetMelmeRenListMobileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMelmeRenListMobileResponse {
        var title: String? = null
        var noTransfersStateCopy: String? = null
        var transfers: List<GetMelmeRenListMobileResponseTransfersItem>? = null
        var upsells: List<UpsellBanner>? = null
        var depositCta: SymeDorCTA? = null
        var transferOutCta: SymeDorCTA? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> noTransfersStateCopy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noTransfersStateCopy", "no_transfers_state_copy", reader)

                // An empty JSON array is accepted and yields an empty list; only null or a missing
                // key fails.
                2 -> transfers = listOfGetMelmeRenListMobileResponseTransfersItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transfers", "transfers", reader)

                3 -> upsells = listOfUpsellBannerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upsells", "upsells", reader)

                // If a key appears twice, the later value overwrites the earlier one, as in every
                // branch of this when.
                4 -> depositCta = symeDorCTAAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("depositCta", "deposit_cta", reader)

                5 -> transferOutCta = symeDorCTAAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transferOutCta", "transfer_out_cta", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value, including any nested object or array, lets extra keys in
                    // the payload pass without breaking decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Explicit nulls already threw inside the loop, so any local still null here had its key
        // absent. For example, a payload without upsells throws missingProperty for upsells.
        return GetMelmeRenListMobileResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            noTransfersStateCopy = noTransfersStateCopy
                ?: throw Util.missingProperty("noTransfersStateCopy", "no_transfers_state_copy", reader),
            transfers = transfers ?: throw Util.missingProperty("transfers", "transfers", reader),
            upsells = upsells ?: throw Util.missingProperty("upsells", "upsells", reader),
            depositCta = depositCta ?: throw Util.missingProperty("depositCta", "deposit_cta", reader),
            transferOutCta = transferOutCta
                ?: throw Util.missingProperty("transferOutCta", "transfer_out_cta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMelmeRenListMobileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with their wire names in a fixed order, so a response read by fromJson
        // and written back keeps the same keys, minus any unknown keys that were skipped.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("no_transfers_state_copy")
        stringAdapter.toJson(writer, value_.noTransfersStateCopy)
        writer.name("transfers")
        listOfGetMelmeRenListMobileResponseTransfersItemAdapter.toJson(writer, value_.transfers)
        writer.name("upsells")
        listOfUpsellBannerAdapter.toJson(writer, value_.upsells)
        writer.name("deposit_cta")
        symeDorCTAAdapter.toJson(writer, value_.depositCta)
        writer.name("transfer_out_cta")
        symeDorCTAAdapter.toJson(writer, value_.transferOutCta)
        writer.endObject()
    }
}
