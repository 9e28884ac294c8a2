/*
 * Converts referral banner data to and from a JSON object whose five keys are all required and
 * non-null. The four text fields share one String adapter. The nested action goes to whatever
 * adapter the Moshi instance resolves for ReferralAction, so its format is decided there. Reading
 * accepts unknown keys and any key order, while writing always follows the order of options.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBannerData>() {
    /**
     * The order sets the indices matched in fromJson; subtext_color is index 3 and fills
     * subtextColorHex.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "text", "subtext", "subtext_color", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "type"
    )

    /**
     * Resolved once at construction; if it returns null for a present action key, that null is
     * rejected as unexpectedNull.
     */
    private val referralActionAdapter: JsonAdapter<ReferralAction> = moshi.adapter(
        ReferralAction::class.java, setOf(), "action"
    )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ReferralBannerData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ReferralBannerData {
        var type: String? = null
        var text: String? = null
        var subtext: String? = null
        var subtextColorHex: String? = null
        var action: ReferralAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> subtext =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtext", "subtext", reader)

                3 -> subtextColorHex = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtextColorHex", "subtext_color", reader)

                // The action adapter must consume the whole nested value, so that the reader sits
                // at the next key before selectName runs again.
                4 -> action = referralActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)

                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are checked in order, so when several keys are missing the error names the
        // first one, type before text and so on.
        return ReferralBannerData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            subtext = subtext ?: throw Util.missingProperty("subtext", "subtext", reader),
            subtextColorHex = subtextColorHex ?: throw Util.missingProperty("subtextColorHex", "subtext_color", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralBannerData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("subtext")
        stringAdapter.toJson(writer, value_.subtext)
        writer.name("subtext_color")
        stringAdapter.toJson(writer, value_.subtextColorHex)
        writer.name("action")
        referralActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
