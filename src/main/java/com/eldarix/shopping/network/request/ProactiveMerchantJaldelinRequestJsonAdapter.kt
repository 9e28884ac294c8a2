/*
 * Converts ProactiveMerchantJaldelinRequest to and from a JSON object whose only required key is
 * merchant_ari. fromJson matches each key against a prebuilt options table and skips unknown ones,
 * then builds the data class. toJson writes that single key back.
 */
package com.eldarix.shopping.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProactiveMerchantJaldelinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProactiveMerchantJaldelinRequest>() {
    /**
     * Index 0 here is the merchant_ari branch in fromJson, so reordering names changes which
     * branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "merchant_ari")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(ProactiveMerchantJaldelinRequest)") }

    override fun fromJson(reader: JsonReader): ProactiveMerchantJaldelinRequest {
        reader.beginObject()

        var merchant_ari: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key, so the name and its value are
                    // both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here, but a missing key is caught only after the
                    // loop: {"merchant_ari":null} gives unexpectedNull, while {} gives
                    // missingProperty.
                    merchant_ari = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("merchant_ari", "merchant_ari", reader)
                }
            }
        }
        reader.endObject()
        return ProactiveMerchantJaldelinRequest(
            merchant_ari = merchant_ari ?: throw Util.missingProperty("merchant_ari", "merchant_ari", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProactiveMerchantJaldelinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchant_ari)
        writer.endObject()
    }
}
