/*
 * Converts ConfirmationUrlsResponse to and from a JSON object whose single required key,
 * confirmationUrls, holds a string-to-string map. The map adapter is resolved once in the
 * constructor and used in both directions. fromJson rejects a null or absent map and skips any
 * other keys. toJson always writes the one key.
 */
package com.eldarix.browser.network

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class ConfirmationUrlsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmationUrlsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "confirmationUrls",
        )

    /**
     * The adapter is requested for the parameterized type Map<String, String>, so every entry
     * value is read as a String and not as an arbitrary JSON value.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            "confirmationUrls",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): ConfirmationUrlsResponse {
        var confirmationUrls: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null under confirmationUrls throws unexpectedNull immediately
                    // rather than leaving the local null.
                    confirmationUrls =
                        mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "confirmationUrls",
                                "confirmationUrls",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown top-level keys are skipped along with their values, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the local is still null here, the key was absent and missingProperty is thrown. An
        // empty JSON object for the map is accepted and yields an empty map.
        return ConfirmationUrlsResponse(
            confirmationUrls =
                confirmationUrls
                    ?: throw Util.missingProperty("confirmationUrls", "confirmationUrls", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfirmationUrlsResponse?,
    ) {
        // Writing null is refused because the output is always an object; wrap the adapter with
        // nullSafe if null must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationUrls")
        mapOfStringStringAdapter.toJson(writer, value.confirmationUrls)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the label's length: 21 for the prefix, 24 for
     * ConfirmationUrlsResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(ConfirmationUrlsResponse)", "toString(...)")
}
