/*
 * Converts SplitPayTermsSection to and from a JSON object with five keys. fromJson keeps one
 * nullable local per field, fills it when selectName matches a key, and skips unknown keys along
 * with their values. After endObject it builds the section and throws missingProperty for any key
 * that never appeared. The four text fields share one String adapter, and terms_formatted goes
 * through a List<FormattedTerm> adapter. toJson writes all five keys in a fixed order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SplitPayTermsSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SplitPayTermsSection>() {
    /**
     * Each name's position here is the index that selectName returns, so "total_amount_formatted"
     * yields 3; reordering this list without renumbering the when branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "timeline_title",
        "collapsed_view_subtitle",
        "total_amount_formatted",
        "terms_formatted",
    )

    /**
     * Shared by all four String fields, since they need the same String conversion.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "title")

    /**
     * List::class.java alone would lose the element type, so Types.newParameterizedType builds
     * List<FormattedTerm> and Moshi can supply an adapter that decodes each element as
     * FormattedTerm.
     */
    private val formattedTermListAdapter: JsonAdapter<List<FormattedTerm>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FormattedTerm::class.java),
            setOf(),
            "termsFormatted",
        )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SplitPayTermsSection").append(')')
    }

    override fun fromJson(reader: JsonReader): SplitPayTermsSection {
        // Each local stays null until its key is read, and a JSON null throws unexpectedNull at
        // once, so a null after the loop can only mean a missing key.
        var title: String? = null
        var timelineTitle: String? = null
        var collapsedViewSubtitle: String? = null
        var totalAmountFormatted: String? = null
        var termsFormatted: List<FormattedTerm>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> timelineTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timelineTitle", "timeline_title", reader)

                2 -> collapsedViewSubtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "collapsedViewSubtitle",
                        "collapsed_view_subtitle",
                        reader,
                    )

                3 -> totalAmountFormatted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalAmountFormatted",
                        "total_amount_formatted",
                        reader,
                    )

                // An empty JSON array is accepted and gives an empty list; only null or a missing
                // key throws.
                4 -> termsFormatted = formattedTermListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "termsFormatted",
                        "terms_formatted",
                        reader,
                    )
            }
        }
        reader.endObject()
        // The checks run in argument order, so input that lacks both title and terms_formatted
        // reports title first.
        return SplitPayTermsSection(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            timelineTitle = timelineTitle
                ?: throw Util.missingProperty("timelineTitle", "timeline_title", reader),
            collapsedViewSubtitle = collapsedViewSubtitle
                ?: throw Util.missingProperty(
                    "collapsedViewSubtitle",
                    "collapsed_view_subtitle",
                    reader,
                ),
            totalAmountFormatted = totalAmountFormatted
                ?: throw Util.missingProperty(
                    "totalAmountFormatted",
                    "total_amount_formatted",
                    reader,
                ),
            termsFormatted = termsFormatted
                ?: throw Util.missingProperty("termsFormatted", "terms_formatted", reader),
        )
    }

    override fun toJson(writer: JsonWriter, section: SplitPayTermsSection?) {
        // A null section is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (section == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, section.title)
        writer.name("timeline_title")
        stringAdapter.toJson(writer, section.timelineTitle)
        writer.name("collapsed_view_subtitle")
        stringAdapter.toJson(writer, section.collapsedViewSubtitle)
        writer.name("total_amount_formatted")
        stringAdapter.toJson(writer, section.totalAmountFormatted)
        writer.name("terms_formatted")
        formattedTermListAdapter.toJson(writer, section.termsFormatted)
        writer.endObject()
    }
}
