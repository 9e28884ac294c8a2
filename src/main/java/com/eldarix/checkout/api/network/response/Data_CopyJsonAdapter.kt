/*
 * Serializes Data.Copy as a JSON object with the keys title, disclosure_confirmation and
 * confirmation_button_text, each holding an AffirmCopy value. A single AffirmCopy adapter obtained
 * from Moshi parses and writes all three values. fromJson fills three nullable locals while it
 * walks the object and constructs Data.Copy only when all three are set. toJson writes the keys
 * back in the same order as the options table.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * fromJson keeps its values in locals, so the adapter holds no per-read state. The AffirmCopy
 * adapter is requested under the name title, yet it is reused for all three fields.
 */
class Data_CopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data.Copy>() {
    /**
     * JsonReader.Options takes in values defined in JsonClass
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "disclosure_confirmation",
        "confirmation_button_text",
    )

    /**
     * Types that the adapter reads/writes down to
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
        AffirmCopy::class.java,
        emptySet(),
        "title",
    )

    /**
     * Example: given {"title":A,"confirmation_button_text":C,"disclosure_confirmation":D},
     * selectName maps the names to indexes 0, 2 and 1, and the result is Data.Copy(A, D, C).
     */
    override fun fromJson(reader: JsonReader): Data.Copy {
        var title: AffirmCopy? = null
        var disclosureConfirmation: AffirmCopy? = null
        var confirmationButtonText: AffirmCopy? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for any known key stops parsing at once through unexpectedNull, before
                // any later keys are read.
                0 -> {
                    title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }
                1 -> {
                    disclosureConfirmation = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclosureConfirmation",
                        "disclosure_confirmation",
                        reader,
                    )
                }
                2 -> {
                    confirmationButtonText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmationButtonText",
                        "confirmation_button_text",
                        reader,
                    )
                }
                /**
                 * take in the next json name in our options, check if we have a value we can read,
                 * if not skip that name value and continue
                 */
                -1 -> {
                    // skipName must run before skipValue because the unmatched name is still
                    // pending. Dropping either call would leave the reader out of step for the
                    // next selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is judged only after endObject. An object that lacks disclosure_confirmation
        // therefore fails with missingProperty even if the other two keys were valid.
        return Data.Copy(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            disclosureConfirmation = disclosureConfirmation ?: throw Util.missingProperty(
                "disclosureConfirmation",
                "disclosure_confirmation",
                reader,
            ),
            confirmationButtonText = confirmationButtonText ?: throw Util.missingProperty(
                "confirmationButtonText",
                "confirmation_button_text",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: Data.Copy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value.title)
        writer.name("disclosure_confirmation")
        affirmCopyAdapter.toJson(writer, value.disclosureConfirmation)
        writer.name("confirmation_button_text")
        affirmCopyAdapter.toJson(writer, value.confirmationButtonText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data.Copy)"
}
