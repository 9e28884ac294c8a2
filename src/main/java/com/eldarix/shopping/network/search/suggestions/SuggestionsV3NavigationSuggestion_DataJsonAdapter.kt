/*
 * Converts the data block of a navigation suggestion between JSON and
 * SuggestionsV3NavigationSuggestion.Data using Moshi's streaming reader and writer. Each of the
 * five fields has its own delegate adapter, fetched from Moshi once when this adapter is built and
 * reused on every call. fromJson reads keys in any order into nullable locals and builds the
 * object only after the closing brace, so an absent or null field fails with a Moshi data
 * exception. toJson writes the same five snake_case keys in a fixed order.
 */
package com.eldarix.shopping.network.search.suggestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

class SuggestionsV3NavigationSuggestion_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionsV3NavigationSuggestion.Data>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering these
     * names without also reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon_url", "title", "navigation_action", "tracking_data", "tracker_v3"
    )

    /**
     * The delegate adapters are fetched once here and shared by every fromJson and toJson call on
     * this instance.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java, "iconUrl", "adapter(...)")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
        moshi, AffirmCopy::class.java, "title", "adapter(...)")
    private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> = MoshiAdapterLookup.adapterFor(
        moshi, AppNavigationActionV1::class.java, "navigationAction", "adapter(...)")
    private val trackingDataAdapter: JsonAdapter<TrackingData> = MoshiAdapterLookup.adapterFor(
        moshi, TrackingData::class.java, "trackingData", "adapter(...)")
    private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(
        moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        60, "GeneratedJsonAdapter(SuggestionsV3NavigationSuggestion.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): SuggestionsV3NavigationSuggestion.Data {
        reader.beginObject()

        var iconUrl: String? = null
        var title: AffirmCopy? = null
        var navigationAction: AppNavigationActionV1? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any key that is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the payload do not break parsing and the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field throws at once, naming both the
                // Kotlin property and the JSON key. A repeated key simply overwrites the earlier
                // value.
                0 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "iconUrl",
                    "icon_url", reader)

                1 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> navigationAction = appNavigationActionV1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "navigationAction",
                    "navigation_action", reader)

                3 -> trackingData = trackingDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "trackingData",
                    "tracking_data", reader)

                4 -> trackerV3 = trackerV3Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "trackerV3",
                    "tracker_v3", reader)
            }
        }
        reader.endObject()

        // Any key never seen leaves its local null, and missingProperty throws here. For example,
        // an object with only icon_url and title fails on navigation_action, the first absent
        // field in this check order.
        return SuggestionsV3NavigationSuggestion.Data(iconUrl = iconUrl ?: throw Util.missingProperty(
            "iconUrl",
            "icon_url", reader), title = title ?: throw Util.missingProperty(
            "title", "title", reader), navigationAction = navigationAction
            ?: throw Util.missingProperty("navigationAction",
                "navigation_action", reader), trackingData = trackingData
            ?: throw Util.missingProperty("trackingData",
                "tracking_data", reader), trackerV3 = trackerV3 ?: throw
                Util.missingProperty(
                    "trackerV3",
                    "tracker_v3", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value: SuggestionsV3NavigationSuggestion.Data?) {
        // A null top-level value is rejected rather than written as JSON null; callers who want
        // JSON null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and every field is always emitted because
        // none of them is nullable.
        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value.title)
        writer.name("navigation_action")
        appNavigationActionV1Adapter.toJson(writer, value.navigationAction)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value.trackerV3)
        writer.endObject()
    }
}
