/*
 * Converts RecentVisitMerchant to and from a JSON object with the keys icon_url, title and action.
 * fromJson walks the object once, matches each key by its position in options, and sends the value
 * either to the shared String adapter or to the Action adapter, skipping keys it does not know. A
 * required field that is present but JSON null fails at once, while one that is absent fails only
 * after the whole object has been read. toJson writes the three keys in a fixed order.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util

class RecentVisitMerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentVisitMerchant>() {
    /**
     * The positions here are the indexes selectName returns: 0 for icon_url, 1 for title, 2 for
     * action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "action")

    /**
     * One String adapter serves both icon_url and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "iconUrl", "adapter(...)")

    private val actionAdapter: JsonAdapter<Action> =
        MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")

    override fun fromJson(reader: JsonReader): RecentVisitMerchant {
        reader.beginObject()

        var iconUrl: String? = null
        var title: String? = null
        var action: Action? = null

        while (reader.hasNext()) {
            // An unknown key gives -1 and is not consumed, which is why the -1 branch calls
            // skipName before skipValue; if a key repeats, the later value replaces the earlier
            // one.
            var index = reader.selectName(options)
            when (index) {
                0 -> {
                    // An explicit JSON null throws here instead of staying null, so it is never
                    // confused with a missing key.
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl",
                        "icon_url",
                        reader
                    )
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                2 -> {
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action",
                        "action",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // Checked after endObject so that every key has been seen; when two fields are missing,
        // only the first in this order is reported.
        if (iconUrl == null) {
            throw Util.missingProperty("iconUrl", "icon_url", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return RecentVisitMerchant(
            iconUrl = iconUrl,
            title = title,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentVisitMerchant?) {
        // This adapter always writes an object, so writing null needs the nullSafe() wrapper.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The 41 equals the length of the label: 20 for GeneratedJsonAdapter, 19 for
     * RecentVisitMerchant and 2 for the parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        41,
        "GeneratedJsonAdapter(RecentVisitMerchant)",
        "toString(...)"
    )
}
