/*
 * Reads and writes GuaranteeCta as a JSON object whose four keys must all be present and non-null.
 * A single String adapter serves both copy and trackingEvent. The action and style values go to
 * the adapters Moshi supplies for AppNavigationActionV1 and GuaranteeCta.Style. Unknown keys are
 * skipped, so extra fields are tolerated, while a missing or null known key throws.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteeCtaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GuaranteeCta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("copy", "trackingEvent", "action", "style")

    /**
     * Shared by the copy and trackingEvent branches; the "copy" argument only names the field in
     * Moshi error messages, even while trackingEvent is being read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "copy")

    private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> = moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

    /**
     * The incoming string must map to primary or outline through this adapter, and a null result
     * is rejected in the style branch.
     */
    private val styleAdapter: JsonAdapter<GuaranteeCta.Style> = moshi.adapter(GuaranteeCta.Style::class.java, emptySet(), "style")

    override fun toString(): kotlin.String = buildString(34) { append("GeneratedJsonAdapter(GuaranteeCta)") }

    override fun fromJson(reader: JsonReader): GuaranteeCta {
        var copy: String? = null
        var trackingEvent: String? = null
        var action: AppNavigationActionV1? = null
        var style: GuaranteeCta.Style? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (copy 0, trackingEvent 1, action 2,
            // style 3), and any key matching none of these falls to -1.
            when (reader.selectName(options)) {
                0 -> copy = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("copy", "copy", reader)
                1 -> trackingEvent = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("trackingEvent", "trackingEvent", reader)
                2 -> action = appNavigationActionV1Adapter.fromJson(reader)
                ?: throw Util.unexpectedNull("action", "action", reader)
                3 -> style = styleAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("style", "style", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is built until every key has been read; an object holding only copy and action
        // throws for trackingEvent, the first missing field in this order.
        return GuaranteeCta(
                copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
                trackingEvent = trackingEvent ?: throw Util.missingProperty("trackingEvent", "trackingEvent",
                reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GuaranteeCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written unconditionally, in the order copy, trackingEvent, action, style.
        writer.beginObject()
        writer.name("copy")
        stringAdapter.toJson(writer, value_.copy)
        writer.name("trackingEvent")
        stringAdapter.toJson(writer, value_.trackingEvent)
        writer.name("action")
        appNavigationActionV1Adapter.toJson(writer, value_.action)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
