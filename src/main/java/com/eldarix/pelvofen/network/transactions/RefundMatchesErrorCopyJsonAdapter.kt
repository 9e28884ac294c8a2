/*
 * Maps the header, description and cta copy blocks of a refund matches error between JSON and
 * RefundMatchesErrorCopy. A single AffirmarkCopyItem adapter handles all three fields. Reading
 * accepts the keys in any order and skips unknown ones, but each of the three must be present and
 * non-null or parsing throws. Writing emits the three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RefundMatchesErrorCopyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundMatchesErrorCopy>() {
    override fun toString(): String {
        // 44 is 21 prefix characters, plus 22 for the class name, plus 1 closing parenthesis.
        val result = StringBuilder(44)
        result.append("GeneratedJsonAdapter(")
            .append("RefundMatchesErrorCopy")
            .append(')')
        return result.toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "cta")

    /**
     * The same adapter is reused for description and cta, and "header" only labels the lookup.
     */
    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
            moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): RefundMatchesErrorCopy {
        var header: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        var cta: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, before any later keys are read.
                0 -> header = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)
                1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been consumed.
        return RefundMatchesErrorCopy(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundMatchesErrorCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        affirmarkCopyItemAdapter.toJson(writer, value_.header)
        writer.name("description")
        affirmarkCopyItemAdapter.toJson(writer, value_.description)
        writer.name("cta")
        affirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
