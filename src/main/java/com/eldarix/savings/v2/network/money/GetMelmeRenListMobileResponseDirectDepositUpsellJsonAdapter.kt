/*
 * Reads and writes GetMelmeRenListMobileResponseDirectDepositUpsell as a JSON object through
 * Moshi. fromJson collects keys in any order into nullable locals, skips unknown keys, and builds
 * the value only after the object closes. toJson writes title, subtitle and action in that fixed
 * order, using adapters taken from the same Moshi instance.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetMelmeRenListMobileResponseDirectDepositUpsellJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMelmeRenListMobileResponseDirectDepositUpsell>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
        moshi.adapter(SymeDorCTA::class.java, emptySet(), "action")

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("GetMelmeRenListMobileResponseDirectDepositUpsell").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMelmeRenListMobileResponseDirectDepositUpsell {
        var title: String? = null
        var subtitle: String? = null
        var action: SymeDorCTA? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // A JSON null for any of the three keys throws at once through unexpectedNull,
                // instead of being reported later as missing.
                2 -> action = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A result of -1 means the name matched none of the options, and skipping both
                    // the name and its value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, so missingProperty throws.
        // For example, an object with only title and subtitle fails on action.
        return GetMelmeRenListMobileResponseDirectDepositUpsell(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMelmeRenListMobileResponseDirectDepositUpsell?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("action")
        symeDorCTAAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
