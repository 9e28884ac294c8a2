/*
 * Reads and writes RecentlyViewedMarkRequest as a JSON object with the string keys merchant_ari
 * and source. fromJson matches each key by its index in options, passes the value through one
 * shared String adapter and skips unknown keys. It builds the request only once both fields are
 * set. toJson emits the same two keys in the same order.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class RecentlyViewedMarkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentlyViewedMarkRequest>() {
    /**
     * Index 0 is merchant_ari and index 1 is source, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "source")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri", "adapter(...)")

    override fun fromJson(reader: JsonReader): RecentlyViewedMarkRequest {
        reader.beginObject()

        var merchantAri: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is left unread, so both its name and its value must be
            // skipped.
            var index = reader.selectName(options)
            when (index) {
                0 -> {
                    // A value that is present but null fails here; absent keys are caught after
                    // endObject.
                    merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantAri",
                        "merchant_ari",
                        reader
                    )
                }

                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source",
                        "source",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // If both keys are absent, merchantAri is the one reported.
        if (merchantAri == null) {
            throw Util.missingProperty("merchantAri", "merchant_ari", reader)
        }
        if (source == null) {
            throw Util.missingProperty("source", "source", reader)
        }
        return RecentlyViewedMarkRequest(
            merchantAri = merchantAri,
            source = source
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentlyViewedMarkRequest?) {
        // Null input is rejected; callers that want null output wrap the adapter with nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value.merchantAri)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * 47 is the length of the label string: 20 characters of prefix, 25 of class name and 2
     * parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        47,
        "GeneratedJsonAdapter(RecentlyViewedMarkRequest)",
        "toString(...)"
    )
}
