/*
 * Converts DetailsTabsData to and from a JSON object with one key, tabs. The nested value is read
 * and written by a DetailsTabs adapter that is looked up from Moshi once, when this adapter is
 * built. fromJson matches each key against options, skips any other key along with its value, and
 * throws if tabs is null or absent. toJson writes only that one key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsTabsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailsTabsData>() {
    /**
     * Index 0 returned by selectName below means tabs, so the order of names here must match the
     * when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    private val detailsTabsAdapter: JsonAdapter<DetailsTabs> =
            MoshiAdapterLookup.adapterFor(moshi, DetailsTabs::class.java, "tabs", "adapter(...)")


    override fun toString(): String =
            SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(DetailsTabsData)", "toString(...)")

    override fun fromJson(reader: JsonReader): DetailsTabsData {
        var tabs: DetailsTabs? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, naming the key, instead of leaving
                    // tabs unset.
                    tabs = detailsTabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs",
                            "tabs", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so an object without tabs,
        // such as {}, throws rather than yielding a partial model.
        return DetailsTabsData(
                tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailsTabsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        detailsTabsAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }
}
