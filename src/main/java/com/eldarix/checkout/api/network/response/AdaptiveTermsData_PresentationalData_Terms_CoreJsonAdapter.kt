/*
 * Converts the core terms section between JSON and Terms.Core, which requires both a list of term
 * bodies and a term details object. fromJson stores each recognized key in a local, skips unknown
 * keys and checks for missing values after endObject. The list adapter is resolved for the
 * parameterized List<TermBody> type, so element parsing is left to it. toJson writes term_bodies,
 * then term_details.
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
 * [JsonAdapter] for [AdaptiveTermsData.PresentationalData.Terms.Core].
 */
@Suppress("UNCHECKED_CAST")
class AdaptiveTermsData_PresentationalData_Terms_CoreJsonAdapter(moshi: Moshi) : JsonAdapter<Terms.Core>() {
    private val options: JsonReader.Options = JsonReader.Options.of("term_bodies", "term_details")

    /**
     * Built with Types.newParameterizedType so the lookup is keyed on List<TermBody> rather than
     * on the raw List class, which would lose the element type.
     */
    private val listOfTermBodyAdapter: JsonAdapter<List<TermBody>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, TermBody::class.java), "termBodies", "adapter(...)")

    private val termDetailsAdapter: JsonAdapter<TermDetails> = MoshiAdapterLookup.adapterFor(moshi, TermDetails::class.java, "termDetails", "adapter(...)")

    override fun fromJson(reader: JsonReader): Terms.Core {
        var termBodies: List<TermBody>? = null
        var termDetails: TermDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when(idx) {
                // An explicit null for either key fails at once. Only null is rejected here, so an
                // empty array passes this check.
                0 -> termBodies = listOfTermBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termBodies", "term_bodies", reader)
                1 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termDetails", "term_details", reader)
                -1 -> {
                    // An unrecognized name and its whole value, nested or not, are consumed
                    // together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing term_bodies or term_details is reported only here, after the full object has
        // been consumed.
        return Terms.Core(
                termBodies = termBodies ?: throw Util.missingProperty("termBodies", "term_bodies", reader),
                termDetails = termDetails ?: throw Util.missingProperty("termDetails", "term_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Terms.Core?) {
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

    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(").append("AdaptiveTermsData.PresentationalData.Terms.Core").append(')') }
}
