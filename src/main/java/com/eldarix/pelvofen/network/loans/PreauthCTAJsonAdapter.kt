/*
 * Converts PreauthCTA to and from a JSON object through Moshi. It uses one string adapter for
 * title and cta, plus adapters for the nested HalfSheetInfoParagraphs and PreauthCTAAmount
 * objects. fromJson accepts keys in any order, skips unknown ones and keeps values in nullable
 * locals. title and cta are required and must not be null, while preauth_cta_info and
 * preauth_cta_slider may be absent or null and then stay null. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreauthCTAJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthCTA>() {
    /**
     * Positions 0 to 3 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "cta",
        "preauth_cta_info",
        "preauth_cta_slider"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Typed as nullable so that whatever fromJson returns, null included, can be assigned without
     * a check.
     */
    private val nullableHalfSheetInfoParagraphsAdapter: JsonAdapter<HalfSheetInfoParagraphs?> =
        moshi.adapter(
            HalfSheetInfoParagraphs::class.java, emptySet(),
            "preauthCtaInfo"
        )

    private val nullablePreauthCTAAmountAdapter: JsonAdapter<PreauthCTAAmount?> =
        moshi.adapter(PreauthCTAAmount::class.java, emptySet(), "preauthCtaSlider")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PreauthCTA")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PreauthCTA {
        var title: String? = null
        var cta: String? = null
        var preauthCtaInfo: HalfSheetInfoParagraphs? = null
        var preauthCtaSlider: PreauthCTAAmount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                1 -> {
                    cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cta",
                        "cta",
                        reader
                    )
                }

                // Unlike title and cta, there is no null check here: a JSON null stores null, and
                // a repeated key replaces the earlier value.
                2 -> preauthCtaInfo = nullableHalfSheetInfoParagraphsAdapter.fromJson(reader)
                3 -> preauthCtaSlider = nullablePreauthCTAAmountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only title and cta can fail here; {"title":"Go"} throws missingProperty for cta, while
        // {"title":"Go","cta":"Ok"} yields both nested fields as null.
        return PreauthCTA(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            preauthCtaInfo = preauthCtaInfo,
            preauthCtaSlider = preauthCtaSlider
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreauthCTA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        // This key is written even when the field is null, and the nested adapter receives that
        // null.
        writer.name("preauth_cta_info")
        nullableHalfSheetInfoParagraphsAdapter.toJson(writer, value_.preauthCtaInfo)
        writer.name("preauth_cta_slider")
        nullablePreauthCTAAmountAdapter.toJson(writer, value_.preauthCtaSlider)
        writer.endObject()
    }
}
