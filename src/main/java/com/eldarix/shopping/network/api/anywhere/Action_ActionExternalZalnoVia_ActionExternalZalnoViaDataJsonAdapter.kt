/*
 * Converts Action.ActionExternalZalnoVia.ActionExternalZalnoViaData to and from JSON objects with
 * browser_landing_url, instruction_copy and query, all required strings. A single string adapter,
 * taken from Moshi at construction, serves the three keys in both directions. fromJson accepts
 * keys in any order, skips others and builds the object only after endObject; toJson writes the
 * three keys in the order of options.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Action_ActionExternalZalnoVia_ActionExternalZalnoViaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Action.ActionExternalZalnoVia.ActionExternalZalnoViaData>() {
    /**
     * The branch indexes in fromJson follow this order: 0 browser_landing_url, 1 instruction_copy,
     * 2 query.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("browser_landing_url", "instruction_copy", "query")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "browserLandingUrl", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(88, "GeneratedJsonAdapter(Action.ActionExternalZalnoVia.ActionExternalZalnoViaData)", "toString(...)")

    override fun fromJson(reader: JsonReader): Action.ActionExternalZalnoVia.ActionExternalZalnoViaData {
        reader.beginObject()

        var browserLandingUrl: String? = null
        var instructionCopy: String? = null
        var query: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    browserLandingUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "browserLandingUrl",
                            "browser_landing_url",
                            reader,
                        )
                }

                1 -> {
                    instructionCopy =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instructionCopy",
                            "instruction_copy",
                            reader,
                        )
                }

                2 -> {
                    // JSON null for any of the three keys throws unexpectedNull right away, before
                    // the remaining keys are read.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "query",
                        "query",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // A key missing from the input throws missingProperty; with browser_landing_url and query
        // both absent, the first argument throws first and the error names browserLandingUrl.
        return Action.ActionExternalZalnoVia.ActionExternalZalnoViaData(
            browserLandingUrl = browserLandingUrl ?: throw Util.missingProperty("browserLandingUrl", "browser_landing_url", reader),
            instructionCopy = instructionCopy ?: throw Util.missingProperty("instructionCopy", "instruction_copy", reader),
            query = query ?: throw Util.missingProperty("query", "query", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionExternalZalnoVia.ActionExternalZalnoViaData?) {
        if (value_ == null) {
            // The null check comes before beginObject, so nothing is written for a refused value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("browser_landing_url")
        stringAdapter.toJson(writer, value_.browserLandingUrl)

        writer.name("instruction_copy")
        stringAdapter.toJson(writer, value_.instructionCopy)

        writer.name("query")
        stringAdapter.toJson(writer, value_.query)

        writer.endObject()
    }
}
