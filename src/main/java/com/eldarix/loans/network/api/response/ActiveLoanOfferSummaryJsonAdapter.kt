/*
 * Moshi adapter for ActiveLoanOfferSummary. fromJson collects the two required strings by option
 * index and builds the object directly, since neither property has a default. toJson writes both
 * keys in a fixed order.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveLoanOfferSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveLoanOfferSummary>() {
    /**
     * Positions here give indices 0 and 1 handled in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offer_name", "pill_copy")

    /**
     * Serves both properties, although its lookup names only offerName.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "offerName", "adapter(...)")


    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        44, "GeneratedJsonAdapter(ActiveLoanOfferSummary)", "toString(...)"
    )

    override fun fromJson(reader: JsonReader): ActiveLoanOfferSummary {
        reader.beginObject()
        var r0: String? = null
        var r1: String?= null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a present key throws unexpectedNull immediately.
                    r0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerName",
                        "offer_name",
                        reader
                    )
                }
                1 -> {
                    r1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pillCopy",
                        "pill_copy",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty after the
        // object has been fully read. When a key is duplicated, its last value wins.
        return ActiveLoanOfferSummary(
            r0 ?: throw Util.missingProperty("offerName", "offer_name", reader),
            r1 ?: throw Util.missingProperty("pillCopy", "pill_copy", reader)

        )
    }



    override fun toJson(writer: JsonWriter, value_: ActiveLoanOfferSummary?) {
        // A null summary throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_name")
        value_.offerName?.let { stringAdapter.toJson(writer, it) }
        writer.name("pill_copy")
        value_.pillCopy?.let { stringAdapter.toJson(writer, it) }
        writer.endObject()
    }
}
