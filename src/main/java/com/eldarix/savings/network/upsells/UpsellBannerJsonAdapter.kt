/*
 * Converts UpsellBanner objects to and from JSON with Moshi's streaming API. Every field is
 * optional, so fromJson never rejects missing or null values; it stores whatever each delegate
 * returns and builds the banner from that. Each of the three enum fields has its own adapter, and
 * all seven string fields share one nullable string adapter. toJson writes all ten keys in options
 * order.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpsellBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpsellBanner>() {
    /**
     * The index of each name is the selectName result matched in fromJson's when; for example
     * "status" at index 7 goes to the status adapter. Reordering this list means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upsell_banner_type", "header", "body", "icon", "dismiss_status", "theme", "action", "status", "disclosure", "tracking_event")

    /**
     * The result is stored as is, so an absent or null banner type yields a null upsellBannerType.
     */
    private val nullableUpsellBannerTypeAdapter: JsonAdapter<UpsellBannerType?> = MoshiAdapterLookup.adapterFor(moshi, UpsellBannerType::class.java, "upsellBannerType", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    private val nullableUpsellBannerDismissStatusAdapter: JsonAdapter<UpsellBannerDismissStatus?> = MoshiAdapterLookup.adapterFor(moshi, UpsellBannerDismissStatus::class.java, "dismissStatus", "adapter(...)")

    private val nullableUpsellBannerStatusAdapter: JsonAdapter<UpsellBannerStatus?> = MoshiAdapterLookup.adapterFor(moshi, UpsellBannerStatus::class.java, "status", "adapter(...)")

    /**
     * The capacity 34 equals the output length: 21 for "GeneratedJsonAdapter(", 12 for
     * "UpsellBanner" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UpsellBanner").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key keeps its last value. An absent key leaves
     * its property null rather than failing.
     */
    override fun fromJson(reader: JsonReader): UpsellBanner {
        var upsellBannerType: UpsellBannerType? = null
        var header: String? = null
        var body: String? = null
        var icon: String? = null
        var dismissStatus: UpsellBannerDismissStatus? = null
        var theme: String? = null
        var action: String? = null
        var status: UpsellBannerStatus? = null
        var disclosure: String? = null
        var trackingEvent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> upsellBannerType = nullableUpsellBannerTypeAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                4 -> dismissStatus = nullableUpsellBannerDismissStatusAdapter.fromJson(reader)
                5 -> theme = nullableStringAdapter.fromJson(reader)
                6 -> action = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableUpsellBannerStatusAdapter.fromJson(reader)
                8 -> disclosure = nullableStringAdapter.fromJson(reader)
                9 -> trackingEvent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this banner.
        reader.endObject()
        return UpsellBanner(
            upsellBannerType = upsellBannerType,
            header = header,
            body = body,
            icon = icon,
            dismissStatus = dismissStatus,
            theme = theme,
            action = action,
            status = status,
            disclosure = disclosure,
            trackingEvent = trackingEvent
        )
    }

    /**
     * A null banner is rejected outright; nullable positions need a nullSafe-wrapped adapter.
     * Every name is written even when its property is null, and the delegate and writer decide
     * what follows it.
     */
    override fun toJson(writer: JsonWriter, value_: UpsellBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upsell_banner_type")
        nullableUpsellBannerTypeAdapter.toJson(writer, value_.upsellBannerType)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("dismiss_status")
        nullableUpsellBannerDismissStatusAdapter.toJson(writer, value_.dismissStatus)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("status")
        nullableUpsellBannerStatusAdapter.toJson(writer, value_.status)
        writer.name("disclosure")
        nullableStringAdapter.toJson(writer, value_.disclosure)
        writer.name("tracking_event")
        nullableStringAdapter.toJson(writer, value_.trackingEvent)
        writer.endObject()
    }
}
