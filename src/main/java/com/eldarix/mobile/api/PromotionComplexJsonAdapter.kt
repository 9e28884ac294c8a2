/*
 * Converts PromotionComplex to and from a JSON object of twelve keys. Each adapter field is
 * obtained once through MoshiAdapterLookup when the class is built and reused on every call, with
 * one string adapter shared by the four required strings and one nullable string adapter shared by
 * the three optional ones. fromJson scans keys in any order into local nullable variables, then
 * enforces the required fields while building the object. toJson writes every key in a fixed
 * order. The layout property is never read or written here.
 */
package com.eldarix.mobile.api

import com.eldarix.promotions.network.AnchorElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util

class PromotionComplexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionComplex>() {
    /**
     * Index order must match the when branches in fromJson; for example, index 7 is ari. The
     * transient layout property has no entry, so it never appears among the keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "primary_cta_text", "text_format",
            "logo_url", "description", "background_color", "background_image_url", "ari", "primary_action",
            "tracker_v3", "dismissable", "anchor_element")

    /**
     * Serves title, primary_cta_text, logo_url and ari; a null result from it is rejected at each
     * place it is used.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    private val textFormatAdapter: JsonAdapter<PromotionComplex.TextFormat> = MoshiAdapterLookup.adapterFor(moshi, PromotionComplex.TextFormat::class.java, "textFormat", "adapter(...)")

    /**
     * Serves description, background_color and background_image_url, whose null results are stored
     * unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "description", "adapter(...)")

    private val primaryActionAdapter: JsonAdapter<AppNavigationActionV1> = MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java, "primaryAction", "adapter(...)")

    private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    private val dismissableAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "dismissable", "adapter(...)")

    private val anchorElementAdapter: JsonAdapter<AnchorElement> = MoshiAdapterLookup.adapterFor(moshi, AnchorElement::class.java, "anchorElement", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(PromotionComplex)", "toString(...)")

    override fun fromJson(reader: JsonReader): PromotionComplex {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var title: String? = null
        var primaryCtaText: String? = null
        var textFormat: PromotionComplex.TextFormat? = null
        var logoUrl: String? = null
        var description: String? = null
        var backgroundColor: String? = null
        var backgroundImageUrl: String? = null
        var ari: String? = null
        var primaryAction: AppNavigationActionV1? = null
        var trackerV3: TrackerV3? = null
        var dismissable: Boolean? = null
        var anchorElement: AnchorElement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present with JSON null fails here with unexpectedNull,
                // inside the loop, while an absent key fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> primaryCtaText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryCtaText", "primary_cta_text", reader)
                2 -> textFormat = textFormatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textFormat", "text_format", reader)
                3 -> logoUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logoUrl", "logo_url", reader)
                // Optional fields: an explicit null and a missing key both end up as null in the
                // result.
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                6 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> ari = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ari", "ari", reader)
                8 -> primaryAction = primaryActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryAction", "primary_action", reader)
                9 -> trackerV3 = trackerV3Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
                10 -> dismissable = dismissableAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dismissable", "dismissable", reader)
                11 -> anchorElement = anchorElementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anchorElement", "anchor_element", reader)
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return PromotionComplex(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            primaryCtaText = primaryCtaText ?: throw Util.missingProperty("primaryCtaText", "primary_cta_text", reader),
            textFormat = textFormat ?: throw Util.missingProperty("textFormat", "text_format", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
            description = description,
            backgroundColor = backgroundColor,
            backgroundImageUrl = backgroundImageUrl,
            ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
            primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction", "primary_action", reader),
            trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
            dismissable = dismissable ?: throw Util.missingProperty("dismissable", "dismissable", reader),
            anchorElement = anchorElement ?: throw Util.missingProperty("anchorElement", "anchor_element", reader),
        )
    }

    /**
     * Throws NullPointerException for a null value rather than writing JSON null; callers that
     * need null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionComplex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("primary_cta_text")
        stringAdapter.toJson(writer, value_.primaryCtaText)
        writer.name("text_format")
        textFormatAdapter.toJson(writer, value_.textFormat)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value_.logoUrl)
        // Optional fields are passed to the nullable adapter even when null, so how a null is
        // written depends on that adapter and the writer.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("primary_action")
        primaryActionAdapter.toJson(writer, value_.primaryAction)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("dismissable")
        dismissableAdapter.toJson(writer, value_.dismissable)
        writer.name("anchor_element")
        // Keys are written in the same order as options, and layout is left out, so a round trip
        // resets layout to its default.
        anchorElementAdapter.toJson(writer, value_.anchorElement)
        writer.endObject()
    }
}
