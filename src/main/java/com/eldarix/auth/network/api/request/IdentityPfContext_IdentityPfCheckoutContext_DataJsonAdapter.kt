/*
 * Converts IdentityPfCheckoutContext.Data to and from a JSON object holding one required string
 * under "checkout_ari". Both directions share the options table and the string adapter built once
 * in the constructor: fromJson matches keys by index, and toJson writes the same key by name.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfContext_IdentityPfCheckoutContext_DataJsonAdapter(moshi: Moshi): JsonAdapter<IdentityPfContext.IdentityPfCheckoutContext.Data>() {
    /**
     * Index 0 in this table is branch 0 in fromJson, so reordering or adding names means moving
     * the matching when branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkout_ari")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "checkoutAri", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(70, "GeneratedJsonAdapter(IdentityPfContext.IdentityPfCheckoutContext.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfCheckoutContext.Data {
        var checkoutAri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any other key, whose name and value are skipped, so
            // {"checkout_ari":"a","x":1} reads as "a"; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
                }
            }
        }
        reader.endObject()
        // A present null already threw above, so null here can only mean the key was absent, which
        // is reported as a missing property.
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
