/*
 * Maps GuaranteeCopiesResponse to and from a JSON object with four required keys, delegating each
 * value to an adapter obtained from Moshi at construction. The two list adapters decode every
 * element through the adapters Moshi resolves for GuaranteeBodyParagraph and GuaranteeCta, so one
 * bad element fails the whole response. fromJson gathers values into nullable locals in whatever
 * order keys arrive and builds the object only after the closing brace. toJson writes the keys
 * back in declaration order.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuaranteeCopiesResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GuaranteeCopiesResponse>() {
    /**
     * The position of each name here is the index selectName returns below, so reordering this
     * list requires renumbering the when branches; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("impressionName", "header", "body", "ctas")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "impressionName")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(), "header")

    /**
     * Types.newParameterizedType builds the List<GuaranteeBodyParagraph> type so Moshi supplies a
     * collection adapter that decodes each element with the paragraph adapter; an empty JSON array
     * becomes an empty list and passes the non-null checks.
     */
    private val listOfGuaranteeBodyParagraphAdapter: JsonAdapter<List<GuaranteeBodyParagraph>> = moshi.adapter(Types.newParameterizedType(
                    List::class.java,
                    GuaranteeBodyParagraph::class.java
            ), emptySet(), "body")

    private val listOfGuaranteeCtaAdapter: JsonAdapter<List<GuaranteeCta>> = moshi.adapter(Types.newParameterizedType(
                    List::class.java,
                    GuaranteeCta::class.java
            ), emptySet(), "ctas")

    override fun toString(): kotlin.String = buildString(45) { append("GeneratedJsonAdapter(GuaranteeCopiesResponse)") }

    override fun fromJson(reader: JsonReader): GuaranteeCopiesResponse {
        var impressionName: String? = null
        var header: AffirmCopy? = null
        var body: List<GuaranteeBodyParagraph>? = null
        var ctas: List<GuaranteeCta>? = null
        reader.beginObject()
        // Keys may come in any order; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> impressionName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("impressionName", "impressionName", reader)
                1 -> header = affirmCopyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("header_", "header", reader)
                2 -> body = listOfGuaranteeBodyParagraphAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> ctas = listOfGuaranteeCtaAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("ctas", "ctas", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes an entire nested object or array, leaving the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so {"body":[],"ctas":[]} reports impressionName
        // first even though header is also absent.
        return GuaranteeCopiesResponse(
                impressionName = impressionName ?: throw Util.missingProperty("impressionName", "impressionName", reader),
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                ctas = ctas ?: throw Util.missingProperty("ctas", "ctas", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GuaranteeCopiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in this fixed order, regardless of the order they were
        // read in.
        writer.beginObject()
        writer.name("impressionName")
        stringAdapter.toJson(writer, value_.impressionName)
        writer.name("header")
        affirmCopyAdapter.toJson(writer, value_.header)
        writer.name("body")
        listOfGuaranteeBodyParagraphAdapter.toJson(writer, value_.body)
        writer.name("ctas")
        listOfGuaranteeCtaAdapter.toJson(writer, value_.ctas)
        writer.endObject()
    }
}
