/*
 * Converts the split-pay terms section between JSON and Terms.SplitPay, with the same keys and
 * validation as the core section adapter. Each recognized key is read into a local through its
 * delegate adapter, unknown keys are skipped by name and value, and both required values are
 * checked after endObject. toJson writes term_bodies, then term_details, and changing only one of
 * the two section adapters would let their formats drift apart.
 */
package com.eldarix.checkout.api.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.api.network.response.AdaptiveTermsData.PresentationalData.Terms
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdaptiveTermsData.PresentationalData.Terms.SplitPay].
 */
@Suppress("UNCHECKED_CAST")
class AdaptiveTermsData_PresentationalData_Terms_SplitPayJsonAdapter(moshi: Moshi) : JsonAdapter<Terms.SplitPay>() {
    /**
     * Index 0 is term_bodies and index 1 is term_details, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term_bodies", "term_details")

    private val listOfTermBodyAdapter: JsonAdapter<List<TermBody>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, TermBody::class.java), "termBodies", "adapter(...)")

    private val termDetailsAdapter: JsonAdapter<TermDetails> = MoshiAdapterLookup.adapterFor(moshi, TermDetails::class.java, "termDetails", "adapter(...)")

    override fun fromJson(reader: JsonReader): Terms.SplitPay {
        var termBodies: List<TermBody>? = null
        var termDetails: TermDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when(idx) {
                // A repeated key keeps the last value, and a JSON null fails immediately instead
                // of being treated as missing.
                0 -> termBodies = listOfTermBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termBodies", "term_bodies", reader)
                1 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termDetails", "term_details", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object holding only term_bodies reads without error up to this point,
        // where the absent term_details raises the missing-property error.
        return Terms.SplitPay(
                termBodies = termBodies ?: throw Util.missingProperty("termBodies", "term_bodies", reader),
                termDetails = termDetails ?: throw Util.missingProperty("termDetails", "term_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Terms.SplitPay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term_bodies")
        listOfTermBodyAdapter.toJson(writer, value_.termBodies)
        writer.name("term_details")
        termDetailsAdapter.toJson(writer, value_.termDetails)
        writer.endObject()
    }

    /**
     * The capacity of 73 is the exact built length: 21 prefix characters, the 51-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(73) { append("GeneratedJsonAdapter(").append("AdaptiveTermsData.PresentationalData.Terms.SplitPay").append(')') }
}
