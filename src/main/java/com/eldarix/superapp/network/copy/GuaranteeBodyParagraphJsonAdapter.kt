/*
 * Converts GuaranteeBodyParagraph to and from a JSON object with one required key, content, whose
 * value is read and written by the AffirmCopy adapter obtained from Moshi. Reading scans every
 * key, keeps the last content value seen and skips all other keys. It fails if content is null or
 * absent. Writing always emits exactly that one key.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteeBodyParagraphJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GuaranteeBodyParagraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * Looked up once at construction and reused for every read and write; the trailing "content"
     * argument only names the field in Moshi's error messages.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(), "content")

    override fun toString(): kotlin.String = buildString(44) { append("GeneratedJsonAdapter(GuaranteeBodyParagraph)") }

    override fun fromJson(reader: JsonReader): GuaranteeBodyParagraph {
        var content: AffirmCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of waiting for the missing-property
                // check, so a null value and an absent key produce different errors.
                0 -> content = affirmCopyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so the whole object has been consumed before a missing
        // content key is reported.
        return GuaranteeBodyParagraph(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GuaranteeBodyParagraph?) {
        if (value_ == null) {
            // Callers needing to write null must wrap this adapter with nullSafe(), which handles
            // null itself; on its own this adapter never emits JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        affirmCopyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
