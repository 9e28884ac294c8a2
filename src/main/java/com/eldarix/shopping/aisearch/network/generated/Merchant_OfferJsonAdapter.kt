/*
 * Reads and writes Merchant.Offer objects, whose four fields are all optional strings. fromJson
 * collects ari, text, apr and offer_type into locals as it meets them, then builds the Offer after
 * the object closes. toJson emits the same four names in that fixed order. Because no field is
 * required, an empty object {} yields an Offer with every field null and raises no error.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Merchant_OfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Merchant.Offer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "text", "apr", "offer_type")

    /**
     * One nullable string adapter serves all four fields, since they share the same type and have
     * no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ari")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("Merchant.Offer").append(')') }

    override fun fromJson(reader: JsonReader): Merchant.Offer {
        var ari: String? = null
        var text: String? = null
        var apr: String? = null
        var offerType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue() }
                0 -> ari = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> apr = nullableStringAdapter.fromJson(reader)
                3 -> offerType = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return Merchant.Offer(
            ari = ari,
            text = text,
            apr = apr,
            offerType = offerType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Merchant.Offer?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("ari")
            nullableStringAdapter.toJson(writer, value_.ari)
            writer.name("text")
            nullableStringAdapter.toJson(writer, value_.text)
            writer.name("apr")
            nullableStringAdapter.toJson(writer, value_.apr)
            writer.name("offer_type")
            nullableStringAdapter.toJson(writer, value_.offerType)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    }
}
