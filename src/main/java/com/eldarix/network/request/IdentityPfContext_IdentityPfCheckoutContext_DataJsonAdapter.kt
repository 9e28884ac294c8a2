/*
 * Converts a checkout context's Data to and from a JSON object whose only key is checkout_ari.
 * fromJson walks the object once, keeps the matching value, skips every other key and then builds
 * Data. toJson writes the same single key back, so reading and then writing keeps the one field.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfContext_IdentityPfCheckoutContext_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfContext.IdentityPfCheckoutContext.Data>() {
    /**
     * selectName returns 0 for checkout_ari and -1 for any other name, and the when below branches
     * on those two results.
     */
    private val options = JsonReader.Options.of("checkout_ari")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "checkoutAri")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfContext.IdentityPfCheckoutContext.Data)"

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfCheckoutContext.Data {
        reader.beginObject()
        var checkoutAri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated checkout_ari overwrites the earlier value, so the last one wins; a
                // JSON null throws at once.
                0 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentityPfContext.IdentityPfCheckoutContext.Data(checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfCheckoutContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout_ari")
        stringAdapter.toJson(writer, value_.checkoutAri)
        writer.endObject()
    }
}
